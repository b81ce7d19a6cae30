/*
 * Wraps a layout whose root FrameLayout serves both as the root and as centerPopupContainer.
 * inflate builds that view and hands it to bind, which does no child lookups: it only rejects a
 * null root and casts it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class CustomXpopupTopCenterPopupViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerPopupContainer;

  private CustomXpopupTopCenterPopupViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerPopupContainer) {
    this.rootView = rootView;
    this.centerPopupContainer = centerPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomXpopupTopCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomXpopupTopCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._custom_xpopup_top_center_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomXpopupTopCenterPopupViewBinding bind(@NonNull View rootView) {
    // This is the only failure besides a bad cast: a null root throws NullPointerException, and
    // its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the inflated root is not a FrameLayout; the same object
    // is then stored in both fields.
    FrameLayout centerPopupContainer = (FrameLayout) rootView;

    return new CustomXpopupTopCenterPopupViewBinding((FrameLayout) rootView, centerPopupContainer);
  }
}
