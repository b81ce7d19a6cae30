/*
 * Binds the ranking-list row layout. It holds the root, which doubles as the content layout, along
 * with cover, head, flag and grade images, nickname and number texts, a ranking-number
 * DrawableCenterTextView and a line view. inflate inflates without attaching, optionally adds the
 * view to parent and calls bind. bind resolves the eight children in order and either returns the
 * full binding or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRoomRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final DrawableCenterTextView rangingNumTv;

  @NonNull
  public final View vLine;

  private ItemRoomRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImg,
      @NonNull RoundedImageView headImg, @NonNull ImageView ivFlag, @NonNull ImageView ivGrade,
      @NonNull TextView nicknameTv, @NonNull TextView numTv,
      @NonNull DrawableCenterTextView rangingNumTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coverImg = coverImg;
    this.headImg = headImg;
    this.ivFlag = ivFlag;
    this.ivGrade = ivGrade;
    this.nicknameTv = nicknameTv;
    this.numTv = numTv;
    this.rangingNumTv = rangingNumTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only for layout params, and adding the view
    // happens just below.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the content layout
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Since contentLayout is the cast root, rootView and contentLayout are the same object. A
      // root that is not a ConstraintLayout fails with ClassCastException before this first
      // lookup.
      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // findViewById is generic, so assigning the result to DrawableCenterTextView casts the found
      // view. If ranging_num_tv is some other view type, ClassCastException is thrown instead of
      // the missing-view exception.
      id = R.id.ranging_num_tv;
      DrawableCenterTextView rangingNumTv = rootView.findViewById(id);
      if (rangingNumTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // All eight child references are non-null here, and getRoot and contentLayout return the
      // same instance.
      return new ItemRoomRankingListBinding((ConstraintLayout) rootView, contentLayout, coverImg,
          headImg, ivFlag, ivGrade, nicknameTv, numTv, rangingNumTv, vLine);
    }
    // For example, with cover_img through num_tv present but ranging_num_tv absent, id holds
    // ranging_num_tv's ID and the message names that resource; v_line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
