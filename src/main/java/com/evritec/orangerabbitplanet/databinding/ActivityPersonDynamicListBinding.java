/*
 * Binds eight children of the activity_person_dynamic_list layout to typed fields on a
 * ConstraintLayout root: a LottieAnimationView, a nested ConstraintLayout, a FloatingActionButton,
 * a RecyclerView, a SwipeRefreshLayout, two TextViews and a Toolbar. inflate only creates the view
 * tree and hands it to bind. bind looks up the children in field order and throws a
 * NullPointerException naming the first absent ID. The Toolbar is stored as the widget itself
 * rather than through a nested binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonDynamicListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView animCollection;

  public final ConstraintLayout clNotice;

  public final FloatingActionButton fab;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView titleTv;

  /**
   * The Toolbar is found under an ID taken from another R class than the imported one.
   */
  public final Toolbar toolbar;

  public final TextView tvBack;

  private ActivityPersonDynamicListBinding(ConstraintLayout rootView,
      LottieAnimationView animCollection, ConstraintLayout clNotice, FloatingActionButton fab,
      RecyclerView recycler, SwipeRefreshLayout refresh, TextView titleTv, Toolbar toolbar,
      TextView tvBack) {
    this.rootView = rootView;
    this.animCollection = animCollection;
    this.clNotice = clNotice;
    this.fab = fab;
    this.recycler = recycler;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPersonDynamicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is only added through parent.addView, so attachToParent true requires a non-null
   * parent.
   */
  public static ActivityPersonDynamicListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_person_dynamic_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPersonDynamicListBinding bind(View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // findViewById is generic, so each assignment casts implicitly; a child of the wrong type
    // throws ClassCastException rather than the missing-view error.
    missingId: {
      LottieAnimationView animCollection = rootView.findViewById(R.id.anim_collection);
      if (animCollection == null) {
        id = R.id.anim_collection;
        break missingId;
      }
      ConstraintLayout clNotice = rootView.findViewById(R.id.cl_notice);
      if (clNotice == null) {
        id = R.id.cl_notice;
        break missingId;
      }
      FloatingActionButton fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        id = R.id.fab;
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
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }
      // This ID is drawn from a library R class, so the layout child must carry that exact ID
      // value to be found.
      Toolbar toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        id = com.luck.picture.lib.R.id.toolbar;
        break missingId;
      }
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        id = R.id.tv_back;
        break missingId;
      }
      return new ActivityPersonDynamicListBinding((ConstraintLayout) rootView, animCollection,
          clNotice, fab, recycler, refresh, titleTv, toolbar, tvBack);
    }
    // Example: a layout without fab yields the prefix plus fab's full resource name, and recycler,
    // refresh and every later view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
