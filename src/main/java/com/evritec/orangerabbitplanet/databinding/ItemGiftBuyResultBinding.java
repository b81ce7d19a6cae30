/*
 * Binds the gift purchase result item: a ConstraintLayout root with a cover image, name and price
 * texts and a line view found by id. Both inflate overloads end in bind, which returns a binding
 * only when all four children exist.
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

public final class ItemGiftBuyResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView coverImg;

  public final TextView nameTv;

  public final TextView priceTv;

  public final View vLine;

  private ItemGiftBuyResultBinding(ConstraintLayout rootView, ImageView coverImg, TextView nameTv,
      TextView priceTv, View vLine) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.vLine = vLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftBuyResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftBuyResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached by the inflater, so the returned
    // root is the item itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_gift_buy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBuyResultBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first null ends the block, so a missing cover_img is
      // reported even if other children are also absent.
      id = R.id.cover_img;
      ImageView coverImg = (ImageView) rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is a plain View, so this lookup needs no cast.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes every lookup and
      // only then throws ClassCastException.
      return new ItemGiftBuyResultBinding((ConstraintLayout) rootView, coverImg, nameTv, priceTv,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
