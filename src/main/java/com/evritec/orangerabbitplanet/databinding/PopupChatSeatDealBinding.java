/*
 * Inflates the popup_chat_seat_deal layout and keeps typed references to its LinearLayout root and
 * six child views, so callers never search the tree themselves. Both inflate overloads end in
 * bind, which looks each view up in a fixed order and then either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class PopupChatSeatDealBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final TextView lockTv;

  public final TextView mikeTv;

  public final TextView muteTv;

  public final TextView upMikeTv;

  public final View vMikeSelf;

  private PopupChatSeatDealBinding(LinearLayout rootView, TextView cancelTv, TextView lockTv,
      TextView mikeTv, TextView muteTv, TextView upMikeTv, View vMikeSelf) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.lockTv = lockTv;
    this.mikeTv = mikeTv;
    this.muteTv = muteTv;
    this.upMikeTv = upMikeTv;
    this.vMikeSelf = vMikeSelf;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from any parent and is
   * returned detached.
   */
  public static PopupChatSeatDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupChatSeatDealBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and the view is added by
    // hand afterwards; calling with attachToParent true and a null parent therefore fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_chat_seat_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChatSeatDealBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id; only a run where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.lock_tv;
      TextView lockTv = (TextView) rootView.findViewById(id);
      if (lockTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.mike_tv;
      TextView mikeTv = (TextView) rootView.findViewById(id);
      if (mikeTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.mute_tv;
      TextView muteTv = (TextView) rootView.findViewById(id);
      if (muteTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.up_mike_tv;
      TextView upMikeTv = (TextView) rootView.findViewById(id);
      if (upMikeTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_mike_self;
      View vMikeSelf = rootView.findViewById(id);
      if (vMikeSelf == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new PopupChatSeatDealBinding((LinearLayout) rootView, cancelTv, lockTv, mikeTv,
          muteTv, upMikeTv, vMikeSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
