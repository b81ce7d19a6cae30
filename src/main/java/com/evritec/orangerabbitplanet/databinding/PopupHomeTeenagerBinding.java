/*
 * Inflates the popup_home_teenager layout and binds its ConstraintLayout root and eight children,
 * text views, image views and a plain background View, into final fields. The inflate overloads
 * delegate to bind, which requires every child and reports the first missing id in a
 * NullPointerException. Ids are drawn from the spacetime R class by default, with content_tv and
 * v_bg taken from two other R classes named in full.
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

public final class PopupHomeTeenagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancelBtn;

  public final TextView contentTv;

  public final ImageView index1;

  public final ImageView index2;

  public final ImageView ivCancel;

  public final TextView openingTv;

  public final TextView switchTv;

  public final View vBg;

  private PopupHomeTeenagerBinding(ConstraintLayout rootView, TextView cancelBtn,
      TextView contentTv, ImageView index1, ImageView index2, ImageView ivCancel, TextView openingTv,
      TextView switchTv, View vBg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTv = contentTv;
    this.index1 = index1;
    this.index2 = index2;
    this.ivCancel = ivCancel;
    this.openingTv = openingTv;
    this.switchTv = switchTv;
    this.vBg = vBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupHomeTeenagerBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static PopupHomeTeenagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_home_teenager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupHomeTeenagerBinding bind(View rootView) {
    int id;
    // The lookups stop at the first null, leaving id set to that view's id so the message after
    // the block can name it.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.index1;
      // Here index1 and index2 are cast to ImageView, so the views under these ids in this layout
      // must be images, unlike in the layouts that bind an index1 TextView.
      ImageView index1 = (ImageView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      ImageView index2 = (ImageView) rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.opening_tv;
      TextView openingTv = (TextView) rootView.findViewById(id);
      if (openingTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = (TextView) rootView.findViewById(id);
      if (switchTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.v_bg;
      // vBg is held as a plain View, so the cast never fails and only its presence is checked.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      return new PopupHomeTeenagerBinding((ConstraintLayout) rootView, cancelBtn, contentTv, index1,
          index2, ivCancel, openingTv, switchTv, vBg);
    }
    // The id is turned into its full resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
