/*
 * Binds the circle details screen, whose root is a SmartRefreshLayout wrapping a coordinator with
 * an app bar, a cover, a member list, a main RecyclerView and a floating button. inflate produces
 * the view tree and passes its root to bind. bind looks up eighteen children by ID in field order
 * and stops at the first missing one with an exception naming its resource. refreshLayout is the
 * root itself rather than a looked-up child, so refreshLayout and getRoot() share one object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCircleDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind. A root of any other type fails with a
   * ClassCastException.
   */
  private final SmartRefreshLayout rootView;

  public final AppBarLayout appbar;

  public final CoordinatorLayout container;

  public final FloatingActionButton fab;

  public final ImageView ivArrow;

  public final ImageView ivBack;

  public final ImageView ivCover;

  public final RoundedImageView ivHead;

  /**
   * Main list found under recyclerView. It is a different view from rvMember, which is found under
   * rv_member, even though both are RecyclerViews.
   */
  public final RecyclerView recyclerView;

  /**
   * Same reference as rootView. It is filled from the root itself, so there is no lookup or null
   * check for it.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvMember;

  public final Toolbar toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvDesc;

  public final TextView tvMemTitle;

  public final TextView tvMemberInfo;

  public final TextView tvName;

  public final TextView tvOpt;

  public final TextView tvTitle;

  /**
   * Kept as a plain View because the lookup asks for no narrower type.
   */
  public final View vLine01;

  private ActivityCircleDetailsBinding(SmartRefreshLayout rootView, AppBarLayout appbar,
      CoordinatorLayout container, FloatingActionButton fab, ImageView ivArrow, ImageView ivBack,
      ImageView ivCover, RoundedImageView ivHead, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RecyclerView rvMember, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvDesc, TextView tvMemTitle,
      TextView tvMemberInfo, TextView tvName, TextView tvOpt, TextView tvTitle, View vLine01) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.fab = fab;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDesc = tvDesc;
    this.tvMemTitle = tvMemTitle;
    this.tvMemberInfo = tvMemberInfo;
    this.tvName = tvName;
    this.tvOpt = tvOpt;
    this.tvTitle = tvTitle;
    this.vLine01 = vLine01;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static ActivityCircleDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app module's R class and the IDs come from several other R
    // classes. They only need to agree as integers.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_circle_details, parent, false);
    // The root is inflated with attach false and added here by hand, so a true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleDetailsBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id. If tv_opt were missing, fifteen lookups would pass
      // and the break would leave id at R.id.tv_opt for the message.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The container ID is taken from a library R class. The view found must be a
      // CoordinatorLayout, or the assignment fails with a ClassCastException.
      id = com.jess.arms.R.id.container;
      CoordinatorLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = com.evritec.component.core.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast from the root before later checks run, so a root of another type fails here even if
      // the rest of the views exist.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_member;
      RecyclerView rvMember = rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This ID is named toolbarLayout here, unlike toolbar_layout in the circle description
      // binding, so each layout must use its own name.
      id = com.evritec.orangerabbitplanet.R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mem_title;
      TextView tvMemTitle = rootView.findViewById(id);
      if (tvMemTitle == null) {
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

      id = R.id.tv_opt;
      TextView tvOpt = rootView.findViewById(id);
      if (tvOpt == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_line_01;
      View vLine01 = rootView.findViewById(id);
      if (vLine01 == null) {
        break missingId;
      }

      // Built only when all eighteen lookups passed, so every field is non-null. The root is cast
      // again as the constructor's first argument.
      return new ActivityCircleDetailsBinding((SmartRefreshLayout) rootView, appbar, container, fab,
          ivArrow, ivBack, ivCover, ivHead, recyclerView, refreshLayout, rvMember, toolbar,
          toolbarLayout, tvDesc, tvMemTitle, tvMemberInfo, tvName, tvOpt, tvTitle, vLine01);
    }
    // Reached only through a break. getResourceName expands the leftover id into
    // package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
