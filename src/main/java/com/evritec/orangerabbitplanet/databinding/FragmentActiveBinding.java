/*
 * Gives typed access to the fragment_active layout, a ConstraintLayout root holding a RecyclerView
 * and a SwipeRefreshLayout. inflate builds the tree and delegates to bind, which finds both
 * children by id and fails fast with the resource name of the first one missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentActiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  private FragmentActiveBinding(ConstraintLayout rootView, RecyclerView recycler,
      SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentActiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActiveBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_active,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentActiveBinding bind(View rootView) {
    int id;
    // recycler is checked first, so if both views are absent the message names recycler; id keeps
    // the id of whichever lookup broke out.
    missingId: {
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentActiveBinding((ConstraintLayout) rootView, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
