/*
 * Holds typed references to the rank-list fragment's views: a radio group with day, week and month
 * buttons, a recycler view and a swipe-refresh layout, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order and either builds
 * the binding or throws for the first id that is missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRankListBinding implements ViewBinding {
  @NonNull
  public final RadioGroup checkGroup;

  @NonNull
  public final RadioButton dayBtn;

  @NonNull
  public final RadioButton monthBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RadioButton weekBtn;

  private FragmentRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup checkGroup, @NonNull RadioButton dayBtn, @NonNull RadioButton monthBtn,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull RadioButton weekBtn) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.dayBtn = dayBtn;
    this.monthBtn = monthBtn;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.weekBtn = weekBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Declared after getRoot, but as a final field it is still set only by the constructor, so
   * getRoot never returns null for a bound instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params. Attaching is
    // done by hand just below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // If both day_btn and week_btn are absent, the check group is found and the day button lookup
    // returns null. The break leaves id at day_btn, so only that id is named and the week button
    // is never searched.
    missingId: {
      id = R.id.check_group;
      RadioGroup checkGroup = rootView.findViewById(id);
      if (checkGroup == null) {
        break missingId;
      }

      id = R.id.day_btn;
      RadioButton dayBtn = rootView.findViewById(id);
      if (dayBtn == null) {
        break missingId;
      }

      id = R.id.month_btn;
      RadioButton monthBtn = rootView.findViewById(id);
      if (monthBtn == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.week_btn;
      RadioButton weekBtn = rootView.findViewById(id);
      if (weekBtn == null) {
        break missingId;
      }

      return new FragmentRankListBinding((ConstraintLayout) rootView, checkGroup, dayBtn, monthBtn,
          recyclerView, refresh, weekBtn);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
