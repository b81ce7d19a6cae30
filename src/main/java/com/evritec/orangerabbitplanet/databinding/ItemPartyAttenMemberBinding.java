/*
 * Binds a ConstraintLayout row with gender and grade images, a RoundImageView avatar, a
 * RelativeLayout container, two AwesomeImageView fields and title and subtitle text views. Either
 * inflate overload inflates the row and passes it to bind. bind resolves the eight ids one after
 * another, casts each view, and builds the holder through the private constructor. If any id is
 * absent, bind throws NullPointerException with that id's resource name, so a holder never has a
 * null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPartyAttenMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final RoundImageView ivMemberAvatar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AwesomeImageView svgaImg;

  @NonNull
  public final AwesomeImageView svgaImgSmall;

  @NonNull
  public final TextView tvMemberSubtitle;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * Private. bind is its only caller, after all eight lookups have passed.
   */
  private ItemPartyAttenMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGender, @NonNull ImageView ivGrade,
      @NonNull RoundImageView ivMemberAvatar, @NonNull RelativeLayout rlContainer,
      @NonNull AwesomeImageView svgaImg, @NonNull AwesomeImageView svgaImgSmall,
      @NonNull TextView tvMemberSubtitle, @NonNull TextView tvMemberTitle) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivGrade = ivGrade;
    this.ivMemberAvatar = ivMemberAvatar;
    this.rlContainer = rlContainer;
    this.svgaImg = svgaImg;
    this.svgaImgSmall = svgaImgSmall;
    this.tvMemberSubtitle = tvMemberSubtitle;
    this.tvMemberTitle = tvMemberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyAttenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller must add getRoot() to a container and give it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyAttenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind. A non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_party_atten_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyAttenMemberBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it names the first missing view in
    // declaration order, from iv_gender through tv_member_title.
    int id;
    missingId: {
      id = R.id.iv_gender;
      ImageView ivGender = (ImageView) rootView.findViewById(id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = (ImageView) rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      // iv_member_avatar, rl_container, svga_img_small and tv_member_subtitle come from the
      // orangerabbitplanet R class, while the remaining ids use the imported spacetime R.
      id = com.evritec.orangerabbitplanet.R.id.iv_member_avatar;
      RoundImageView ivMemberAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.rl_container;
      // The cast requires a RelativeLayout under rl_container, otherwise it throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.svga_img;
      // svga_img and svga_img_small are separate ids bound to separate AwesomeImageView fields.
      // Either one missing stops the binding.
      AwesomeImageView svgaImg = (AwesomeImageView) rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.svga_img_small;
      AwesomeImageView svgaImgSmall = (AwesomeImageView) rootView.findViewById(id);
      if (svgaImgSmall == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_member_subtitle;
      TextView tvMemberSubtitle = (TextView) rootView.findViewById(id);
      if (tvMemberSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = (TextView) rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout for this
      // cast to pass.
      return new ItemPartyAttenMemberBinding((ConstraintLayout) rootView, ivGender, ivGrade,
          ivMemberAvatar, rlContainer, svgaImg, svgaImgSmall, tvMemberSubtitle, tvMemberTitle);
    }
    // For example, if tv_member_title is absent, id equals R.id.tv_member_title here and its
    // package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
