/*
 * Binds a home party room item with a cover image and four text labels under a ConstraintLayout
 * root. The inflate overloads give bind a freshly inflated tree, and bind searches for the five
 * children in a fixed order. bind throws as soon as a lookup returns null, so a binding it returns
 * has every field non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomePartyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundImageView ivCover;

  public final TextView tvHotNum;

  public final TextView tvName;

  public final TextView tvRoomName;

  public final TextView tvRoomType;

  private ItemHomePartyBinding(ConstraintLayout rootView, RoundImageView ivCover,
      TextView tvHotNum, TextView tvName, TextView tvRoomName, TextView tvRoomType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvHotNum = tvHotNum;
    this.tvName = tvName;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomePartyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomePartyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; parent only supplies layout params, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_home_party,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomePartyBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = rootView.findViewById(id);
      if (tvHotNum == null) {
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
        break missingId;
      }

      // tv_room_type comes from the app R class, while the other four IDs come from the spacetime
      // R class.
      id = com.evritec.orangerabbitplanet.R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout gets through every lookup and only fails at this
      // cast.
      return new ItemHomePartyBinding((ConstraintLayout) rootView, ivCover, tvHotNum, tvName,
          tvRoomName, tvRoomType);
    }
    // For example, with tv_name missing, iv_cover and tv_hot_num were found, id is tv_name, and
    // tv_room_name and tv_room_type are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
