/*
 * Binds a banner tip layout whose root is also the only view it exposes, so bind needs no child
 * lookup and cannot fail on a missing ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeBannerTipBinding implements ViewBinding {
  private final View rootView;

  public final View tipView;

  private ItemHomeBannerTipBinding(View rootView, View tipView) {
    this.rootView = rootView;
    // tipView is given the same object as rootView by bind.
    this.tipView = tipView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemHomeBannerTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Unlike most bindings here, the layout ID comes from the R class imported at the top.
    View root = inflater.inflate(R.layout.item_home_banner_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerTipBinding bind(View rootView) {
    // Null is the only input rejected; the message names the argument, not a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new ItemHomeBannerTipBinding(rootView, view);
  }
}
