/*
 * Holds typed references to a refreshable list layout whose root is a SwipeRefreshLayout
 * containing a MultipleStatusView and a RecyclerView. Both inflate overloads delegate to bind,
 * which finds the two children by id in order and takes the refresh field from the root itself.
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

public final class FragmentSimpleRefreshListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentSimpleRefreshListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentSimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the result carries no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_simple_refresh_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleRefreshListBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = rootView.findViewById(id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The local is named recyclerView, but the constructor call below stores it in the recycler
      // field.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refresh and getRoot() return the same instance, so callers may use either to control the
      // refresh indicator.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentSimpleRefreshListBinding((SwipeRefreshLayout) rootView, multipleStatusView,
          recyclerView, refresh);
    }
    // For example, a layout lacking the status view makes the first check break with id set to
    // R.id.multipleStatusView, and that id's resource name is appended to the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
