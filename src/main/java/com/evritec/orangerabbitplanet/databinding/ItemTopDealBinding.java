/*
 * Binds a layout whose root is itself a single TextView. bind reuses the root as contentTv, so no
 * child lookups take place.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemTopDealBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView contentTv;

  private ItemTopDealBinding(TextView rootView, TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemTopDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTopDealBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopDealBinding bind(View rootView) {
    // No child lookup would fail on a null root here, so null is rejected explicitly with a
    // message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentTv and rootView end up as one and the same TextView. A root of any other type throws
    // ClassCastException.
    TextView contentTv = (TextView) rootView;
    return new ItemTopDealBinding((TextView) rootView, contentTv);
  }
}
