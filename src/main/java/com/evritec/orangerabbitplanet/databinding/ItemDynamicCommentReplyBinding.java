/*
 * Binds the item_dynamic_comment_reply layout, a reply row with avatar, name, time, text and media
 * views, to typed public fields. inflate builds the tree and calls bind, which treats the root
 * itself as clComment and then finds seven children in order. The constructor runs only when all
 * seven are present; otherwise a NullPointerException names the first absent resource. Unlike
 * ItemDynamicCommentBinding, it has no praise or nested reply views.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUName;

  private ItemDynamicCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull FrameLayout flMedia,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGif, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvUName) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.flMedia = flMedia;
    this.ivAvatar = ivAvatar;
    this.ivGif = ivGif;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUName = tvUName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses this module's R layout. parent only supplies layout params unless
    // attachToParent is true, in which case it must be non-null for addView.
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentReplyBinding bind(@NonNull View rootView) {
    // Each ID is written to id before its lookup, so after a break id names the failing view. For
    // example, with fl_media and iv_avatar present but iv_gif absent, the message names
    // spacetime's iv_gif resource.
    int id;
    missingId: {
      // The root view itself serves as the comment container.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      // The root cast above runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child check.
      id = R.id.fl_media;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // tv_content is read from the core R class, the same ID that ItemDynamicCommentBinding uses
      // for its tvContent field.
      id = com.evritec.component.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_u_name;
      TextView tvUName = rootView.findViewById(id);
      if (tvUName == null) {
        break missingId;
      }

      return new ItemDynamicCommentReplyBinding((ConstraintLayout) rootView, clComment, flMedia,
          ivAvatar, ivGif, ivImg, tvContent, tvTime, tvUName);
    }
    // Reached only through a break, so id holds the ID of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
