/*
 * Binds the newer gift item layout: a ConstraintLayout root, also exposed as contentLayout, and
 * nine children found by id, including four tag text views. The inflate overloads create the view
 * and pass it to bind. Bind checks children in field order and either returns a binding with every
 * field set or throws a NullPointerException naming the first missing id.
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

public final class ItemGiftNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final ImageView explainImg;

  public final ImageView giftIndexImg;

  public final TextView giftNameTv;

  public final ImageView ivGuardGrade;

  public final TextView priceTv;

  public final TextView tagTv1;

  public final TextView tagTv2;

  public final TextView tagTv3;

  public final TextView tagTv4;

  private ItemGiftNewBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView explainImg, ImageView giftIndexImg, TextView giftNameTv, ImageView ivGuardGrade,
      TextView priceTv, TextView tagTv1, TextView tagTv2, TextView tagTv3, TextView tagTv4) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.explainImg = explainImg;
    this.giftIndexImg = giftIndexImg;
    this.giftNameTv = giftNameTv;
    this.ivGuardGrade = ivGuardGrade;
    this.priceTv = priceTv;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.tagTv3 = tagTv3;
    this.tagTv4 = tagTv4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGiftNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so a null parent
    // works only when attachToParent is false.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_gift_new,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftNewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contentLayout is the root itself; a root of another type fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Every id here resolves through the spacetime R class, while the layout id comes from the
      // app R class.
      id = R.id.explain_img;
      ImageView explainImg = (ImageView) rootView.findViewById(id);
      if (explainImg == null) {
        break missingId;
      }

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

      id = R.id.iv_guard_grade;
      ImageView ivGuardGrade = (ImageView) rootView.findViewById(id);
      if (ivGuardGrade == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = (TextView) rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // All four tag views are required; a layout with fewer of them cannot be bound.
      id = R.id.tag_tv1;
      TextView tagTv1 = (TextView) rootView.findViewById(id);
      if (tagTv1 == null) {
        break missingId;
      }

      id = R.id.tag_tv2;
      TextView tagTv2 = (TextView) rootView.findViewById(id);
      if (tagTv2 == null) {
        break missingId;
      }

      id = R.id.tag_tv3;
      TextView tagTv3 = (TextView) rootView.findViewById(id);
      if (tagTv3 == null) {
        break missingId;
      }

      id = R.id.tag_tv4;
      TextView tagTv4 = (TextView) rootView.findViewById(id);
      if (tagTv4 == null) {
        break missingId;
      }

      return new ItemGiftNewBinding((ConstraintLayout) rootView, contentLayout, explainImg,
          giftIndexImg, giftNameTv, ivGuardGrade, priceTv, tagTv1, tagTv2, tagTv3, tagTv4);
    }
    // Example: with tag_tv2 and tag_tv4 both missing, tag_tv1 is found, tag_tv2 breaks out, and
    // the message names tag_tv2 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
