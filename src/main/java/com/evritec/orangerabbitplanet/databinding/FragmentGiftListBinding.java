/*
 * Wraps the inflated fragment_gift_list layout and holds typed references to its ConstraintLayout
 * root, a child EmptyViewBinding, a PagerPointLayout and a RecyclerView. Callers either use one of
 * the two inflate overloads, which both end in bind, or call bind on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. So every public field is non-null once
 * an instance exists.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.widget.emptyview.EmptyViewBinding;

import com.evritec.component.commonres.widght.PagerPointLayout;
import com.evritec.orangerabbitplanet.R;

public final class FragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EmptyViewBinding includeEmptyView;

  @NonNull
  public final PagerPointLayout llPoint;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EmptyViewBinding includeEmptyView,
      @NonNull PagerPointLayout llPoint, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.includeEmptyView = includeEmptyView;
    this.llPoint = llPoint;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, and attaching is then done by hand. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first here, so a root of any other type fails with ClassCastException
      // before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.include_empty_view;
      View includeEmptyView = rootView.findViewById(id);
      if (includeEmptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_includeEmptyView = EmptyViewBinding.bind(includeEmptyView);

      // The IDs come from different resource classes. The lookup order decides which name the
      // exception reports when several views are missing.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.ll_point;
      PagerPointLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGiftListBinding((ConstraintLayout) rootView, container,
          binding_includeEmptyView, llPoint, recyclerView);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
