/*
 * Binds a layout made of a lone TextView root. inflate builds it and bind exposes that root a
 * second time as contentTv.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUpdateTagBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView contentTv;

  private ItemUpdateTagBinding(TextView rootView, TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemUpdateTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemUpdateTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is not attached during inflation, so root is always the TextView itself and the
    // cast in bind holds.
    View root = inflater.inflate(R.layout.item_update_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUpdateTagBinding bind(View rootView) {
    // bind runs no findViewById calls, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the root view, so changes made through contentTv change the root.
    TextView contentTv = (TextView) rootView;
    return new ItemUpdateTagBinding((TextView) rootView, contentTv);
  }
}
