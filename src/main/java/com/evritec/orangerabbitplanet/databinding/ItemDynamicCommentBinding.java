/*
 * Binds the item_dynamic_comment layout to typed fields for a comment entry with an avatar, text,
 * media, a praise control and a reply list. inflate builds the tree and passes its root to bind.
 * bind reuses the root as clComment and then looks up eleven child IDs in order, and all must be
 * found before the constructor runs. Nine IDs come from the spacetime R, fl_media from this
 * module's R and tv_content from the core R.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.ClickAwesomeImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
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
  public final ClickAwesomeImageView ivPraise;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as CheckedTextView, which carries a checked state. A layout view of another class under
   * tv_praise fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CheckedTextView tvPraise;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUName;

  private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull FrameLayout flMedia,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivGif, @NonNull RoundedImageView ivImg,
      @NonNull ClickAwesomeImageView ivPraise, @NonNull RecyclerView rvReply,
      @NonNull TextView tvContent, @NonNull CheckedTextView tvPraise,
      @NonNull TextView tvReplyNum, @NonNull TextView tvTime, @NonNull TextView tvUName) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.flMedia = flMedia;
    this.ivAvatar = ivAvatar;
    this.ivGif = ivGif;
    this.ivImg = ivImg;
    this.ivPraise = ivPraise;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvPraise = tvPraise;
    this.tvReplyNum = tvReplyNum;
    this.tvTime = tvTime;
    this.tvUName = tvUName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses a non-null parent only to build layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // id is set before each findViewById, so a break leaves the failing ID in it. For example, if
    // every view through rv_reply exists but tv_content does not, the message names the core
    // module's tv_content resource.
    int id;
    missingId: {
      // The root view itself serves as the comment container.
      ConstraintLayout clComment = (ConstraintLayout) rootView;

      // The root cast above happens before any lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before a missing child could be reported.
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

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_praise;
      ClickAwesomeImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_praise;
      CheckedTextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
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

      // rootView goes through the same cast twice, once as the root and once as clComment, so both
      // fields hold one object.
      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, clComment, flMedia,
          ivAvatar, ivGif, ivImg, ivPraise, rvReply, tvContent, tvPraise, tvReplyNum, tvTime,
          tvUName);
    }
    // getResourceName turns the stored ID into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
