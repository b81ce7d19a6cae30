/*
 * Binds the view_main_home_banner layout, whose root is itself an XBanner. bind does no child
 * lookups: it casts the root and stores it twice, so rootView and xbBanner always refer to the
 * same banner.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stx.xhb.androidx.XBanner;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ViewMainHomeBannerBinding implements ViewBinding {

  @NonNull
  private final XBanner rootView;

  @NonNull
  public final XBanner xbBanner;

  private ViewMainHomeBannerBinding(@NonNull XBanner rootView, @NonNull XBanner xbBanner) {
    this.rootView = rootView;
    this.xbBanner = xbBanner;
  }

  @Override
  @NonNull
  public XBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_main_home_banner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBannerBinding bind(@NonNull View rootView) {
    // Within bind, the only failures are this null check and the cast below; the exception message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an XBanner.
    XBanner xbBanner = (XBanner) rootView;

    return new ViewMainHomeBannerBinding((XBanner) rootView, xbBanner);
  }
}
