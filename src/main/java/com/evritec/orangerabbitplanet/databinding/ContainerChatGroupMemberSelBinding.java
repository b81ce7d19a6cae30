/*
 * Provides typed access to a layout whose root is a SwipeRefreshLayout containing a RecyclerView.
 * Both inflate overloads build the view tree and pass its root to bind, which finds the
 * RecyclerView by id, reuses the root itself as the refresh view and returns an immutable holder;
 * getRoot hands back that same root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ContainerChatGroupMemberSelBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private ContainerChatGroupMemberSelBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerChatGroupMemberSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerChatGroupMemberSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent
    // and bind receives the right view; a non-null parent still supplies layout params.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.container_chat_group_member_sel, parent,
        false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerChatGroupMemberSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // refresh is the root cast again rather than a child lookup, so refresh and getRoot() return
      // the same object.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new ContainerChatGroupMemberSelBinding((SwipeRefreshLayout) rootView, recycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
