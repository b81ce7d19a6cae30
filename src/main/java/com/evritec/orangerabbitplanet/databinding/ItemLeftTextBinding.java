/*
 * Binds the item_left_text layout to final fields: content_tv and tv_name are TextViews, and
 * head_img is a RoundedImageView. inflate builds the tree and calls bind. bind checks the three
 * ids in order and constructs the binding only if each is found; otherwise it throws with the
 * absent id's resource name.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLeftTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under content_tv must be a TextView or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView tvName;

  private ItemLeftTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull RoundedImageView headImg, @NonNull TextView tvName) {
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
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout's own root; parent, when present, only
    // lends layout params.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_text, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftTextBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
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
        break missingId;
      }

      return new ItemLeftTextBinding((ConstraintLayout) rootView, contentTv, headImg, tvName);
    }
    // Reached only through a break; the return inside the block skips this on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
