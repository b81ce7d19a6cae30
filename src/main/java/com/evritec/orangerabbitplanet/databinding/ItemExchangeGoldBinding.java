/*
 * Wraps a layout whose root is itself the single bound widget, so getRoot and contentTv return the
 * same DrawableCenterTextView. Both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemExchangeGoldBinding implements ViewBinding {
  private final DrawableCenterTextView rootView;

  public final DrawableCenterTextView contentTv;

  private ItemExchangeGoldBinding(DrawableCenterTextView rootView,
      DrawableCenterTextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  public static ItemExchangeGoldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExchangeGoldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params; attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExchangeGoldBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // No id lookup is made here; a root of any other view type throws ClassCastException.
    DrawableCenterTextView contentTv = (DrawableCenterTextView) rootView;

    return new ItemExchangeGoldBinding((DrawableCenterTextView) rootView, contentTv);
  }
}
