/*
 * Binds an add-photo item whose root is a SquareRelativeLayout holding an ImageView. bind reuses
 * the root as addPhotoTv and looks up only the image by id, so the single failure it can report is
 * a missing iv_add.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareRelativeLayout addPhotoTv;

  @NonNull
  public final ImageView ivAdd;

  private ItemAddPhotoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareRelativeLayout addPhotoTv, @NonNull ImageView ivAdd) {
    this.rootView = rootView;
    this.addPhotoTv = addPhotoTv;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    // parent must be non-null here; addView places the already-inflated root as the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // Breaks out to report the missing view.
    int id;
    missingId: {
      // The root is cast before any id is set. The break below is the only way into the error
      // path, and it follows the id assignment, which keeps id definitely assigned.
      SquareRelativeLayout addPhotoTv = (SquareRelativeLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      // addPhotoTv and getRoot() refer to the same SquareRelativeLayout instance.
      return new ItemAddPhotoBinding((SquareRelativeLayout) rootView, addPhotoTv, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
