/*
 * Binds a ConstraintLayout layout that holds date, nickname and count text, grade, guard and head
 * frame images, a RoundedImageView head image, and two untyped View fields named index1 and
 * index2. Either inflate overload delegates to bind. bind checks nine ids in order and builds the
 * holder only when every one is present, otherwise it throws NullPointerException naming the first
 * absent id. The head image field is a RoundedImageView, so code written against the
 * RoundImageView head of the other guard binding does not carry over unchanged.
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

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNewOtherGuardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final ImageView headFrameImg;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final View index1;

  @NonNull
  public final View index2;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView numTv;

  /**
   * Private. bind is the only caller, and by then each argument has already been checked against
   * null.
   */
  private ItemNewOtherGuardTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView gradeImg, @NonNull ImageView headFrameImg,
      @NonNull RoundedImageView headImg, @NonNull View index1, @NonNull View index2,
      @NonNull ImageView ivGuard, @NonNull TextView nicknameTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.gradeImg = gradeImg;
    this.headFrameImg = headFrameImg;
    this.headImg = headImg;
    this.index1 = index1;
    this.index2 = index2;
    this.ivGuard = ivGuard;
    this.nicknameTv = nicknameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOtherGuardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so no LayoutParams come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOtherGuardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root itself, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_new_other_guard_top, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOtherGuardTopBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a break leaves it at the first missing view for
    // the message below.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.grade_img;
      ImageView gradeImg = (ImageView) rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      // head_frame_img and iv_guard are read from the orangerabbitplanet R class, while the other
      // ids use the imported spacetime R.
      id = com.evritec.orangerabbitplanet.R.id.head_frame_img;
      ImageView headFrameImg = (ImageView) rootView.findViewById(id);
      if (headFrameImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = (RoundedImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.index1;
      // index1 and index2 are fetched without a cast, so any view type under those ids is
      // accepted. Only their absence fails.
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_guard;
      ImageView ivGuard = (ImageView) rootView.findViewById(id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new ItemNewOtherGuardTopBinding((ConstraintLayout) rootView, dateTv, gradeImg,
          headFrameImg, headImg, index1, index2, ivGuard, nicknameTv, numTv);
    }
    // For example, if index2 is missing, id equals R.id.index2 here and its package:type/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
