/*
 * Provides typed access to an avatar-and-name item. inflate builds the tree and passes the root to
 * bind. bind reuses that root as contentLayout and then resolves the head image and name text in
 * order. If either child is missing, no holder is made and an exception names the first absent ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemStationAitAttenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Shares its object with the root, because bind assigns it from the cast root rather than from a
   * child lookup.
   */
  public final ConstraintLayout contentLayout;

  public final RoundImageView customerHeadImg;

  public final TextView customerNameTv;

  private ItemStationAitAttenBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, RoundImageView customerHeadImg,
      TextView customerNameTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customerHeadImg = customerHeadImg;
    this.customerNameTv = customerNameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root has no layout parameters from any
   * container.
   */
  public static ItemStationAitAttenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStationAitAttenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout parameters for
    // that parent. Attaching is a separate step below that requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_station_ait_atten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemStationAitAttenBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // customer_head_img is checked before customer_name_tv. When both are absent, the error
    // reports the head image.
    missingId: {
      id = R.id.customer_head_img;
      RoundImageView customerHeadImg = rootView.findViewById(id);
      if (customerHeadImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      // The first and second arguments are the same object, so rootView and contentLayout always
      // point to one view.
      return new ItemStationAitAttenBinding((ConstraintLayout) rootView, contentLayout,
          customerHeadImg, customerNameTv);
    }
    // getResourceName converts the failing numeric ID into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
