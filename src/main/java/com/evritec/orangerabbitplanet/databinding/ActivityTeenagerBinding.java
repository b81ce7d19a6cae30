/*
 * Wraps the view tree of the activity_teenager layout so callers reach its button, image and text
 * views and a nested DefaultLayoutTitleBinding through typed final fields instead of repeated
 * lookups. Either inflate overload builds the tree and hands it to bind, which finds each required
 * child by ID in a fixed order and throws on the first one that is absent. The constructor is
 * private, so bind is the only way an instance is made, and a returned instance never holds a null
 * field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTeenagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dealBtn;

  @NonNull
  public final ImageView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index5;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final TextView indexTv2;

  @NonNull
  public final TextView indexTv3;

  @NonNull
  public final TextView openingTv;

  /**
   * Holds a nested binding built from the view carrying the toolbar ID rather than that raw view,
   * so the toolbar's own children are reached through it.
   */
  @NonNull
  public final DefaultLayoutTitleBinding toolbar;

  private ActivityTeenagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button dealBtn,
      @NonNull ImageView index1, @NonNull TextView index2, @NonNull TextView index3,
      @NonNull TextView index5, @NonNull TextView indexTv, @NonNull TextView indexTv2,
      @NonNull TextView indexTv3, @NonNull TextView openingTv,
      @NonNull DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.dealBtn = dealBtn;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index5 = index5;
    this.indexTv = indexTv;
    this.indexTv2 = indexTv2;
    this.indexTv3 = indexTv3;
    this.openingTv = openingTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root is added nowhere and its layout params from
    // the XML are dropped; the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the tree can be bound before it joins the parent, while a
    // non-null parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found, which the error message then names.
    int id;
    missingId: {
      id = R.id.deal_btn;
      Button dealBtn = rootView.findViewById(id);
      if (dealBtn == null) {
        break missingId;
      }

      // IDs come from three R classes (this app's, the spacetime package's and the picture
      // library's); each lookup succeeds only if a view in the inflated tree carries exactly that
      // int value.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      ImageView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index5;
      TextView index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.index_tv2;
      TextView indexTv2 = rootView.findViewById(id);
      if (indexTv2 == null) {
        break missingId;
      }

      id = R.id.index_tv3;
      TextView indexTv3 = rootView.findViewById(id);
      if (indexTv3 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.opening_tv;
      TextView openingTv = rootView.findViewById(id);
      if (openingTv == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is null-checked first and then wrapped; any exception from the nested
      // bind propagates directly and does not pass through the missingId path.
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new ActivityTeenagerBinding((ConstraintLayout) rootView, dealBtn, index1, index2,
          index3, index5, indexTv, indexTv2, indexTv3, openingTv, binding_toolbar);
    }
    // Reached only by a break; getResourceName turns the failing int ID into its full resource
    // name for the message, and throws itself if that ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
