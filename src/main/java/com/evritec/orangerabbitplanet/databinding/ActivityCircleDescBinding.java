/*
 * Binds the circle description screen, whose root is a CoordinatorLayout holding an app bar, a
 * collapsing toolbar, tabs and a ViewPager. inflate builds the layout and passes its root to bind.
 * bind can also be called on a root inflated elsewhere; it looks up thirteen child views by ID in
 * field order and throws on the first one missing. rootLayout is not looked up but taken from the
 * root itself, so it and getRoot() return the same object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCircleDescBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final FrameLayout flContainer;

  public final ImageView ivBack;

  public final ImageView ivCover;

  public final RoundedImageView ivHead;

  /**
   * Holds the same reference as rootView, because bind fills it from the root instead of from an
   * ID lookup.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * Declared as a Toolbar. The lookup assigns the found view to a Toolbar variable, so the view
   * with tab_container must be a Toolbar, or bind fails with a ClassCastException.
   */
  public final Toolbar tabContainer;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvMemberInfo;

  public final TextView tvName;

  public final TextView tvTitle;

  public final ViewPager viewPager;

  private ActivityCircleDescBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      FrameLayout flContainer, ImageView ivBack, ImageView ivCover, RoundedImageView ivHead,
      CoordinatorLayout rootLayout, Toolbar tabContainer, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvMemberInfo, TextView tvName,
      TextView tvTitle, ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvMemberInfo = tvMemberInfo;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityCircleDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleDescBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is read from the app module's R class while most IDs in bind come from another R
    // class. Only the integer values have to match.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_circle_desc,
        parent, false);
    // Attaching happens by hand after inflating with attach false. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleDescBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the missing view. For example, if
      // iv_cover is absent, the first three lookups pass and the message names iv_cover.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // This cast runs before the remaining checks, so a root that is not a CoordinatorLayout
      // fails here with a ClassCastException even when the later views exist.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_container;
      Toolbar tabContainer = rootView.findViewById(id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar and tv_title IDs come from other modules' R classes. findViewById matches only
      // the numeric ID against the inflated tree.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_member_info;
      TextView tvMemberInfo = rootView.findViewById(id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Repeats the cast done for rootLayout, so rootView and rootLayout end up as one object.
      return new ActivityCircleDescBinding((CoordinatorLayout) rootView, appBar, flContainer, ivBack,
          ivCover, ivHead, rootLayout, tabContainer, tabLayout, toolbar, toolbarLayout, tvMemberInfo,
          tvName, tvTitle, viewPager);
    }
    // Reached only through a break. The resource name of the leftover id makes the exception
    // message point at the exact view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
