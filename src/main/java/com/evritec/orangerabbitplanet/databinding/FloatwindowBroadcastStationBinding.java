/*
 * Wraps the floating-window layout, whose root is itself a BroadcastStationScreenView, so there
 * are no child lookups: bind only checks for null and casts.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.broadcaststation.BroadcastStationScreenView;

import androidx.viewbinding.ViewBinding;

public final class FloatwindowBroadcastStationBinding implements ViewBinding {
  private final BroadcastStationScreenView rootView;

  /**
   * Same object as rootView; both fields refer to the layout root.
   */
  public final BroadcastStationScreenView container;

  private FloatwindowBroadcastStationBinding(BroadcastStationScreenView rootView,
      BroadcastStationScreenView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public BroadcastStationScreenView getRoot() {
    return rootView;
  }

  public static FloatwindowBroadcastStationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FloatwindowBroadcastStationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; when attachToParent is
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.floatwindow_broadcast_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatwindowBroadcastStationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    BroadcastStationScreenView container = (BroadcastStationScreenView) rootView;

    return new FloatwindowBroadcastStationBinding((BroadcastStationScreenView) rootView, container
        );
  }
}
