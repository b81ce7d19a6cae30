/*
 * Binds the item_my_room_theme layout, a CardView root holding check, cover and un-get images, a
 * name text and a plain View called shadowView. The inflate overloads inflate the layout,
 * optionally add it to a parent and pass the root to bind. bind looks up the five children by id
 * in order and throws with the resource name of the first missing one. Otherwise it returns a
 * holder with every reference fixed.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;

public final class ItemMyRoomThemeBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView checkImg;

  public final ImageView coverImg;

  public final ImageView ivUnGet;

  public final TextView nameTv;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  public final View shadowView;

  private ItemMyRoomThemeBinding(CardView rootView, ImageView checkImg, ImageView coverImg,
      ImageView ivUnGet, TextView nameTv, View shadowView) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.coverImg = coverImg;
    this.ivUnGet = ivUnGet;
    this.nameTv = nameTv;
    this.shadowView = shadowView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMyRoomThemeBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ItemMyRoomThemeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the CardView root itself.
    View root = inflater.inflate(R.layout.item_my_room_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyRoomThemeBinding bind(View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break reports the view that was missing rather
      // than a later one.
      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(id);
      if (checkImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.iv_un_get;
      ImageView ivUnGet = rootView.findViewById(id);
      if (ivUnGet == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast requires the layout root to be a
      // CardView.
      return new ItemMyRoomThemeBinding((CardView) rootView, checkImg, coverImg, ivUnGet, nameTv,
          shadowView);
    }
    // Only reached through a break; getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
