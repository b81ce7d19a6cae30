/*
 * Binds the fragment_circle_mine layout, whose root is a SmartRefreshLayout that also serves as
 * the refresh field. bind looks up one child, recycler, and throws a NullPointerException naming
 * its id if it is absent. Otherwise it returns a binding where refresh and getRoot are the same
 * object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCircleMineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up by id: bind sets it to the root view, the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentCircleMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_circle_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Cast after the recycler lookup, so a root of another type fails with ClassCastException
      // only once recycler has been found.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentCircleMineBinding((SmartRefreshLayout) rootView, recycler, refresh);
    }
    // recycler is the only id lookup here, so the message can only name R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
