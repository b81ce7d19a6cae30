/*
 * Wraps the room-tip editing layout: its root ConstraintLayout, a counter TextView, an EditText
 * and the binding of the included toolbar. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each child by id in a fixed order and returns a filled binding,
 * or throws a NullPointerException naming the first view it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdateRoomTipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView numTv;

  public final EditText roomTipEdt;

  /**
   * Holds the included toolbar's own binding rather than its raw view, so that layout's children
   * are reached through this object.
   */
  public final DefaultLayoutTitleBinding toolbar;

  private ActivityUpdateRoomTipBinding(ConstraintLayout rootView, TextView numTv,
      EditText roomTipEdt, DefaultLayoutTitleBinding toolbar) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.roomTipEdt = roomTipEdt;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take effect only once the view is added somewhere.
   */
  public static ActivityUpdateRoomTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpdateRoomTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching;
    // the addView below attaches only on request, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_update_room_tip,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpdateRoomTipBinding bind(View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.room_tip_edt;
      EditText roomTipEdt = rootView.findViewById(id);
      if (roomTipEdt == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityUpdateRoomTipBinding((ConstraintLayout) rootView, numTv, roomTipEdt,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
