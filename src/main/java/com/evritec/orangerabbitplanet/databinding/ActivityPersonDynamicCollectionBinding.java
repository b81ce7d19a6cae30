/*
 * Binds a LottieAnimationView, a RecyclerView and a SwipeRefreshLayout from the
 * activity_person_dynamic_collection layout to typed fields on a ConstraintLayout root. Inflation
 * always routes through bind. bind requires all three views and throws with the name of the first
 * one missing, checking the animation view, then the list, then the refresh layout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonDynamicCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animCollection;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  private ActivityPersonDynamicCollectionBinding(ConstraintLayout rootView,
      LottieAnimationView animCollection, RecyclerView recycler, SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.animCollection = animCollection;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonDynamicCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPersonDynamicCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is attached below when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_person_dynamic_collection, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonDynamicCollectionBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Example: a layout lacking both recycler and refresh reports recycler, and refresh is never
    // looked up.
    missingId: {
      LottieAnimationView animCollection = rootView.findViewById(R.id.anim_collection);
      if (animCollection == null) {
        id = R.id.anim_collection;
        break missingId;
      }
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }
      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // all three lookups succeed.
      return new ActivityPersonDynamicCollectionBinding((ConstraintLayout) rootView, animCollection,
          recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
