/*
 * Provides typed fields for the item_left_thread_expression layout: an ImageView under content_tv,
 * a RoundedImageView under head_img and a TextView under tv_name. inflate creates the view tree,
 * adds it to parent only when asked, and calls bind. bind resolves the ids in order and either
 * returns the binding or throws for the first one missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLeftThreadExpressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvName;

  private ItemLeftThreadExpressionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentTv, @NonNull RoundedImageView headImg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.headImg = headImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftThreadExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftThreadExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the returned view
    // remains the layout root.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_thread_expression, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftThreadExpressionBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      ImageView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        // This is the last check: if content_tv and head_img were found but tv_name was not, the
        // message names tv_name.
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException before
      // any binding is created.
      return new ItemLeftThreadExpressionBinding((ConstraintLayout) rootView, contentTv, headImg,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
