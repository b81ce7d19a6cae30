/*
 * Binds the big-image layout to typed final fields: a FrameLayout root holding an ImageView, a
 * ViewPager and a TextView. inflate builds the view tree and hands it to bind, which resolves the
 * three children in a fixed order and builds the holder only once all three are found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShowBigImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backImg;

  public final ViewPager imagePager;

  public final TextView numTv;

  private ActivityShowBigImageBinding(FrameLayout rootView, ImageView backImg, ViewPager imagePager,
      TextView numTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.imagePager = imagePager;
    this.numTv = numTv;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent layout params and stays detached
   * until the caller adds it somewhere.
   */
  public static ActivityShowBigImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShowBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_show_big_image,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShowBigImageBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run back_img, image_pager, num_tv in that order. If both back_img and num_tv are
    // missing, only back_img is reported, because the first break skips the later lookups.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.image_pager;
      ViewPager imagePager = rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      return new ActivityShowBigImageBinding((FrameLayout) rootView, backImg, imagePager, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
