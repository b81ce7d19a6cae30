/*
 * Binds the activity_my_guard_anchor layout: a text button, a MultipleStatusView, a RecyclerView,
 * a SwipeRefreshLayout and a toolbar. inflate builds the tree and hands it to bind. bind finds
 * each child by id and stops at the first one missing with a NullPointerException naming it;
 * otherwise it returns an instance holding them. The toolbar is exposed not as a view but as a
 * DefaultLayoutNewTitleBinding built from the found toolbar view, so its inner views are reached
 * through that nested binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyGuardAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Nested binding for the toolbar, built in bind only after the toolbar view itself is found.
   */
  @NonNull
  public final DefaultLayoutNewTitleBinding toolbar;

  private ActivityMyGuardAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterBtn, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull DefaultLayoutNewTitleBinding toolbar) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.multipleStatusView = multipleStatusView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGuardAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGuardAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added by addView
    // rather than by the inflater.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_my_guard_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGuardAnchorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // If, say, recycler is absent, id holds R.id.recycler when the block is left, so refresh and
    // toolbar are never looked up and the message names recycler.
    missingId: {
      id = R.id.enter_btn;
      TextView enterBtn = rootView.findViewById(id);
      if (enterBtn == null) {
        break missingId;
      }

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

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The toolbar id is read from another module's R class; the lookup matches on the integer
      // value only.
      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is handed to DefaultLayoutNewTitleBinding.bind, and any exception that call
      // throws propagates unchanged rather than through the missing-id message below.
      DefaultLayoutNewTitleBinding binding_toolbar = DefaultLayoutNewTitleBinding.bind(toolbar);

      return new ActivityMyGuardAnchorBinding((ConstraintLayout) rootView, enterBtn,
          multipleStatusView, recycler, refresh, binding_toolbar);
    }
    // getResourceName yields the package:type/entry name of the last id tried, which is the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
