/*
 * Binds a party seat item containing an avatar image, a rounded seat image and an AwesomeImageView
 * under a ConstraintLayout root. Both inflate overloads hand the tree to bind, which requires all
 * three children and reports the first one it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemHomePartySeatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivAvatarTop;

  public final RoundImageView ivSeat;

  public final AwesomeImageView svgaImg;

  private ItemHomePartySeatBinding(ConstraintLayout rootView, ImageView ivAvatarTop,
      RoundImageView ivSeat, AwesomeImageView svgaImg) {
    this.rootView = rootView;
    this.ivAvatarTop = ivAvatarTop;
    this.ivSeat = ivSeat;
    this.svgaImg = svgaImg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomePartySeatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomePartySeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout ID comes from the imported app R class; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_party_seat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomePartySeatBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar_top;
      ImageView ivAvatarTop = rootView.findViewById(id);
      if (ivAvatarTop == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      RoundImageView ivSeat = rootView.findViewById(id);
      if (ivSeat == null) {
        break missingId;
      }

      // svga_img is read from the spacetime R class, not from the imported one.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.svga_img;
      AwesomeImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three children are found.
      return new ItemHomePartySeatBinding((ConstraintLayout) rootView, ivAvatarTop, ivSeat,
          svgaImg);
    }
    // id is iv_avatar_top, iv_seat or svga_img, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
