/*
 * Binds the children of the activity_pay layout (two Groups, three ImageViews and three TextViews)
 * to typed fields on a ConstraintLayout root. Inflate delegates to bind. bind walks the required
 * child IDs in order, stops at the first absent one to report its resource name, and otherwise
 * builds the holder. The clAll field is not looked up; it is the root itself, so clAll and getRoot
 * return the same object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView; bind takes it from the root cast, not from a lookup.
   */
  public final ConstraintLayout clAll;

  /**
   * A ConstraintLayout Group applies visibility to the views it references; bind only requires it
   * to be present.
   */
  public final Group groupAlipay;

  public final Group groupWx;

  public final ImageView ivAlipay;

  public final ImageView ivCancel;

  public final ImageView ivWx;

  public final TextView tvAlipay;

  public final TextView tvTitle;

  public final TextView tvWx;

  private ActivityPayBinding(ConstraintLayout rootView, ConstraintLayout clAll, Group groupAlipay,
      Group groupWx, ImageView ivAlipay, ImageView ivCancel, ImageView ivWx, TextView tvAlipay,
      TextView tvTitle, TextView tvWx) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.groupAlipay = groupAlipay;
    this.groupWx = groupWx;
    this.ivAlipay = ivAlipay;
    this.ivCancel = ivCancel;
    this.ivWx = ivWx;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This is a cast, not a lookup, so there is no null check, and a root that is not a
      // ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      Group groupAlipay = rootView.findViewById(R.id.group_alipay);
      if (groupAlipay == null) {
        id = R.id.group_alipay;
        break missingId;
      }
      Group groupWx = rootView.findViewById(R.id.group_wx);
      if (groupWx == null) {
        id = R.id.group_wx;
        break missingId;
      }
      ImageView ivAlipay = rootView.findViewById(R.id.iv_alipay);
      if (ivAlipay == null) {
        id = R.id.iv_alipay;
        break missingId;
      }
      ImageView ivCancel = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel);
      if (ivCancel == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel;
        break missingId;
      }
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        id = R.id.iv_wx;
        break missingId;
      }
      TextView tvAlipay = rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        id = R.id.tv_alipay;
        break missingId;
      }
      // This ID comes from a different R class than the imported one, so findViewById succeeds
      // only if the layout child carries this same ID value.
      TextView tvTitle = rootView.findViewById(com.evritec.component.core.R.id.tv_title);
      if (tvTitle == null) {
        id = com.evritec.component.core.R.id.tv_title;
        break missingId;
      }
      TextView tvWx = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.tv_wx);
      if (tvWx == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_wx;
        break missingId;
      }
      return new ActivityPayBinding((ConstraintLayout) rootView, clAll, groupAlipay, groupWx,
          ivAlipay, ivCancel, ivWx, tvAlipay, tvTitle, tvWx);
    }
    // This line is reached only through a break, so id is always assigned here; the message is the
    // fixed prefix followed by the package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
