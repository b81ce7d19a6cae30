/*
 * Holds typed references to the ranking-list layout, whose root is itself the SwipeRefreshLayout
 * wrapping a MultipleStatusView and a RecyclerView. inflate creates the view tree and hands it to
 * bind, which searches only the two children by id and reuses the root for the refresh field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentRankingListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MultipleStatusView multipleStatusView, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. addView below does the attaching only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // The status view is checked before the recycler, so when both are missing the message names
    // multipleStatusView.
    missingId: {
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // No lookup happens here: the refresh field and rootView are the same object, and the cast
      // throws ClassCastException if the root is some other type.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentRankingListBinding((SwipeRefreshLayout) rootView, multipleStatusView,
          recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
