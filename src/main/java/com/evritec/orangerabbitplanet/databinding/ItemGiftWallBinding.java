/*
 * Wraps an inflated gift-wall item layout and holds direct references to its content root, two
 * images and three text views. Both inflate overloads produce the view tree and hand it to bind,
 * which finds each child by ID and builds the instance. Code that already has the view tree calls
 * bind directly. Every field is final, so the references are fixed once bind succeeds.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGiftWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView explainImg;

  public final ImageView giftIndexImg;

  public final TextView giftNameTv;

  public final TextView numTv;

  public final TextView priceTv;

  private ItemGiftWallBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView explainImg, ImageView giftIndexImg, TextView giftNameTv, TextView numTv,
      TextView priceTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.explainImg = explainImg;
    this.giftIndexImg = giftIndexImg;
    this.giftNameTv = giftNameTv;
    this.numTv = numTv;
    this.priceTv = priceTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftWallBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to take the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemGiftWallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and any attaching
    // is done separately below.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_gift_wall,
        parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftWallBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.explain_img;
      ImageView explainImg = rootView.findViewById(id);
      if (explainImg == null) {
        break missingId;
      }

      id = R.id.gift_index_img;
      ImageView giftIndexImg = rootView.findViewById(id);
      if (giftIndexImg == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      return new ItemGiftWallBinding((ConstraintLayout) rootView, contentLayout, explainImg,
          giftIndexImg, giftNameTv, numTv, priceTv);
    }
    // id still holds the last ID tried. For example, if explain_img and gift_index_img are found
    // but gift_name_tv is not, the message names gift_name_tv, and num_tv and price_tv are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
