/*
 * Holds a play icon and a rounded image inside a square root layout. inflate creates the tree and
 * hands the root to bind. bind looks up both children in order and builds the holder only when
 * both are present, otherwise it throws, naming the missing ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDtBinding implements ViewBinding {
  private final SquareRelativeLayout rootView;

  public final ImageView ivPlay;

  public final RoundedImageView riv;

  private ItemUserDtBinding(SquareRelativeLayout rootView, ImageView ivPlay,
      RoundedImageView riv) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.riv = riv;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  public static ItemUserDtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUserDtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. The explicit addView below
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_user_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserDtBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // iv_play is checked first. If it and riv are both missing, the error names iv_play.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a SquareRelativeLayout.
      return new ItemUserDtBinding((SquareRelativeLayout) rootView, ivPlay, riv);
    }
    // Resolves the failing ID to its resource name so the exception message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
