/*
 * Binds the store layout to typed final fields: a ConstraintLayout root with an ImageView, a
 * MyTabLayout, a MultipleStatusView, an SVGAImageView and a ViewPager2. inflate produces the tree,
 * and bind checks all five children before the private constructor runs, so any instance has every
 * field set. A layout that lacks one of the ids fails at bind time with a NullPointerException
 * naming it, rather than later at first use.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.component.core.R;
import com.evritec.orangerabbitplanet.mvp.widget.MyTabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityStoreBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivTop;

  public final MyTabLayout menuTab;

  public final MultipleStatusView multipleStatusView;

  public final SVGAImageView svgaImg;

  public final ViewPager2 viewpager;

  private ActivityStoreBinding(ConstraintLayout rootView, ImageView ivTop, MyTabLayout menuTab,
      MultipleStatusView multipleStatusView, SVGAImageView svgaImg, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.menuTab = menuTab;
    this.multipleStatusView = multipleStatusView;
    this.svgaImg = svgaImg;
    this.viewpager = viewpager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false. When a parent is given, it only
   * contributes layout params during inflation, and addView attaches the root afterwards.
   */
  public static ActivityStoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_store,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStoreBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ids here come from two R classes: iv_top from the imported core R and the other four from
    // the spacetime R. Either way, each is a plain int that findViewById compares.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.menu_tab;
      MyTabLayout menuTab = rootView.findViewById(id);
      if (menuTab == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.svga_img;
      SVGAImageView svgaImg = rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ConstraintLayout fails the cast.
      return new ActivityStoreBinding((ConstraintLayout) rootView, ivTop, menuTab,
          multipleStatusView, svgaImg, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
