/*
 * Binds the item_dynamic layout, a ConstraintLayout with nineteen required descendants, to typed
 * public fields. inflate creates the tree and passes its root to bind. bind looks up each ID in
 * turn and wraps the included index1 view in a second binding. It returns a new instance only once
 * all lookups succeed, so callers get either a complete binding or an exception naming the first
 * absent view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.ClickAwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final FrameLayout flMedia;

  /**
   * A ConstraintLayout Group, whose visibility settings apply to the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupIstopIv;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds a binding object rather than a view. bind wraps the view found under R.id.index1 with
   * ItemDynamicContentBinding.bind, so that layout's children are reached through this field.
   */
  @NonNull
  public final ItemDynamicContentBinding index1;

  @NonNull
  public final ConstraintLayout itemCl;

  @NonNull
  public final ImageView ivBottom;

  /**
   * findViewById's generic result is cast to the field type on assignment in bind. A layout that
   * declares a different class under iv_collection therefore fails there with ClassCastException.
   */
  @NonNull
  public final ClickAwesomeImageView ivCollection;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final ClickAwesomeImageView ivPraise;

  @NonNull
  public final Space sp01;

  @NonNull
  public final Space spaceLine;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentHot;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final View viewLine;

  private ItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull FrameLayout flMedia,
      @NonNull Group groupIstopIv, @NonNull ImageView imgTop,
      @NonNull ItemDynamicContentBinding index1, @NonNull ConstraintLayout itemCl,
      @NonNull ImageView ivBottom, @NonNull ClickAwesomeImageView ivCollection,
      @NonNull ImageView ivGif, @NonNull RoundedImageView ivImg,
      @NonNull ClickAwesomeImageView ivPraise, @NonNull Space sp01, @NonNull Space spaceLine,
      @NonNull TextView tvComment, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentHot, @NonNull TextView tvCycle, @NonNull TextView tvPraise,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.flMedia = flMedia;
    this.groupIstopIv = groupIstopIv;
    this.imgTop = imgTop;
    this.index1 = index1;
    this.itemCl = itemCl;
    this.ivBottom = ivBottom;
    this.ivCollection = ivCollection;
    this.ivGif = ivGif;
    this.ivImg = ivImg;
    this.ivPraise = ivPraise;
    this.sp01 = sp01;
    this.spaceLine = spaceLine;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentHot = tvCommentHot;
    this.tvCycle = tvCycle;
    this.tvPraise = tvPraise;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the app module's R, while the unqualified R imported here is
    // the spacetime one. IDs in bind are drawn from both classes.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labeled block it still
    // holds the ID that was not found. For example, if cl_comment and fl_media exist but
    // group_istop_iv does not, the thrown message names group_istop_iv's resource.
    int id;
    missingId: {
      id = R.id.cl_comment;
      ConstraintLayout clComment = rootView.findViewById(id);
      if (clComment == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.fl_media;
      FrameLayout flMedia = rootView.findViewById(id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.group_istop_iv;
      Group groupIstopIv = rootView.findViewById(id);
      if (groupIstopIv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }
      // The nested bind runs only after index1 is found. If it throws for one of its own children,
      // that exception propagates from here and the lookups below are skipped.
      ItemDynamicContentBinding binding_index1 = ItemDynamicContentBinding.bind(index1);

      id = com.evritec.orangerabbitplanet.R.id.item_cl;
      ConstraintLayout itemCl = rootView.findViewById(id);
      if (itemCl == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ClickAwesomeImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = rootView.findViewById(id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ClickAwesomeImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.sp_01;
      Space sp01 = rootView.findViewById(id);
      if (sp01 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.space_line;
      Space spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = rootView.findViewById(id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_hot;
      TextView tvCommentHot = rootView.findViewById(id);
      if (tvCommentHot == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      TextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; getRoot later returns that
      // same object.
      return new ItemDynamicBinding((ConstraintLayout) rootView, clComment, flMedia, groupIstopIv,
          imgTop, binding_index1, itemCl, ivBottom, ivCollection, ivGif, ivImg, ivPraise, sp01,
          spaceLine, tvComment, tvCommentContent, tvCommentHot, tvCycle, tvPraise, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the error names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
