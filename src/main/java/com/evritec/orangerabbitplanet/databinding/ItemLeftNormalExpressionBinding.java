/*
 * Maps the item_left_normal_expression layout onto typed fields: a plain ImageView under
 * content_tv, the RoundedImageView head_img and the TextView tv_name. inflate produces the view
 * tree and forwards it to bind. bind looks up the three ids in order, wraps them with the
 * ConstraintLayout root, and throws for the first id it cannot find.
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

public final class ItemLeftNormalExpressionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass placed under content_tv in the layout is
   * accepted.
   */
  @NonNull
  public final ImageView contentTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvName;

  private ItemLeftNormalExpressionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLeftNormalExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftNormalExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_normal_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftNormalExpressionBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      ImageView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        // Stopping here skips the remaining lookups, so an earlier gap hides any later ones. With
        // content_tv and tv_name both absent, only content_tv is reported.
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
        break missingId;
      }

      return new ItemLeftNormalExpressionBinding((ConstraintLayout) rootView, contentTv, headImg,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
