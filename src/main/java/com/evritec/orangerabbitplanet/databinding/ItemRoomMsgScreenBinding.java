/*
 * Binds the screen-message row layout: a container that is the root itself, a content text, a type
 * icon and a background view. inflate produces the root and passes it to bind. bind either fills
 * the binding or throws an exception naming the first missing child ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.core.R;

public final class ItemRoomMsgScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final View vBg;

  private ItemRoomMsgScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView contentTv,
      @NonNull ImageView ivType, @NonNull View vBg) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.contentTv = contentTv;
    this.ivType = ivType;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMsgScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMsgScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params at inflation; attachment happens
    // separately through addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_msg_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMsgScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Because the container is the cast root, a root of another type throws ClassCastException
      // before any ID is checked. clContainer and getRoot also return the same object.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // The IDs in this method come from three different R classes; each lookup matches on the
      // integer value only.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemRoomMsgScreenBinding((ConstraintLayout) rootView, clContainer, contentTv,
          ivType, vBg);
    }
    // Reached only by a break, with id holding the ID of the first view not found among
    // content_tv, iv_type and v_bg, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
