/*
 * Holds typed references to the cancel text, enter button, index text and RecyclerView of the
 * popup_room_detail_kick_reason layout, with the same fields and lookup order as the kick-date
 * binding. inflate inflates the layout, optionally adds it to a parent and passes the root to
 * bind, which finds each view by id, throws a NullPointerException naming the first missing one,
 * and casts the root to ConstraintLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.core.R;

public final class PopupRoomDetailKickReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final Button enterBtn;

  @NonNull
  public final TextView index;

  @NonNull
  public final RecyclerView recycler;

  private PopupRoomDetailKickReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull Button enterBtn, @NonNull TextView index,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.enterBtn = enterBtn;
    this.index = index;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailKickReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailKickReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the result is its own root; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_kick_reason, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailKickReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still holding the missing id, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.enter_btn;
      // enterBtn is typed as Button, so a view with this id of another type fails with a
      // ClassCastException here instead of the missing-view exception.
      Button enterBtn = rootView.findViewById(id);
      if (enterBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index;
      TextView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new PopupRoomDetailKickReasonBinding((ConstraintLayout) rootView, cancelTv, enterBtn,
          index, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
