/*
 * Binds a home banner item whose FrameLayout root holds one rounded cover image. inflate builds
 * the view tree, and bind finds iv_cover, then either returns the binding or throws with the
 * missing ID's resource name.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeBannerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RoundImageView ivCover;

  private ItemHomeBannerBinding(FrameLayout rootView, RoundImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout params, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_home_banner,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a wrong root type fails here, not at
      // findViewById.
      return new ItemHomeBannerBinding((FrameLayout) rootView, ivCover);
    }
    // There is only one lookup, so id can only be iv_cover at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
