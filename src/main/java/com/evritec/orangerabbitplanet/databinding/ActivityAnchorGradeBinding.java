/*
 * Wraps the anchor-grade screen, a ConstraintLayout root with twenty required children, one of
 * which is exposed as a nested DefaultLayoutNewTitleBinding. inflate builds the tree and bind
 * validates it. bind looks up each ID in field order and stops at the first one missing, throwing
 * NullPointerException that names it. Otherwise it wraps the toolbar view in
 * DefaultLayoutNewTitleBinding and passes all results to the private constructor, so every field
 * of a returned instance is non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.warkiz.widget.IndicatorStayLayout;
import com.evritec.orangerabbitplanet.mvp.widget.NoTouchIndicatorSeekBar;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorGradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView experienceTipTv;

  public final TextView gradeFunctionTv;

  public final ImageView gradeIconImg;

  public final TextView gradeNameTv;

  public final TextView gradePrivilegeTv;

  public final TextView gradeRuleTv;

  /**
   * Declared as plain View, so any view class under index1 is accepted, while index2 beside it
   * must be a TextView.
   */
  public final View index1;

  public final TextView index2;

  public final View index3;

  public final TextView index4;

  public final ImageView indexImg1;

  public final ImageView indexImg2;

  public final ImageView indexImg3;

  /**
   * Typed as IndicatorStayLayout, so bind requires that class under indicator_tv even though the
   * name ends in Tv.
   */
  public final IndicatorStayLayout indicatorTv;

  public final TextView moreAdministratorTv;

  public final TextView moreTv;

  public final TextView notOpenTv;

  public final TextView secondGradeFunctionTv;

  /**
   * bind fails with ClassCastException if the view under seek_bar is not a
   * NoTouchIndicatorSeekBar.
   */
  public final NoTouchIndicatorSeekBar seekBar;

  /**
   * Holds a nested binding built from the view under the toolbar ID, not the view itself.
   */
  public final DefaultLayoutNewTitleBinding toolbar;

  private ActivityAnchorGradeBinding(ConstraintLayout rootView, TextView experienceTipTv,
      TextView gradeFunctionTv, ImageView gradeIconImg, TextView gradeNameTv,
      TextView gradePrivilegeTv, TextView gradeRuleTv, View index1, TextView index2, View index3,
      TextView index4, ImageView indexImg1, ImageView indexImg2, ImageView indexImg3,
      IndicatorStayLayout indicatorTv, TextView moreAdministratorTv, TextView moreTv,
      TextView notOpenTv, TextView secondGradeFunctionTv, NoTouchIndicatorSeekBar seekBar,
      DefaultLayoutNewTitleBinding toolbar) {
    this.rootView = rootView;
    this.experienceTipTv = experienceTipTv;
    this.gradeFunctionTv = gradeFunctionTv;
    this.gradeIconImg = gradeIconImg;
    this.gradeNameTv = gradeNameTv;
    this.gradePrivilegeTv = gradePrivilegeTv;
    this.gradeRuleTv = gradeRuleTv;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.indexImg1 = indexImg1;
    this.indexImg2 = indexImg2;
    this.indexImg3 = indexImg3;
    this.indicatorTv = indicatorTv;
    this.moreAdministratorTv = moreAdministratorTv;
    this.moreTv = moreTv;
    this.notOpenTv = notOpenTv;
    this.secondGradeFunctionTv = secondGradeFunctionTv;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAnchorGradeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorGradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only informs layout params because attachToRoot is false. Attaching
    // is done below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_anchor_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty lookups in field order. Each found view is cast to its local variable's type, so a
   * view of the wrong class under a right ID throws ClassCastException, while a missing one breaks
   * out with id still set to it.
   */
  public static ActivityAnchorGradeBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.experience_tip_tv;
      TextView experienceTipTv = rootView.findViewById(id);
      if (experienceTipTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.grade_function_tv;
      TextView gradeFunctionTv = rootView.findViewById(id);
      if (gradeFunctionTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.grade_icon_img;
      ImageView gradeIconImg = rootView.findViewById(id);
      if (gradeIconImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.grade_name_tv;
      TextView gradeNameTv = rootView.findViewById(id);
      if (gradeNameTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.grade_privilege_tv;
      TextView gradePrivilegeTv = rootView.findViewById(id);
      if (gradePrivilegeTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.grade_rule_tv;
      TextView gradeRuleTv = rootView.findViewById(id);
      if (gradeRuleTv == null) {
        break missingId;
      }

      // Example: if the six grade and tip views exist but index1 does not, the break happens here
      // with id holding index1. The thirteen later lookups are skipped, and the message names
      // index1.
      id = R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index3;
      View index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index_img1;
      ImageView indexImg1 = rootView.findViewById(id);
      if (indexImg1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index_img2;
      ImageView indexImg2 = rootView.findViewById(id);
      if (indexImg2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index_img3;
      ImageView indexImg3 = rootView.findViewById(id);
      if (indexImg3 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.indicator_tv;
      IndicatorStayLayout indicatorTv = rootView.findViewById(id);
      if (indicatorTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.more_administrator_tv;
      TextView moreAdministratorTv = rootView.findViewById(id);
      if (moreAdministratorTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.not_open_tv;
      TextView notOpenTv = rootView.findViewById(id);
      if (notOpenTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.second_grade_function_tv;
      TextView secondGradeFunctionTv = rootView.findViewById(id);
      if (secondGradeFunctionTv == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      NoTouchIndicatorSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      // Taken as a plain View because the next line hands it to DefaultLayoutNewTitleBinding.bind,
      // which produces the object stored in the toolbar field.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of the outer bind, so no outer binding
      // is built.
      DefaultLayoutNewTitleBinding binding_toolbar = DefaultLayoutNewTitleBinding.bind(toolbar);

      // Argument order must match the parameter list exactly. Several arguments share the TextView
      // type, so swapping two of them would compile but wire the wrong views.
      return new ActivityAnchorGradeBinding((ConstraintLayout) rootView, experienceTipTv,
          gradeFunctionTv, gradeIconImg, gradeNameTv, gradePrivilegeTv, gradeRuleTv, index1,
          index2, index3, index4, indexImg1, indexImg2, indexImg3, indicatorTv, moreAdministratorTv,
          moreTv, notOpenTv, secondGradeFunctionTv, seekBar, binding_toolbar);
    }
    // Reached only through a break; the resource name of the ID left in id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
