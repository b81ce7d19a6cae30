/*
 * Turns the fragment_circle_desc layout into typed references to four child views. inflate builds
 * the tree and passes its root to bind. bind looks up refreshLayout, rvMember, sv and tvDesc in
 * that order. It either returns a binding that holds all four or throws a NullPointerException
 * naming the first id it did not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCircleDescBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private; bind calls it only once all four lookups have returned non-null views.
   */
  private FragmentCircleDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMember,
      @NonNull NestedScrollView sv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.sv = sv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params of the parent's type. Attaching is done
    // once, below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.fragment_circle_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out to the error path after the block. A view found under an id but
    // of another type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_member;
      RecyclerView rvMember = (RecyclerView) rootView.findViewById(id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = (NestedScrollView) rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type is reported
      // only once all four views are found.
      return new FragmentCircleDescBinding((ConstraintLayout) rootView, refreshLayout, rvMember, sv,
          tvDesc);
    }
    // id holds the failed lookup's id. For example, a missing tv_desc leaves id as R.id.tv_desc
    // after three successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
