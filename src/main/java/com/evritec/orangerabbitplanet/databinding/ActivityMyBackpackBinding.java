/*
 * Binds the three required children of the activity_my_backpack layout, which are a tab strip, a
 * ViewPager2 and a MultipleStatusView, under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind looks up each child in order and throws a NullPointerException naming
 * the first one missing; otherwise the returned instance holds the views for the life of that
 * tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.mvp.widget.MyTabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyBackpackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it receives, so the layout root must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTabLayout backpackTab;

  @NonNull
  public final ViewPager2 backpackViewpager;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  private ActivityMyBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTabLayout backpackTab, @NonNull ViewPager2 backpackViewpager,
      @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.backpackTab = backpackTab;
    this.backpackViewpager = backpackViewpager;
    this.multipleStatusView = multipleStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is left to addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_my_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBackpackBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // With three lookups the block ends in one of four ways: the return, or a jump out with id set
    // to backpack_tab, backpack_viewpager or multipleStatusView, whichever failed first.
    missingId: {
      id = R.id.backpack_tab;
      MyTabLayout backpackTab = rootView.findViewById(id);
      if (backpackTab == null) {
        break missingId;
      }

      id = R.id.backpack_viewpager;
      ViewPager2 backpackViewpager = rootView.findViewById(id);
      if (backpackViewpager == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityMyBackpackBinding((ConstraintLayout) rootView, backpackTab,
          backpackViewpager, multipleStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
