/*
 * Binds the station-ait layout to thirteen typed fields under a ConstraintLayout root. The fields
 * are a second and third ConstraintLayout, an ImageView, a FrameLayout, a Group, an
 * AppCompatEditText, two RecyclerViews, a CollapsingToolbarLayout and four TextViews. inflate
 * hands its tree to bind, which resolves the ids one by one, taking each id constant from
 * whichever R class that line names. Only after every child is found is the private constructor
 * called, so all fields are non-null for the life of the binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityStationAitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContainer;

  public final ImageView clearImg;

  public final FrameLayout flSearch;

  /**
   * Group is a ConstraintLayout helper that sets the visibility of the views it references. It is
   * still looked up like any child and must exist.
   */
  public final Group groupAtten;

  public final AppCompatEditText inputEdt;

  public final RecyclerView rvAttention;

  public final RecyclerView rvPlatform;

  /**
   * The id constant for this field comes from com.luck.picture.lib.R rather than from an app R
   * class. findViewById matches on the integer value alone.
   */
  public final ConstraintLayout toolbar;

  public final CollapsingToolbarLayout toolbarLayout;

  public final TextView tvAit;

  public final TextView tvAttenTitle;

  public final TextView tvCancel;

  public final TextView tvPlatformTitle;

  private ActivityStationAitBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
      ImageView clearImg, FrameLayout flSearch, Group groupAtten, AppCompatEditText inputEdt,
      RecyclerView rvAttention, RecyclerView rvPlatform, ConstraintLayout toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvAit, TextView tvAttenTitle,
      TextView tvCancel, TextView tvPlatformTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clearImg = clearImg;
    this.flSearch = flSearch;
    this.groupAtten = groupAtten;
    this.inputEdt = inputEdt;
    this.rvAttention = rvAttention;
    this.rvPlatform = rvPlatform;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAit = tvAit;
    this.tvAttenTitle = tvAttenTitle;
    this.tvCancel = tvCancel;
    this.tvPlatformTitle = tvPlatformTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityStationAitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the return value as the layout root. With true,
   * LayoutInflater would return the parent, and bind would search the parent instead.
   */
  public static ActivityStationAitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_station_ait,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStationAitBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is fixed, from cl_container first to tv_platform_title last. A layout missing
    // both rv_attention and tv_cancel reports only rv_attention, since the break happens at the
    // first null.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.group_atten;
      Group groupAtten = rootView.findViewById(id);
      if (groupAtten == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.rv_attention;
      RecyclerView rvAttention = rootView.findViewById(id);
      if (rvAttention == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.rv_platform;
      RecyclerView rvPlatform = rootView.findViewById(id);
      if (rvPlatform == null) {
        break missingId;
      }

      // findViewById also returns a view whose id matches but whose class differs. The assignment
      // to ConstraintLayout then fails with ClassCastException rather than with the missing-view
      // message.
      id = com.luck.picture.lib.R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_ait;
      TextView tvAit = rootView.findViewById(id);
      if (tvAit == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_atten_title;
      TextView tvAttenTitle = rootView.findViewById(id);
      if (tvAttenTitle == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_platform_title;
      TextView tvPlatformTitle = rootView.findViewById(id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      // All thirteen children are non-null here. The root cast assumes the layout's root element
      // is a ConstraintLayout.
      return new ActivityStationAitBinding((ConstraintLayout) rootView, clContainer, clearImg,
          flSearch, groupAtten, inputEdt, rvAttention, rvPlatform, toolbar, toolbarLayout, tvAit,
          tvAttenTitle, tvCancel, tvPlatformTitle);
    }
    // Runs only on the break path. If id is not a known resource, getResourceName itself throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
