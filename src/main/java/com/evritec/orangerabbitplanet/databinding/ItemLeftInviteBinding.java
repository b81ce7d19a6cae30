/*
 * Binds the item_left_invite layout to four typed fields: two RoundedImageView children (head_img,
 * iv_cover) and two TextViews (tv_name, tv_room_name). inflate builds the tree, attaches it to
 * parent only on request, and calls bind. bind resolves the ids in that order and either returns a
 * binding or throws for the first one not found. Instances come only from bind, since the
 * constructor is private.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLeftInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomName;

  private ItemLeftInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView headImg, @NonNull RoundedImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; attaching is a separate step below.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_invite, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftInviteBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        // If all three earlier lookups succeed but tv_room_name is absent, control leaves the
        // block here and the message names tv_room_name.
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemLeftInviteBinding((ConstraintLayout) rootView, headImg, ivCover, tvName,
          tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
