/*
 * Binds a single-view item layout whose root is a RoundedImageView, exposing it as both the root
 * and the coverImg field without any child lookup.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemActiveBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView coverImg;

  private ItemActiveBannerBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView coverImg) {
    this.rootView = rootView;
    this.coverImg = coverImg;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // holding nulls despite the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coverImg is the root itself, not a child, and a root of any other view type fails this cast.
    RoundedImageView coverImg = (RoundedImageView) rootView;

    return new ItemActiveBannerBinding((RoundedImageView) rootView, coverImg);
  }
}
