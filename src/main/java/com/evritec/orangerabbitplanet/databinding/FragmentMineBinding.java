/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each child by ID in a fixed sequence and passes all of them to the private
 * constructor; bind can also be called on a root that is already inflated. After construction the
 * instance does not change, and getRoot returns the NestedScrollView at the top of the tree. If
 * any required ID is not found under the root, no instance is created and a NullPointerException
 * names the missing resource.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public view field is final and is assigned once in the constructor from a lookup that
   * bind has already checked for null. Callers can read any of them after construction without a
   * null check.
   */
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

  /**
   * bind stores the cl_center and cl_more lookups in ConstraintLayout locals. If either element is
   * another class, that assignment throws ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ConstraintLayout clMore;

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
   * Typed as RoundImageView rather than a plain ImageView, so callers can use what that class
   * adds. Its ID is read from the spacetime R class.
   */
  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final View index2;

  @NonNull
  public final View indexView;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final View line1;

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
  public final TextView tvActive01;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInvite01;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpt04;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final View vLine02;

  @NonNull
  public final View vLine03;

  @NonNull
  public final TextView walletTv;
  
  /**
   * Declared after walletTv, but the constructor takes it just before userIdTv. The call in bind
   * must follow the parameter order, not the field order.
   */
  public final TextView tvOpt04Value;
  
  public final TextView tvService;
  
  /**
   * Only bind calls this constructor. Many parameters share a type (TextView or View), so swapping
   * two arguments still compiles but wires a field to the wrong view. The argument list in bind
   * must keep exactly this parameter order.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView anchorCenterTv, @NonNull TextView backpackTv, @NonNull TextView careNumTv,
      @NonNull TextView careTv, @NonNull ConstraintLayout clCenter,
      @NonNull ConstraintLayout clMore, @NonNull TextView copyTv, @NonNull TextView fansNumTv,
      @NonNull TextView fansTv, @NonNull TextView friendTv, @NonNull ImageView headCoverImg,
      @NonNull RoundImageView headImg, @NonNull TextView helpTv, @NonNull View index2,
      @NonNull View indexView, @NonNull ImageView ivActive, @NonNull ImageView ivArrow,
      @NonNull ImageView ivInvite, @NonNull View line1, @NonNull TextView liningConsumerTv,
      @NonNull TextView msgNumTv, @NonNull TextView myFavoriteTv, @NonNull TextView myGuardTv,
      @NonNull View newFansPointView, @NonNull View newMsgPointView, @NonNull TextView nicknameTv,
      @NonNull TextView settingTv, @NonNull TextView storeTv, @NonNull TextView taskCenterTv,
      @NonNull View taskRedPointView, @NonNull TextView tvActive01, @NonNull TextView tvGrade,
      @NonNull TextView tvInvite01, @NonNull TextView tvMore, @NonNull TextView tvOpt04,
      @NonNull TextView tvOpt04Value, @NonNull TextView tvService,
      @NonNull TextView userIdTv, @NonNull View vLine02, @NonNull View vLine03,
      @NonNull TextView walletTv) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which rejects any
    // null lookup before it calls here.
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
    this.index2 = index2;
    this.indexView = indexView;
    this.ivActive = ivActive;
    this.ivArrow = ivArrow;
    this.ivInvite = ivInvite;
    this.line1 = line1;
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
    this.tvActive01 = tvActive01;
    this.tvGrade = tvGrade;
    this.tvInvite01 = tvInvite01;
    this.tvMore = tvMore;
    this.tvOpt04 = tvOpt04;
    this.tvOpt04Value = tvOpt04Value;
    this.tvService = tvService;
    this.userIdTv = userIdTv;
    this.vLine02 = vLine02;
    this.vLine03 = vLine03;
    this.walletTv = walletTv;
  }

  /**
   * Returns the same root that bind received, already cast to its concrete type, for users of
   * ViewBinding who need the whole tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must place it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly. A null parent in that case throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build matching layout params.
    // Attaching happens separately below, so root is the layout's own root view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the views are searched inside the inflated root either
    // way.
    return bind(root);
  }

  /**
   * Expects the NestedScrollView at the top of a fragment_mine tree. bind inflates nothing itself,
   * so it also works on a root obtained elsewhere.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. When a lookup fails, it still holds that ID after
    // the block exits, so the error reports exactly that view.
    int id;
    // A labelled block serves as an early exit: each break skips the remaining lookups and the
    // constructor call and lands on the error path after the block. For example, if help_tv is
    // absent, the lookups through head_img succeed, id is set to help_tv, findViewById returns
    // null, and the message names help_tv; later views are never searched.
    missingId: {
      id = R.id.about_us_tv;
      TextView aboutUsTv = rootView.findViewById(id);
      if (aboutUsTv == null) {
        break missingId;
      }

      // Some IDs come from com.evritec.orangerabbitplanet.spacetime.R instead of this package's R.
      // Switching the class an ID is read from changes the integer used for the lookup, so it must
      // match the ID the layout assigns.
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
      ConstraintLayout clMore = rootView.findViewById(id);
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

      // The local is typed RoundImageView, so a head_img element of another class fails here with
      // ClassCastException instead of reaching the null check.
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

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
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

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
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

      id = R.id.tv_active_01;
      TextView tvActive01 = rootView.findViewById(id);
      if (tvActive01 == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_invite_01;
      TextView tvInvite01 = rootView.findViewById(id);
      if (tvInvite01 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.v_line_02;
      View vLine02 = rootView.findViewById(id);
      if (vLine02 == null) {
        break missingId;
      }

      id = R.id.v_line_03;
      View vLine03 = rootView.findViewById(id);
      if (vLine03 == null) {
        break missingId;
      }

      // Last lookup. Reordering these blocks only changes which missing view is reported first;
      // when every view is present, the result is the same.
      id = R.id.wallet_tv;
      TextView walletTv = rootView.findViewById(id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast assumes the root itself is a
      // NestedScrollView; any other root type throws ClassCastException even though every child
      // was found.
      return new FragmentMineBinding((NestedScrollView) rootView, aboutUsTv, anchorCenterTv,
          backpackTv, careNumTv, careTv, clCenter, clMore, copyTv, fansNumTv, fansTv, friendTv,
          headCoverImg, headImg, helpTv, index2, indexView, ivActive, ivArrow, ivInvite, line1,
          liningConsumerTv, msgNumTv, myFavoriteTv, myGuardTv, newFansPointView, newMsgPointView,
          nicknameTv, settingTv, storeTv, taskCenterTv, taskRedPointView, tvActive01, tvGrade,
          tvInvite01, tvMore, tvOpt04, tvOpt04Value, tvService, userIdTv, vLine02, vLine03,
          walletTv);
    }
    // Turns the failing integer ID into its resource name, in the package:type/entry form that
    // Resources returns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
