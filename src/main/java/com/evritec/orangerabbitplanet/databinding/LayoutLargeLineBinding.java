/*
 * Wraps the root of layout_large_line, which exposes no child views, so binding reduces to a null
 * check and storing the root; inflate creates the view and passes it to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLargeLineBinding implements ViewBinding {

  private final View rootView;

  private LayoutLargeLineBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutLargeLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLargeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_large_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View type is accepted as root because no cast or child lookup is done; only null is
   * rejected.
   */
  public static LayoutLargeLineBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLargeLineBinding(rootView);
  }
}
