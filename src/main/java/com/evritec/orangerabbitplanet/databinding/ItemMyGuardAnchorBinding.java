/*
 * Exposes the nine child views of the item_my_guard_anchor layout, under a ConstraintLayout root:
 * two grade images; charm, date, grade, nickname and tip texts; a rounded head image; and a plain
 * View named index1. The inflate overloads inflate the layout and route the root through bind,
 * which looks each child up by id in field order. If any lookup returns null, bind stops and
 * throws a NullPointerException carrying that id's resource name. Otherwise it returns a holder
 * whose fields never change.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

public final class ItemMyGuardAnchorBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after a cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ImageView anchorGradeImg;

  public final TextView charmTv;

  public final TextView dateTv;

  public final ImageView gradeImg;

  public final TextView gradeTv;

  public final RoundedImageView headImg;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  public final View index1;

  public final TextView nicknameTv;

  public final TextView tipTv;

  private ItemMyGuardAnchorBinding(ConstraintLayout rootView, ImageView anchorGradeImg,
      TextView charmTv, TextView dateTv, ImageView gradeImg, TextView gradeTv,
      RoundedImageView headImg, View index1, TextView nicknameTv, TextView tipTv) {
    this.rootView = rootView;
    this.anchorGradeImg = anchorGradeImg;
    this.charmTv = charmTv;
    this.dateTv = dateTv;
    this.gradeImg = gradeImg;
    this.gradeTv = gradeTv;
    this.headImg = headImg;
    this.index1 = index1;
    this.nicknameTv = nicknameTv;
    this.tipTv = tipTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyGuardAnchorBinding inflate(LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ItemMyGuardAnchorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root, which bind needs;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.item_my_guard_anchor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyGuardAnchorBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Ids here come from both this module's R and the spacetime R. Each lookup stores its id
      // first, so a failed one can be reported.
      id = R.id.anchor_grade_img;
      ImageView anchorGradeImg = rootView.findViewById(id);
      if (anchorGradeImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.charm_tv;
      TextView charmTv = rootView.findViewById(id);
      if (charmTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = rootView.findViewById(id);
      if (gradeTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // index1 is required like the others even though it is a plain View; a layout without it
      // fails here.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Only reached when all nine views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMyGuardAnchorBinding((ConstraintLayout) rootView, anchorGradeImg, charmTv,
          dateTv, gradeImg, gradeTv, headImg, index1, nicknameTv, tipTv);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
