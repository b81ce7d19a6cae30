/*
 * Wraps the dialog_contribute_tips layout, whose root is a LinearLayout, and exposes a close
 * image, a scroll view and a message text view. bind resolves the three children in order and
 * throws with the first missing one. The inflate overloads only inflate and optionally attach
 * before handing the root to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogContributeTipsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final ScrollView sl;

  public final TextView tvPiggyMsg;

  private DialogContributeTipsBinding(LinearLayout rootView, ImageView ivClose, ScrollView sl,
      TextView tvPiggyMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.sl = sl;
    this.tvPiggyMsg = tvPiggyMsg;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogContributeTipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContributeTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app module's R class, while the three child IDs are read from the
    // spacetime R class.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_contribute_tips,
        parent, false);
    // attachToParent true with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContributeTipsBinding bind(View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id first, so a break always reports the view that was not
      // found.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.sl;
      ScrollView sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }
      id = R.id.tv_piggy_msg;
      TextView tvPiggyMsg = rootView.findViewById(id);
      if (tvPiggyMsg == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialogContributeTipsBinding((LinearLayout) rootView, ivClose, sl, tvPiggyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
