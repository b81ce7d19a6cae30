/*
 * Binds the item_my_guard layout: a ConstraintLayout root, also exposed as contentLayout, with
 * date, nickname, num and ranging-num texts, a grade image and a rounded head image. inflate
 * inflates the layout, optionally adds it to a parent, then calls bind. bind casts the root up
 * front and then checks the six children in order, throwing with the resource name of the first
 * one missing.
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
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemMyGuardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than by lookup.
   */
  public final ConstraintLayout contentLayout;

  public final TextView dateTv;

  public final ImageView gradeImg;

  public final RoundedImageView headImg;

  public final TextView nicknameTv;

  public final TextView numTv;

  public final TextView rangingNumTv;

  private ItemMyGuardBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView dateTv, ImageView gradeImg, RoundedImageView headImg, TextView nicknameTv,
      TextView numTv, TextView rangingNumTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateTv = dateTv;
    this.gradeImg = gradeImg;
    this.headImg = headImg;
    this.nicknameTv = nicknameTv;
    this.numTv = numTv;
    this.rangingNumTv = rangingNumTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyGuardBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyGuardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_my_guard, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing child is reported.
   */
  public static ItemMyGuardBinding bind(View rootView) {
    // The root view itself is the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, and a break leaves it naming the missing view. For example,
      // a layout without num_tv fails only after date_tv, grade_img, head_img and nickname_tv were
      // found.
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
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

      id = R.id.ranging_num_tv;
      TextView rangingNumTv = rootView.findViewById(id);
      if (rangingNumTv == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root appears twice, as rootView and as
      // contentLayout.
      return new ItemMyGuardBinding((ConstraintLayout) rootView, contentLayout, dateTv, gradeImg,
          headImg, nicknameTv, numTv, rangingNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
