/*
 * Gives typed access to the views of the fragment_mine_langli layout, whose root is a
 * NestedScrollView. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find.
 * On success the private constructor stores every child in a final field, so a finished binding
 * holds the root and all children, none of them null. On failure bind throws a
 * NullPointerException naming the missing id, and no binding is built.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

public final class FragmentMineLangliBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is the same object bind received, cast to
   * NestedScrollView, and it is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView anchorCenterTv;

  @NonNull
  public final TextView backpackTv;

  @NonNull
  public final TextView careNumTv;

  @NonNull
  public final TextView careTv;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * Declared as LinearLayout, so LinearLayout calls need no cast; bind assigns the found view to
   * this type, and a view of another class under cl_more fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout clMore;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView friendTv;

  @NonNull
  public final ImageView headCoverImg;

  /**
   * Typed as the project's RoundImageView, so the view under head_img must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView helpTv;

  /**
   * Held as a plain View, as are the three point views below, so only View-level calls such as
   * visibility changes apply without a cast.
   */
  @NonNull
  public final View indexView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final TextView liningConsumerTv;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final TextView myFavoriteTv;

  @NonNull
  public final TextView myGuardTv;

  @NonNull
  public final View newFansPointView;

  @NonNull
  public final View newMsgPointView;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView taskCenterTv;

  @NonNull
  public final View taskRedPointView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOpt04;

  @NonNull
  public final TextView tvOpt04Value;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so bind is the only way to build a binding, and every argument has already passed its
   * null check there; the constructor only stores references and does no lookups.
   */
  private FragmentMineLangliBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView aboutUsTv, @NonNull TextView anchorCenterTv, @NonNull TextView backpackTv,
      @NonNull TextView careNumTv, @NonNull TextView careTv, @NonNull ConstraintLayout clCenter,
      @NonNull LinearLayout clMore, @NonNull TextView copyTv, @NonNull TextView fansNumTv,
      @NonNull TextView fansTv, @NonNull TextView friendTv, @NonNull ImageView headCoverImg,
      @NonNull RoundImageView headImg, @NonNull TextView helpTv, @NonNull View indexView,
      @NonNull ImageView ivActive, @NonNull ImageView ivArrow, @NonNull ImageView ivInvite,
      @NonNull TextView liningConsumerTv, @NonNull TextView msgNumTv,
      @NonNull TextView myFavoriteTv, @NonNull TextView myGuardTv, @NonNull View newFansPointView,
      @NonNull View newMsgPointView, @NonNull TextView nicknameTv, @NonNull TextView settingTv,
      @NonNull TextView storeTv, @NonNull TextView taskCenterTv, @NonNull View taskRedPointView,
      @NonNull TextView tvGrade, @NonNull TextView tvOpt04, @NonNull TextView tvOpt04Value,
      @NonNull TextView userIdTv, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.anchorCenterTv = anchorCenterTv;
    this.backpackTv = backpackTv;
    this.careNumTv = careNumTv;
    this.careTv = careTv;
    this.clCenter = clCenter;
    this.clMore = clMore;
    this.copyTv = copyTv;
    this.fansNumTv = fansNumTv;
    this.fansTv = fansTv;
    this.friendTv = friendTv;
    this.headCoverImg = headCoverImg;
    this.headImg = headImg;
    this.helpTv = helpTv;
    this.indexView = indexView;
    this.ivActive = ivActive;
    this.ivArrow = ivArrow;
    this.ivInvite = ivInvite;
    this.liningConsumerTv = liningConsumerTv;
    this.msgNumTv = msgNumTv;
    this.myFavoriteTv = myFavoriteTv;
    this.myGuardTv = myGuardTv;
    this.newFansPointView = newFansPointView;
    this.newMsgPointView = newMsgPointView;
    this.nicknameTv = nicknameTv;
    this.settingTv = settingTv;
    this.storeTv = storeTv;
    this.taskCenterTv = taskCenterTv;
    this.taskRedPointView = taskRedPointView;
    this.tvGrade = tvGrade;
    this.tvOpt04 = tvOpt04;
    this.tvOpt04Value = tvOpt04Value;
    this.userIdTv = userIdTv;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLangliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLangliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_langli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLangliBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break; only a
    // pass in which every lookup succeeds reaches the return inside it.
    missingId: {
      // Example: if about_us_tv is found but anchor_center_tv is not, id still holds the
      // anchor_center_tv value at the break, so the message names that view and the later lookups
      // never run.
      id = R.id.about_us_tv;
      TextView aboutUsTv = rootView.findViewById(id);
      if (aboutUsTv == null) {
        break missingId;
      }

      // This id is read from the spacetime package's R class, not the app R imported above; the
      // lookup succeeds only if the view in the layout carries that same int value. The other
      // spacetime ids below follow the same rule.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.anchor_center_tv;
      TextView anchorCenterTv = rootView.findViewById(id);
      if (anchorCenterTv == null) {
        break missingId;
      }

      id = R.id.backpack_tv;
      TextView backpackTv = rootView.findViewById(id);
      if (backpackTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.care_num_tv;
      TextView careNumTv = rootView.findViewById(id);
      if (careNumTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.care_tv;
      TextView careTv = rootView.findViewById(id);
      if (careTv == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = rootView.findViewById(id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.cl_more;
      LinearLayout clMore = rootView.findViewById(id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.fans_num_tv;
      TextView fansNumTv = rootView.findViewById(id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = rootView.findViewById(id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.friend_tv;
      TextView friendTv = rootView.findViewById(id);
      if (friendTv == null) {
        break missingId;
      }

      id = R.id.head_cover_img;
      ImageView headCoverImg = rootView.findViewById(id);
      if (headCoverImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.index_view;
      View indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_active;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = rootView.findViewById(id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.lining_consumer_tv;
      TextView liningConsumerTv = rootView.findViewById(id);
      if (liningConsumerTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.msg_num_tv;
      TextView msgNumTv = rootView.findViewById(id);
      if (msgNumTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.my_favorite_tv;
      TextView myFavoriteTv = rootView.findViewById(id);
      if (myFavoriteTv == null) {
        break missingId;
      }

      id = R.id.my_guard_tv;
      TextView myGuardTv = rootView.findViewById(id);
      if (myGuardTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.new_fans_point_view;
      View newFansPointView = rootView.findViewById(id);
      if (newFansPointView == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.new_msg_point_view;
      View newMsgPointView = rootView.findViewById(id);
      if (newMsgPointView == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = rootView.findViewById(id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.store_tv;
      TextView storeTv = rootView.findViewById(id);
      if (storeTv == null) {
        break missingId;
      }

      id = R.id.task_center_tv;
      TextView taskCenterTv = rootView.findViewById(id);
      if (taskCenterTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.task_red_point_view;
      View taskRedPointView = rootView.findViewById(id);
      if (taskRedPointView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_opt_04;
      TextView tvOpt04 = rootView.findViewById(id);
      if (tvOpt04 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_opt_04_value;
      TextView tvOpt04Value = rootView.findViewById(id);
      if (tvOpt04Value == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      TextView walletTv = rootView.findViewById(id);
      if (walletTv == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives only non-null
      // views; the cast of rootView is the one step not checked beforehand.
      return new FragmentMineLangliBinding((NestedScrollView) rootView, aboutUsTv, anchorCenterTv,
          backpackTv, careNumTv, careTv, clCenter, clMore, copyTv, fansNumTv, fansTv, friendTv,
          headCoverImg, headImg, helpTv, indexView, ivActive, ivArrow, ivInvite, liningConsumerTv,
          msgNumTv, myFavoriteTv, myGuardTv, newFansPointView, newMsgPointView, nicknameTv,
          settingTv, storeTv, taskCenterTv, taskRedPointView, tvGrade, tvOpt04, tvOpt04Value,
          userIdTv, walletTv);
    }
    // Turns the int id into its full package:type/name resource name for the message;
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for any layout that lacks a required view, with the
    // resource name from the line above at the end of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
