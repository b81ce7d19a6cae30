/*
 * Holds typed references to an item layout with four RoundedImageView children, show_img and
 * show_img_01 to show_img_03, under a ConstraintLayout root. inflate creates the tree and bind
 * resolves the four children by id in that order. It builds the binding only when all four are
 * found and otherwise throws for the first absent id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView showImg;

  @NonNull
  public final RoundedImageView showImg01;

  @NonNull
  public final RoundedImageView showImg02;

  @NonNull
  public final RoundedImageView showImg03;

  private ItemActiveBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView showImg,
      @NonNull RoundedImageView showImg01, @NonNull RoundedImageView showImg02,
      @NonNull RoundedImageView showImg03) {
    this.rootView = rootView;
    this.showImg = showImg;
    this.showImg01 = showImg01;
    this.showImg02 = showImg02;
    this.showImg03 = showImg03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from the app's own R, while the child ids below come from the imported
    // R class.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view.
    int id;
    // With show_img_02 missing, the first two lookups pass and the third returns null. The
    // exception then names show_img_02 even if show_img_03 is also absent.
    missingId: {
      id = R.id.show_img;
      RoundedImageView showImg = rootView.findViewById(id);
      if (showImg == null) {
        break missingId;
      }

      id = R.id.show_img_01;
      RoundedImageView showImg01 = rootView.findViewById(id);
      if (showImg01 == null) {
        break missingId;
      }

      id = R.id.show_img_02;
      RoundedImageView showImg02 = rootView.findViewById(id);
      if (showImg02 == null) {
        break missingId;
      }

      id = R.id.show_img_03;
      RoundedImageView showImg03 = rootView.findViewById(id);
      if (showImg03 == null) {
        break missingId;
      }

      // The four images keep their lookup order in the constructor arguments, matching the field
      // order.
      return new ItemActiveBinding((ConstraintLayout) rootView, showImg, showImg01, showImg02,
          showImg03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
