/*
 * Wraps the tag-editing layout and exposes its root LinearLayout, a RecyclerView and a tip
 * TextView. inflate creates the tree and delegates to bind, which checks the two children in order
 * and stops at the first one not found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  public final TextView tipTv;

  private ActivityUpdateTagBinding(LinearLayout rootView, RecyclerView recycler, TextView tipTv) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tipTv = tipTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpdateTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_update_tag,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateTagBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // findViewById matches only the integer value, so this constant from another R class must
      // equal the id the layout gave tip_tv.
      id = com.evritec.orangerabbitplanet.R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new ActivityUpdateTagBinding((LinearLayout) rootView, recycler, tipTv);
    }
    // id still holds the value whose lookup failed, so the message names exactly that view; if
    // both views are absent, only recycler is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
