/*
 * Inflates the popup_choice_pay_type layout and exposes its ConstraintLayout root plus a close
 * image and three text views as final fields. inflate delegates to bind, which requires all four
 * children and throws naming the first missing id. The file's default R import is the spacetime
 * resource class, while tv_alipay and tv_title are taken from two other R classes named in full.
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

public final class PopupChoicePayTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCancel;

  public final TextView tvAlipay;

  public final TextView tvTitle;

  public final TextView tvWx;

  private PopupChoicePayTypeBinding(ConstraintLayout rootView, ImageView ivCancel,
      TextView tvAlipay, TextView tvTitle, TextView tvWx) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvAlipay = tvAlipay;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupChoicePayTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupChoicePayTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout id is named with its full path because the imported R is the spacetime class, not
    // the one that holds this layout.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_choice_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChoicePayTypeBinding bind(View rootView) {
    int id;
    // On success every field is non-null; on any miss no binding is created and the
    // NullPointerException carries the resource name of the id that failed.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = (TextView) rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout with a different root type fails here
      // with ClassCastException.
      return new PopupChoicePayTypeBinding((ConstraintLayout) rootView, ivCancel, tvAlipay, tvTitle,
          tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
