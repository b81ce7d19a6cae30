/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of repeating lookups. Either inflate overload builds the view tree from the layout and
 * passes it to bind. bind looks up each required child by id in a fixed order, then either returns
 * a filled instance or throws on the first id that is absent. The instance only keeps the
 * references and never queries the tree again, so its fields stay tied to the tree that was bound.
 * getRoot returns the top ConstraintLayout for use as the content view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton activeBtn;

  @NonNull
  public final LottieAnimationView anim01;

  @NonNull
  public final LottieAnimationView anim02;

  @NonNull
  public final LottieAnimationView anim03;

  @NonNull
  public final LottieAnimationView anim04;

  @NonNull
  public final RadioGroup bottomLayout;

  @NonNull
  public final ConstraintLayout clAmin;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioButton homeBtn;

  @NonNull
  public final ImageView ivRoom;

  @NonNull
  public final RadioButton mineBtn;

  @NonNull
  public final RadioButton msgBtn;

  @NonNull
  public final Space space;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView unreadNumTv;

  @NonNull
  public final TextView unreadNumTvDynamic;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which reaches this call only after every child
   * lookup has returned a view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton activeBtn,
      @NonNull LottieAnimationView anim01, @NonNull LottieAnimationView anim02,
      @NonNull LottieAnimationView anim03, @NonNull LottieAnimationView anim04,
      @NonNull RadioGroup bottomLayout, @NonNull ConstraintLayout clAmin,
      @NonNull FrameLayout container, @NonNull RadioButton homeBtn, @NonNull ImageView ivRoom,
      @NonNull RadioButton mineBtn, @NonNull RadioButton msgBtn, @NonNull Space space,
      @NonNull View statusBarView, @NonNull TextView unreadNumTv,
      @NonNull TextView unreadNumTvDynamic, @NonNull View vLine) {
    this.rootView = rootView;
    this.activeBtn = activeBtn;
    this.anim01 = anim01;
    this.anim02 = anim02;
    this.anim03 = anim03;
    this.anim04 = anim04;
    this.bottomLayout = bottomLayout;
    this.clAmin = clAmin;
    this.container = container;
    this.homeBtn = homeBtn;
    this.ivRoom = ivRoom;
    this.mineBtn = mineBtn;
    this.msgBtn = msgBtn;
    this.space = space;
    this.statusBarView = statusBarView;
    this.unreadNumTv = unreadNumTv;
    this.unreadNumTvDynamic = unreadNumTvDynamic;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are computed against it, but attaching is
    // always left to the step below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return: if anim_03 is
    // absent, id still holds R.id.anim_03, the remaining lookups are skipped and the exception
    // below names that id.
    missingId: {
      id = R.id.active_btn;
      RadioButton activeBtn = rootView.findViewById(id);
      if (activeBtn == null) {
        break missingId;
      }

      id = R.id.anim_01;
      LottieAnimationView anim01 = rootView.findViewById(id);
      if (anim01 == null) {
        break missingId;
      }

      id = R.id.anim_02;
      LottieAnimationView anim02 = rootView.findViewById(id);
      if (anim02 == null) {
        break missingId;
      }

      id = R.id.anim_03;
      LottieAnimationView anim03 = rootView.findViewById(id);
      if (anim03 == null) {
        break missingId;
      }

      id = R.id.anim_04;
      LottieAnimationView anim04 = rootView.findViewById(id);
      if (anim04 == null) {
        break missingId;
      }

      // This id and some later ones are read from other modules' R classes; findViewById matches
      // on the integer value alone, so whichever class is named must yield the id the layout gave
      // this view.
      id = com.evritec.component.core.R.id.bottom_layout;
      RadioGroup bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.cl_amin;
      ConstraintLayout clAmin = rootView.findViewById(id);
      if (clAmin == null) {
        break missingId;
      }

      id = com.jess.arms.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_btn;
      RadioButton homeBtn = rootView.findViewById(id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.iv_room;
      ImageView ivRoom = rootView.findViewById(id);
      if (ivRoom == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.mine_btn;
      RadioButton mineBtn = rootView.findViewById(id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.msg_btn;
      RadioButton msgBtn = rootView.findViewById(id);
      if (msgBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.unread_num_tv;
      TextView unreadNumTv = rootView.findViewById(id);
      if (unreadNumTv == null) {
        break missingId;
      }

      id = R.id.unread_num_tv_dynamic;
      TextView unreadNumTvDynamic = rootView.findViewById(id);
      if (unreadNumTvDynamic == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast happens here, after the
      // children are found.
      return new ActivityMainBinding((ConstraintLayout) rootView, activeBtn, anim01, anim02, anim03,
          anim04, bottomLayout, clAmin, container, homeBtn, ivRoom, mineBtn, msgBtn, space,
          statusBarView, unreadNumTv, unreadNumTvDynamic, vLine);
    }
    // getResourceName gives the full package:type/entry form of the id, for example one ending in
    // id/v_line, so the message points at the exact view; an id with no resource entry makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
