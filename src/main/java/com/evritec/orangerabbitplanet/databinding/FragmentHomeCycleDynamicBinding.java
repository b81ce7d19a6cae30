/*
 * Binds the fragment_home_cycle_dynamic layout, whose ConstraintLayout root holds a
 * LottieAnimationView, a FloatingActionButton, a TabLayout, a Toolbar and a ViewPager. Both
 * inflate overloads inflate the layout detached and hand the root to bind. bind resolves each
 * child by ID and passes them all to the private constructor. A missing child stops the search and
 * raises a NullPointerException carrying that child's resource name, so the public fields are all
 * non-null after construction.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class FragmentHomeCycleDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animCollection;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeCycleDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animCollection, @NonNull FloatingActionButton fab,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.animCollection = animCollection;
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCycleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller still has to add the
    // returned root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCycleDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent, when given, still
    // supplies layout params. addView below attaches by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.fragment_home_cycle_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCycleDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order. If both the animation view and the fab are absent, the
      // exception names anim_collection because it is checked first.
      id = R.id.anim_collection;
      LottieAnimationView animCollection = rootView.findViewById(id);
      if (animCollection == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar ID is taken from the picture library's resource class rather than this
      // module's, so the layout must use that same ID for the lookup to succeed.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // passes every check and then fails with ClassCastException.
      return new FragmentHomeCycleDynamicBinding((ConstraintLayout) rootView, animCollection, fab,
          tabLayout, toolbar, viewPager);
    }
    // Reached only through a break, with id holding the ID that findViewById failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
