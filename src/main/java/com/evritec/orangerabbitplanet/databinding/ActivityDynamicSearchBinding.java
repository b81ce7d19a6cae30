/*
 * Binds the twenty views of the activity_dynamic_search layout, under a ConstraintLayout root, to
 * final fields. They include an app bar with a collapsing toolbar, an edit text with a button and
 * a clear image, three lists with their titles, a refresh layout and a status view. inflate
 * inflates the layout and hands its root to bind, which looks each view up by id in field order
 * and calls the private constructor only when all were found. A missing view stops bind at the
 * first failure with a NullPointerException naming that id, so an instance never has a null field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicSearchBinding implements ViewBinding {
  /**
   * The view passed to bind; unlike the other fields it is not found by id, and it is held apart
   * from rootLayout, which bind finds by id among the root and its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animCollection;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ImageView clearImg;

  /**
   * A Group applies its visibility to the views it references, so toggling it shows or hides
   * several views of the layout together.
   */
  @NonNull
  public final Group groupCycle;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by id, not the root: the root of this binding is the ConstraintLayout held in rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCycleTitle;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvHistoryClear;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Called only from bind once every view has been found, so each argument is non-null; the
   * constructor just stores them.
   */
  private ActivityDynamicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animCollection, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clHistory, @NonNull ImageView clearImg, @NonNull Group groupCycle,
      @NonNull AppCompatEditText inputEdt, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView rvCycle,
      @NonNull RecyclerView rvDynamic, @NonNull RecyclerView rvHistory, @NonNull Button searchBtn,
      @NonNull MultipleStatusView statusView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvCycleTitle, @NonNull TextView tvDynamicTitle,
      @NonNull TextView tvHistoryClear, @NonNull TextView tvHistoryTitle) {
    this.rootView = rootView;
    this.animCollection = animCollection;
    this.appBar = appBar;
    this.clHistory = clHistory;
    this.clearImg = clearImg;
    this.groupCycle = groupCycle;
    this.inputEdt = inputEdt;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.rvCycle = rvCycle;
    this.rvDynamic = rvDynamic;
    this.rvHistory = rvHistory;
    this.searchBtn = searchBtn;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCancel = tvCancel;
    this.tvCycleTitle = tvCycleTitle;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvHistoryClear = tvHistoryClear;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. parent is still passed so it can build fitting
   * LayoutParams, and the view is added by hand only when attachToParent is true, which then needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_dynamic_search,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from anim_collection to tv_history_title; the first one that returns null ends the
   * labeled block, and the code after it throws with that id.
   */
  @NonNull
  public static ActivityDynamicSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id is exactly the id that failed; if,
    // say, input_edt is missing, the five views before it were found and the message names
    // input_edt.
    missingId: {
      id = R.id.anim_collection;
      LottieAnimationView animCollection = rootView.findViewById(id);
      if (animCollection == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clear_img;
      ImageView clearImg = rootView.findViewById(id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.group_cycle;
      Group groupCycle = rootView.findViewById(id);
      if (groupCycle == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Ids are drawn from several generated R classes; each value must match the id set in the
      // inflated layout, or its lookup returns null and bind throws.
      id = com.evritec.orangerabbitplanet.R.id.root_layout;
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = rootView.findViewById(id);
      if (rvDynamic == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.search_btn;
      Button searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.statusView;
      MultipleStatusView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      // This id comes from the com.luck.picture.lib R class; the layout has to set that same id on
      // its Toolbar for the lookup to succeed.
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

      id = com.evritec.orangerabbitplanet.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_cycle_title;
      TextView tvCycleTitle = rootView.findViewById(id);
      if (tvCycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_title;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tv_history_clear;
      TextView tvHistoryClear = rootView.findViewById(id);
      if (tvHistoryClear == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_history_title;
      TextView tvHistoryTitle = rootView.findViewById(id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException instead of the missing-view exception.
      return new ActivityDynamicSearchBinding((ConstraintLayout) rootView, animCollection, appBar,
          clHistory, clearImg, groupCycle, inputEdt, refreshLayout, rootLayout, rvCycle, rvDynamic,
          rvHistory, searchBtn, statusView, toolbar, toolbarLayout, tvCancel, tvCycleTitle,
          tvDynamicTitle, tvHistoryClear, tvHistoryTitle);
    }
    // getResourceName gives package:type/entry, so the message identifies the view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
