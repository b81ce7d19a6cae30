/*
 * Binds the circle list screen: a ConstraintLayout root with a toolbar, a back text, a divider
 * view, a tab strip and a ViewPager. inflate creates the layout and hands its root to bind, which
 * finds the five children by ID in field order and throws on the first one missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCircleListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView tvBack;

  public final View vLine;

  public final ViewPager viewPager;

  /**
   * Called only from bind after all five lookups pass, so each field is non-null.
   */
  private ActivityCircleListBinding(ConstraintLayout rootView, TabLayout tabLayout, Toolbar toolbar,
      TextView tvBack, View vLine, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCircleListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCircleListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false and adds to parent afterwards. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_circle_list,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleListBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup. If v_line is missing, three lookups pass and id is left at
      // R.id.v_line for the message below.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a non-ConstraintLayout root fails with a
      // ClassCastException.
      return new ActivityCircleListBinding((ConstraintLayout) rootView, tabLayout, toolbar, tvBack,
          vLine, viewPager);
    }
    // Reached only through a break. The resource name of the leftover id tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
