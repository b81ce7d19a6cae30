/*
 * Binds fragment_home_old, whose ConstraintLayout root holds a MultipleStatusView, two ImageViews,
 * two RecyclerViews, a SwipeRefreshLayout, a TabLayout, a second ConstraintLayout and a ViewPager.
 * Both inflate overloads inflate the layout detached and pass the root to bind. bind checks nine
 * IDs in a fixed order and keeps the current ID in a local, so the first missing one can be named
 * in a NullPointerException. Only when all nine are found does it build the instance through the
 * private constructor. The IDs are split between two resource classes, so an ID in the layout must
 * match the class used for it here.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentHomeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tipRecycler;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentHomeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull ImageView rankingImg,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull ImageView searchImg, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tipRecycler, @NonNull ConstraintLayout titleLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.rankingImg = rankingImg;
    this.recycler = recycler;
    this.refresh = refresh;
    this.searchImg = searchImg;
    this.tabLayout = tabLayout;
    this.tipRecycler = tipRecycler;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot in its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, shapes the root's layout params. Attaching happens in the next
    // step only if requested, and then it needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both this view and later ones reports
      // multipleStatusView.
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.ranking_img;
      ImageView rankingImg = rootView.findViewById(id);
      if (rankingImg == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      // This ID and the next two come from the app module's resource class, while the other
      // lookups use another resource class, so both sets must match the layout's IDs.
      id = com.evritec.orangerabbitplanet.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tip_recycler;
      RecyclerView tipRecycler = rootView.findViewById(id);
      if (tipRecycler == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all nine lookups returned
      // non-null.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup. A root of another type
      // passes all checks and then throws ClassCastException.
      return new FragmentHomeOldBinding((ConstraintLayout) rootView, multipleStatusView, rankingImg,
          recycler, refresh, searchImg, tabLayout, tipRecycler, titleLayout, viewpager);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, a
    // missing search_img leaves id at that ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
