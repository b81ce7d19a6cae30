/*
 * Binds the splash layout to twelve typed fields under a ConstraintLayout root: two nested
 * ConstraintLayouts, five ImageViews, a RoundImageView and four TextViews. inflate creates the
 * tree and always passes it through bind, which looks up every child by id in declaration order
 * and stops at the first one not found. Every field is final and set once in the private
 * constructor, so a built instance never changes which views it points to.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, whose return type
   * narrows ViewBinding's View to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clDefault;

  public final ImageView index1;

  public final ImageView iv01;

  public final ImageView iv04;

  public final RoundImageView ivAvatar;

  public final ImageView ivBbt;

  public final ImageView ivGift;

  public final TextView tvJump;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvTime;

  /**
   * Private so instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivitySplashBinding(ConstraintLayout rootView, ConstraintLayout clContent,
      ConstraintLayout clDefault, ImageView index1, ImageView iv01, ImageView iv04,
      RoundImageView ivAvatar, ImageView ivBbt, ImageView ivGift, TextView tvJump, TextView tvName,
      TextView tvNum, TextView tvTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDefault = clDefault;
    this.index1 = index1;
    this.iv01 = iv01;
    this.iv04 = iv04;
    this.ivAvatar = ivAvatar;
    this.ivBbt = ivBbt;
    this.ivGift = ivGift;
    this.tvJump = tvJump;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
   * the parent rather than the layout root, and bind would then search the wrong view. Here the
   * parent only resolves layout params, and addView attaches the root afterwards.
   */
  public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_splash,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for failure. Each null check breaks out with id still
    // holding the id just tried, so the code after the block can name it. Reaching the constructor
    // call means all twelve lookups succeeded.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_default;
      ConstraintLayout clDefault = rootView.findViewById(id);
      if (clDefault == null) {
        break missingId;
      }

      id = R.id.index1;
      ImageView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_04;
      ImageView iv04 = rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_bbt;
      ImageView ivBbt = rootView.findViewById(id);
      if (ivBbt == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // raises ClassCastException here, after all lookups have passed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, clContent, clDefault, index1,
          iv01, iv04, ivAvatar, ivBbt, ivGift, tvJump, tvName, tvNum, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // For example, a missing tv_time yields a name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
