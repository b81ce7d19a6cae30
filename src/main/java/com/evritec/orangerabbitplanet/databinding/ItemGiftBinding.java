/*
 * Binds the gift item layout, a ConstraintLayout root exposed both through getRoot and
 * contentLayout, with nine children found by id. Each inflate overload creates the view and then
 * calls bind. Bind checks the children in field order and throws a NullPointerException naming the
 * first missing id, so a returned binding never has null fields.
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

public final class ItemGiftBinding implements ViewBinding {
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

  public final View viewBg;

  private ItemGiftBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView giftIndexImg, TextView giftNameTv, ImageView ivType, ImageView ivXd, ImageView ivZx,
      TextView numTv, TextView priceTv, TextView tvHd, View viewBg) {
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
    this.viewBg = viewBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is a separate addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_gift, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Same object as the root, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // These ids resolve through the spacetime R class while the layout itself comes from the app
      // R class.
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

      id = R.id.view_bg;
      // Typed as plain View, so no cast can fail for this child.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemGiftBinding((ConstraintLayout) rootView, contentLayout, giftIndexImg,
          giftNameTv, ivType, ivXd, ivZx, numTv, priceTv, tvHd, viewBg);
    }
    // Example: if gift_name_tv is absent the later lookups never run, and the message names
    // gift_name_tv even if view_bg is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
