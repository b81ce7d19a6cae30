/*
 * Binds the dialog_room_rec layout. inflate turns the layout into views and passes the root to
 * bind, which resolves twelve required children by id and stores them, with the ConstraintLayout
 * root, in final fields. Lookups run in declaration order and stop at the first missing id, which
 * is reported by resource name in a NullPointerException. ivEnter has to be the SVGA player's
 * image view and tvNotice a CheckedTextView. The generic findViewById casts to those types, and a
 * widget of another type throws ClassCastException.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final ImageView iv04;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final SVGAImageView ivEnter;

  /**
   * An android.widget.Space takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space spCenter;

  @NonNull
  public final CheckedTextView tvNotice;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vBottom;

  /**
   * Reached only from bind, which has already checked every argument for null.
   */
  private DialogRoomRecBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv01,
      @NonNull ImageView iv02, @NonNull ImageView iv03, @NonNull ImageView iv04,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCancel, @NonNull SVGAImageView ivEnter,
      @NonNull Space spCenter, @NonNull CheckedTextView tvNotice, @NonNull TextView tvRoomInfo,
      @NonNull TextView tvUserInfo, @NonNull View vBottom) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.ivAvatar = ivAvatar;
    this.ivCancel = ivCancel;
    this.ivEnter = ivEnter;
    this.spCenter = spCenter;
    this.tvNotice = tvNotice;
    this.tvRoomInfo = tvRoomInfo;
    this.tvUserInfo = tvUserInfo;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only if attachToParent is true, so the returned binding
   * always wraps the inflated root rather than the parent.
   */
  @NonNull
  public static DialogRoomRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_rec,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRecBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block early. The code after the block runs only when some
    // view is missing.
    missingId: {
      // iv_01 takes its id from the imported spacetime R, while iv_02 to iv_04 and sp_center below
      // use the app R class. Each id still has to match a view under rootView, or bind throws.
      id = R.id.iv_01;
      ImageView iv01 = rootView.findViewById(id);
      if (iv01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_02;
      ImageView iv02 = rootView.findViewById(id);
      if (iv02 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_03;
      ImageView iv03 = rootView.findViewById(id);
      if (iv03 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_04;
      ImageView iv04 = rootView.findViewById(id);
      if (iv04 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      SVGAImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.sp_center;
      Space spCenter = rootView.findViewById(id);
      if (spCenter == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      CheckedTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_info;
      TextView tvRoomInfo = rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is of another type, even when every child was found.
      return new DialogRoomRecBinding((ConstraintLayout) rootView, iv01, iv02, iv03, iv04, ivAvatar,
          ivCancel, ivEnter, spCenter, tvNotice, tvRoomInfo, tvUserInfo, vBottom);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view rather than the last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
