/*
 * Holds references to the views of the login screen: a content container, a group, several text
 * and image controls, two plain divider views and a video player. inflate produces the layout and
 * hands it to bind. bind looks up ten views in a fixed order and builds the binding only when all
 * of them are present, so every public field is non-null. A missing view stops the lookups at once
 * and raises a NullPointerException naming that view's id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.mvp.widget.player.EmptyControlVideo;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; it is a different object from clContent, which is
   * looked up among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * ConstraintLayout group: changing its visibility changes every view it references, so one call
   * shows or hides all of them together.
   */
  @NonNull
  public final Group groupThirdLogin;

  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final ImageView qqLoginTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  @NonNull
  public final ImageView wechatLoginTv;

  /**
   * Private so that instances exist only after bind has found all ten views.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull Group groupThirdLogin, @NonNull TextView index1,
      @NonNull TextView phoneLogin, @NonNull ImageView qqLoginTv, @NonNull TextView ruleTv,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull EmptyControlVideo videoPlayer,
      @NonNull ImageView wechatLoginTv) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.groupThirdLogin = groupThirdLogin;
    this.index1 = index1;
    this.phoneLogin = phoneLogin;
    this.qqLoginTv = qqLoginTv;
    this.ruleTv = ruleTv;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.videoPlayer = videoPlayer;
    this.wechatLoginTv = wechatLoginTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the layout root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Example of the fail-first order: if both cl_content and rule_tv are missing, the break
      // happens here, so the message names cl_content and rule_tv is never looked up.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.group_third_login;
      Group groupThirdLogin = rootView.findViewById(id);
      if (groupThirdLogin == null) {
        break missingId;
      }

      id = R.id.index1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.phone_login;
      TextView phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.qq_login_tv;
      ImageView qqLoginTv = rootView.findViewById(id);
      if (qqLoginTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = rootView.findViewById(id);
      if (ruleTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Looked up as the app's own player widget type, so the view declared under this id must be
      // an EmptyControlVideo or a subclass of it.
      id = com.evritec.orangerabbitplanet.R.id.videoPlayer;
      EmptyControlVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.wechat_login_tv;
      ImageView wechatLoginTv = rootView.findViewById(id);
      if (wechatLoginTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clContent, groupThirdLogin,
          index1, phoneLogin, qqLoginTv, ruleTv, vLine1, vLine2, videoPlayer, wechatLoginTv);
    }
    // Converts the integer id to its full resource name for the message; an id with no resource
    // entry makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
