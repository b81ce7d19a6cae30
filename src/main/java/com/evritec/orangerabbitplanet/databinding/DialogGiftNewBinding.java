/*
 * The dialog_gift_new layout is a single FrameLayout with no looked-up children. bind reuses the
 * root as flContainerPopGift, so getRoot and that field return the same object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class DialogGiftNewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView, kept under a field name for callers that add content to the
   * container.
   */
  public final FrameLayout flContainerPopGift;

  private DialogGiftNewBinding(FrameLayout rootView, FrameLayout flContainerPopGift) {
    this.rootView = rootView;
    this.flContainerPopGift = flContainerPopGift;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogGiftNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGiftNewBinding bind(View rootView) {
    // Without this check a null root would pass both casts below and yield a binding that holds
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FrameLayout flContainerPopGift = (FrameLayout) rootView;

    return new DialogGiftNewBinding((FrameLayout) rootView, flContainerPopGift);
  }
}
