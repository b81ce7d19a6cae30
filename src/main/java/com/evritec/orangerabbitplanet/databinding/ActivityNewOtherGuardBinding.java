/*
 * Binds the children of the activity_new_other_guard layout to typed final fields on a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each required child in
 * field order and stops at the first absent one to report its resource name; if all are found, it
 * builds the holder. The toolbar child is not stored as a view; it is wrapped in its own binding
 * object, so its inner views are reached through that object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityNewOtherGuardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomLayout;

  public final TextView indexTv;

  public final TextView indexTv2;

  public final ImageView ivNotice;

  public final TextView openTv;

  /**
   * Built in bind from the toolbar child view, and only after that view has been found.
   */
  public final DefaultLayoutNewTitleBinding toolbar;

  public final TextView topIndexTv;

  private ActivityNewOtherGuardBinding(ConstraintLayout rootView, ConstraintLayout bottomLayout,
      TextView indexTv, TextView indexTv2, ImageView ivNotice, TextView openTv,
      DefaultLayoutNewTitleBinding toolbar, TextView topIndexTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.indexTv = indexTv;
    this.indexTv2 = indexTv2;
    this.ivNotice = ivNotice;
    this.openTv = openTv;
    this.toolbar = toolbar;
    this.topIndexTv = topIndexTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and is not attached, so the caller
   * has to place it.
   */
  public static ActivityNewOtherGuardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewOtherGuardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while the attach step is left to the branch below;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_new_other_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewOtherGuardBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // If both index_tv and open_tv are absent, the message names only index_tv, since it is
    // checked first.
    missingId: {
      ConstraintLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        id = R.id.bottom_layout;
        break missingId;
      }
      TextView indexTv = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.index_tv);
      if (indexTv == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.index_tv;
        break missingId;
      }
      TextView indexTv2 = rootView.findViewById(
          com.evritec.orangerabbitplanet.R.id.index_tv2);
      if (indexTv2 == null) {
        id = com.evritec.orangerabbitplanet.R.id.index_tv2;
        break missingId;
      }
      ImageView ivNotice = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.iv_notice);
      if (ivNotice == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_notice;
        break missingId;
      }
      TextView openTv = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.open_tv);
      if (openTv == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.open_tv;
        break missingId;
      }
      View toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        id = com.luck.picture.lib.R.id.toolbar;
        break missingId;
      }
      // This runs before top_index_tv is checked, so a layout missing top_index_tv still performs
      // the nested bind.
      DefaultLayoutNewTitleBinding binding_toolbar = DefaultLayoutNewTitleBinding.bind(toolbar);
      TextView topIndexTv = rootView.findViewById(
          com.evritec.orangerabbitplanet.spacetime.R.id.top_index_tv);
      if (topIndexTv == null) {
        id = com.evritec.orangerabbitplanet.spacetime.R.id.top_index_tv;
        break missingId;
      }
      return new ActivityNewOtherGuardBinding((ConstraintLayout) rootView, bottomLayout, indexTv,
          indexTv2, ivNotice, openTv, binding_toolbar, topIndexTv);
    }
    // getResourceName turns the int ID into a package:type/name string and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
