/*
 * Binds the fragment_home_dynamic_list layout, whose SmartRefreshLayout root contains a
 * CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, an AppCompatTextView, two
 * ImageViews and a RecyclerView. Inflation goes through either inflate overload into bind. bind
 * finds each child by ID in declaration order and stops at the first absent one with a
 * NullPointerException naming it. The root is held twice: getRoot returns it through rootView, and
 * refreshLayout is the same object, so any change made through one shows through the other.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentHomeDynamicListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView inputEdt;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentHomeDynamicListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatTextView inputEdt, @NonNull ImageView ivEnter,
      @NonNull ImageView ivType, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.inputEdt = inputEdt;
    this.ivEnter = ivEnter;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.fragment_home_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDynamicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatTextView inputEdt = rootView.findViewById(id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The recycler ID comes from the core component's resource class and the others from two
      // other resource classes, so the layout must declare each matching ID.
      id = com.evritec.component.core.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so a failure in the next check reports
      // root_layout, not this view.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = com.evritec.orangerabbitplanet.R.id.root_layout;
      CoordinatorLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The casts happen after every lookup. A root of another type gets past all checks and fails
      // here with ClassCastException instead of the missing-view message.
      return new FragmentHomeDynamicListBinding((SmartRefreshLayout) rootView, appBar, inputEdt,
          ivEnter, ivType, recyclerView, refreshLayout, rootLayout, toolbarLayout);
    }
    // id holds the ID whose lookup returned null. For example, if iv_enter and iv_type are both
    // absent, iv_enter is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
