/*
 * Binds a kick reason item whose root is a single TextView, exposed both as the root and as
 * contentTv, so no child lookup is needed.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemKickReasonBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView contentTv;

  private ItemKickReasonBinding(TextView rootView, TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemKickReasonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemKickReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout ID comes from the imported app R class; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_kick_reason, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemKickReasonBinding bind(View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding
    // holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView view = (TextView) rootView;

    return new ItemKickReasonBinding((TextView) rootView, view);
  }
}
