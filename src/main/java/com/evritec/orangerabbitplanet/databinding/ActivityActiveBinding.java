/*
 * Wraps a layout rooted in a ConstraintLayout with a single required FrameLayout child, building
 * it through inflate or validating an existing tree through bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityActiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Required child, non-null in every instance because bind throws before construction when it is
   * absent.
   */
  public final FrameLayout flContainer;

  private ActivityActiveBinding(ConstraintLayout rootView, FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityActiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater; with attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_active,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityActiveBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Only reached when fl_container was found; the root is cast to ConstraintLayout and throws
      // ClassCastException if it is another type.
      return new ActivityActiveBinding((ConstraintLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
