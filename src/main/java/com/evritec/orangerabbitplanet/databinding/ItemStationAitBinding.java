/*
 * Wraps a richer variant of the avatar item that adds ID, distance and gender text views. inflate
 * produces the tree and hands it to bind. bind takes the root as contentLayout and resolves five
 * children in a fixed order. The holder is built only when all five exist, and the first missing
 * one triggers an exception naming its resource.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemStationAitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same view object as the root, set by casting rather than looked up as a child.
   */
  public final ConstraintLayout contentLayout;

  public final RoundImageView customerHeadImg;

  public final TextView customerIdTv;

  public final TextView customerNameTv;

  public final TextView tvDistance;

  public final DrawableCenterTextView tvGender;

  private ItemStationAitBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      RoundImageView customerHeadImg, TextView customerIdTv,
      TextView customerNameTv, TextView tvDistance, DrawableCenterTextView tvGender) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customerHeadImg = customerHeadImg;
    this.customerIdTv = customerIdTv;
    this.customerNameTv = customerNameTv;
    this.tvDistance = tvDistance;
    this.tvGender = tvGender;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attachment, so the root is returned detached with no parent-derived
   * layout parameters.
   */
  public static ItemStationAitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStationAitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always the item
    // root. Attaching is handled below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_station_ait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStationAitBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // Lookups run head image, ID, name, distance, gender. A break at any step leaves id set to the
    // view that failed.
    missingId: {
      id = R.id.customer_head_img;
      RoundImageView customerHeadImg = rootView.findViewById(id);
      if (customerHeadImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv;
      TextView customerIdTv = rootView.findViewById(id);
      if (customerIdTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_gender;
      // The cast is to DrawableCenterTextView, so a plain TextView with this ID would raise
      // ClassCastException rather than the missing-view error.
      DrawableCenterTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null, so the holder never carries a null
      // child.
      return new ItemStationAitBinding((ConstraintLayout) rootView, contentLayout, customerHeadImg,
          customerIdTv, customerNameTv, tvDistance, tvGender);
    }
    // For example, if the distance view is missing, lookup stops there and the message names
    // tv_distance. The gender view is never searched for in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
