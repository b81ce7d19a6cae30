/*
 * Binds a help item made of a title, a content text and a tag image inside a ConstraintLayout
 * root. The inflate overloads inflate the layout and pass it to bind, which checks content_tv,
 * tag_img and title_tv in that order and throws for the first one that is missing. The three IDs
 * come from three different R classes, so each must match the ID the layout actually uses.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHelpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView contentTv;

  public final ImageView tagImg;

  public final TextView titleTv;

  private ItemHelpBinding(ConstraintLayout rootView, TextView contentTv, ImageView tagImg,
      TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tagImg = tagImg;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens after inflation, not inside the inflater call; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_help, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHelpBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      // This ID is read from the core component's R class, unlike the two lookups below.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tag_img;
      ImageView tagImg = rootView.findViewById(id);
      if (tagImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // ConstraintLayout passes the lookups and then throws ClassCastException here.
      return new ItemHelpBinding((ConstraintLayout) rootView, contentTv, tagImg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
