/*
 * Binds a search history row with a clear icon and a content label under a ConstraintLayout root.
 * bind requires both children and throws with the resource name of the first one missing; the
 * inflate overloads only create the view tree and pass it on.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeSearchHistoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClear;

  public final TextView tvContent;

  private ItemHomeSearchHistoryBinding(ConstraintLayout rootView, ImageView ivClear,
      TextView tvContent) {
    this.rootView = rootView;
    this.ivClear = ivClear;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeSearchHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_home_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeSearchHistoryBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // tv_content's ID comes from the core component R class, so the layout must use that ID for
      // this lookup to succeed.
      id = com.evritec.component.core.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ItemHomeSearchHistoryBinding((ConstraintLayout) rootView, ivClear, tvContent);
    }
    // id is iv_clear if the icon is missing, otherwise tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
