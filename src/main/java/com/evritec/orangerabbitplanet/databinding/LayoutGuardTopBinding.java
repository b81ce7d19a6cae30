/*
 * Wraps an inflated layout_guard_top view tree and keeps direct, final references to its eighteen
 * child views so callers need no repeated lookups. Either inflate overload builds the tree and
 * hands it to bind, which finds each child by id, stops at the first one not found and throws with
 * that id's resource name. The constructor is called only when every lookup succeeds, and the
 * instance holds nothing but these references, so it stays valid for as long as the view tree it
 * was built from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutGuardTopBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView gradeOneImg;

  public final ImageView gradeThreeImg;

  public final ImageView gradeTwoImg;

  public final ImageView index1;

  public final ImageView index2;

  public final ImageView index3;

  public final TextView rankOneDateTv;

  /**
   * The three head fields are RoundedImageView; findViewById casts implicitly on assignment in
   * bind, so a layout that declares another view class under these ids fails there with a
   * ClassCastException.
   */
  public final RoundedImageView rankOneHeadImg;

  public final TextView rankOneNameTv;

  public final TextView rankOneNumTv;

  public final TextView rankThreeDateTv;

  public final RoundedImageView rankThreeHeadImg;

  public final TextView rankThreeNameTv;

  public final TextView rankThreeNumTv;

  public final TextView rankTwoDateTv;

  public final RoundedImageView rankTwoHeadImg;

  public final TextView rankTwoNameTv;

  public final TextView rankTwoNumTv;

  private LayoutGuardTopBinding(ConstraintLayout rootView, ImageView gradeOneImg,
      ImageView gradeThreeImg, ImageView gradeTwoImg, ImageView index1, ImageView index2,
      ImageView index3, TextView rankOneDateTv, RoundedImageView rankOneHeadImg,
      TextView rankOneNameTv, TextView rankOneNumTv, TextView rankThreeDateTv,
      RoundedImageView rankThreeHeadImg, TextView rankThreeNameTv, TextView rankThreeNumTv,
      TextView rankTwoDateTv, RoundedImageView rankTwoHeadImg, TextView rankTwoNameTv,
      TextView rankTwoNumTv) {
    this.rootView = rootView;
    this.gradeOneImg = gradeOneImg;
    this.gradeThreeImg = gradeThreeImg;
    this.gradeTwoImg = gradeTwoImg;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.rankOneDateTv = rankOneDateTv;
    this.rankOneHeadImg = rankOneHeadImg;
    this.rankOneNameTv = rankOneNameTv;
    this.rankOneNumTv = rankOneNumTv;
    this.rankThreeDateTv = rankThreeDateTv;
    this.rankThreeHeadImg = rankThreeHeadImg;
    this.rankThreeNameTv = rankThreeNameTv;
    this.rankThreeNumTv = rankThreeNumTv;
    this.rankTwoDateTv = rankTwoDateTv;
    this.rankTwoHeadImg = rankTwoHeadImg;
    this.rankTwoNameTv = rankTwoNameTv;
    this.rankTwoNumTv = rankTwoNumTv;
  }

  /**
   * Returns the narrower ConstraintLayout type, allowed by a covariant override of
   * ViewBinding.getRoot, so callers can use layout-specific methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  public static LayoutGuardTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGuardTopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root without attaching it; attaching is left to addView below, so bind always receives the
    // inflated root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_guard_top, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be non-null, or the first findViewById throws, and must be a ConstraintLayout,
   * or the cast in the final constructor call throws ClassCastException.
   */
  public static LayoutGuardTopBinding bind(View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the error path below, with id still holding
    // the failed lookup; lookups run in field order, so if grade_one_img and index2 are both
    // absent only grade_one_img is reported.
    missingId: {
      id = R.id.grade_one_img;
      ImageView gradeOneImg = rootView.findViewById(id);
      if (gradeOneImg == null) {
        break missingId;
      }

      id = R.id.grade_three_img;
      ImageView gradeThreeImg = rootView.findViewById(id);
      if (gradeThreeImg == null) {
        break missingId;
      }

      id = R.id.grade_two_img;
      ImageView gradeTwoImg = rootView.findViewById(id);
      if (gradeTwoImg == null) {
        break missingId;
      }

      id = R.id.index1;
      ImageView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      ImageView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index3;
      ImageView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.rank_one_date_tv;
      TextView rankOneDateTv = rootView.findViewById(id);
      if (rankOneDateTv == null) {
        break missingId;
      }

      id = R.id.rank_one_head_img;
      RoundedImageView rankOneHeadImg = rootView.findViewById(id);
      if (rankOneHeadImg == null) {
        break missingId;
      }

      id = R.id.rank_one_name_tv;
      TextView rankOneNameTv = rootView.findViewById(id);
      if (rankOneNameTv == null) {
        break missingId;
      }

      id = R.id.rank_one_num_tv;
      TextView rankOneNumTv = rootView.findViewById(id);
      if (rankOneNumTv == null) {
        break missingId;
      }

      id = R.id.rank_three_date_tv;
      TextView rankThreeDateTv = rootView.findViewById(id);
      if (rankThreeDateTv == null) {
        break missingId;
      }

      id = R.id.rank_three_head_img;
      RoundedImageView rankThreeHeadImg = rootView.findViewById(id);
      if (rankThreeHeadImg == null) {
        break missingId;
      }

      id = R.id.rank_three_name_tv;
      TextView rankThreeNameTv = rootView.findViewById(id);
      if (rankThreeNameTv == null) {
        break missingId;
      }

      id = R.id.rank_three_num_tv;
      TextView rankThreeNumTv = rootView.findViewById(id);
      if (rankThreeNumTv == null) {
        break missingId;
      }

      id = R.id.rank_two_date_tv;
      TextView rankTwoDateTv = rootView.findViewById(id);
      if (rankTwoDateTv == null) {
        break missingId;
      }

      id = R.id.rank_two_head_img;
      RoundedImageView rankTwoHeadImg = rootView.findViewById(id);
      if (rankTwoHeadImg == null) {
        break missingId;
      }

      id = R.id.rank_two_name_tv;
      TextView rankTwoNameTv = rootView.findViewById(id);
      if (rankTwoNameTv == null) {
        break missingId;
      }

      id = R.id.rank_two_num_tv;
      TextView rankTwoNumTv = rootView.findViewById(id);
      if (rankTwoNumTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so every public field of the new
      // binding is set.
      return new LayoutGuardTopBinding((ConstraintLayout) rootView, gradeOneImg, gradeThreeImg,
          gradeTwoImg, index1, index2, index3, rankOneDateTv, rankOneHeadImg, rankOneNameTv,
          rankOneNumTv, rankThreeDateTv, rankThreeHeadImg, rankThreeNameTv, rankThreeNumTv,
          rankTwoDateTv, rankTwoHeadImg, rankTwoNameTv, rankTwoNumTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message,
    // and throws Resources.NotFoundException if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is thrown rather than stored as null, so no caller ever receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
