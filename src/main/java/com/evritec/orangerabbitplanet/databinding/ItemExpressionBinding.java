/*
 * Binds the expression item layout, a ConstraintLayout root holding an image and a text view that
 * bind finds by id. The one-argument inflate delegates with no parent, and the three-argument one
 * inflates, may attach, then calls bind. Bind either returns a binding with both views present or
 * throws.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExpressionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView contentImg;

  public final TextView contentTv;

  private ItemExpressionBinding(ConstraintLayout rootView, ImageView contentImg,
      TextView contentTv) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.contentTv = contentTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemExpressionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the parent's layout params
    // while returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExpressionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_img;
      ImageView contentImg = (ImageView) rootView.findViewById(id);
      if (contentImg == null) {
        break missingId;
      }

      // The text view id resolves through the component core R class, not the app R class used for
      // the image.
      id = com.evritec.component.core.R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemExpressionBinding((ConstraintLayout) rootView, contentImg, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
