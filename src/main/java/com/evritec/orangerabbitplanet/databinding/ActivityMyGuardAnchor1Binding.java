/*
 * Wraps the activity_my_guard_anchor1 layout, whose root is a LinearLayout, without binding any
 * child views, so callers get only the root through getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyGuardAnchor1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMyGuardAnchor1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGuardAnchor1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuardAnchor1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to the parent by addView below, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_my_guard_anchor1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuardAnchor1Binding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView even though the parameter is
    // annotated non-null; the cast below then needs the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMyGuardAnchor1Binding((LinearLayout) rootView);
  }
}
