/*
 * Holds typed references to a FrameLayout item containing a PhotoView and a
 * SubsamplingScaleImageView from the picture library. inflate builds the tree and bind looks up
 * both image views by id, photo_view first. It either returns the binding or throws for the first
 * id it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBigImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final SubsamplingScaleImageView subsamplingScaleImageView;

  private ItemBigImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull SubsamplingScaleImageView subsamplingScaleImageView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.subsamplingScaleImageView = subsamplingScaleImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true this needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigImageBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // Both image views are required. A layout missing subsamplingScaleImageView passes the first
    // check and breaks on the second, and the message names that id.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.subsamplingScaleImageView;
      SubsamplingScaleImageView subsamplingScaleImageView = rootView.findViewById(id);
      if (subsamplingScaleImageView == null) {
        break missingId;
      }

      // Only the root needs a cast, because the two children were already typed by the generic
      // findViewById calls.
      return new ItemBigImageBinding((FrameLayout) rootView, photoView, subsamplingScaleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
