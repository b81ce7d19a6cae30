/*
 * Binds the gift backpack item layout: a ConstraintLayout root, which is also exposed as
 * contentLayout, plus ten children found by id, one of them a plain View. The inflate overloads
 * create the view and hand it to bind. Bind looks up each child in field order, and the first
 * absent one ends the search with a NullPointerException naming that id. A successful bind
 * therefore holds only non-null views.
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

public final class ItemGiftBackpackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView giftIndexImg;

  public final TextView giftNameTv;

  public final ImageView ivType;

  public final ImageView ivXd;

  public final ImageView ivZx;

  public final TextView numTv;

  public final TextView priceTv;

  public final TextView tvHd;

  public final TextView tvUse;

  public final View viewBg;

  private ItemGiftBackpackBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView giftIndexImg, TextView giftNameTv, ImageView ivType, ImageView ivXd, ImageView ivZx,
      TextView numTv, TextView priceTv, TextView tvHd, TextView tvUse, View viewBg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.giftIndexImg = giftIndexImg;
    this.giftNameTv = giftNameTv;
    this.ivType = ivType;
    this.ivXd = ivXd;
    this.ivZx = ivZx;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.tvHd = tvHd;
    this.tvUse = tvUse;
    this.viewBg = viewBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftBackpackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftBackpackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching afterwards means
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_gift_backpack,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBackpackBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root cast again, not a separate child, so both fields refer to one
      // object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.gift_index_img;
      ImageView giftIndexImg = (ImageView) rootView.findViewById(id);
      if (giftIndexImg == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = (TextView) rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_xd;
      ImageView ivXd = (ImageView) rootView.findViewById(id);
      if (ivXd == null) {
        break missingId;
      }

      id = R.id.iv_zx;
      ImageView ivZx = (ImageView) rootView.findViewById(id);
      if (ivZx == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv_hd;
      TextView tvHd = (TextView) rootView.findViewById(id);
      if (tvHd == null) {
        break missingId;
      }

      // Compared with ItemGiftBinding, tv_use is the extra required child; a layout without it
      // throws with tv_use in the message.
      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // No cast is needed because viewBg is typed as View, so any view type with this id is
      // accepted.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemGiftBackpackBinding((ConstraintLayout) rootView, contentLayout, giftIndexImg,
          giftNameTv, ivType, ivXd, ivZx, numTv, priceTv, tvHd, tvUse, viewBg);
    }
    // Example: with iv_xd and price_tv both missing, lookups stop at iv_xd and the message names
    // only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
