/*
 * Binds the fragment_friend_list layout, whose root is a SwipeRefreshLayout. bind looks up
 * recycler, takes the root itself as refresh, then looks up statusView. The first id it does not
 * find is named in a thrown NullPointerException. Otherwise the binding holds all three views,
 * with refresh equal to getRoot.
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

public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The root view itself, assigned in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentFriendListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent-derived layout params, and callers add getRoot to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Cast between the two lookups. A root that is not a SwipeRefreshLayout is detected only
      // after recycler has been found, and before statusView is checked.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.statusView;
      MultipleStatusView statusView = (MultipleStatusView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentFriendListBinding((SwipeRefreshLayout) rootView, recycler, refresh,
          statusView);
    }
    // id is R.id.recycler or R.id.statusView, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
