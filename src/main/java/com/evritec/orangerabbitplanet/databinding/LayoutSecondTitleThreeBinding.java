/*
 * Wraps the layout_second_title_three layout in a holder whose fields point at its RelativeLayout
 * root, a back ImageView and a title TextView. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child by id and throws if one is absent, so callers
 * get either a fully populated holder or an exception.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecondTitleThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LayoutSecondTitleThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondTitleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondTitleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own RelativeLayout; a non-null parent still supplies its layout params.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_second_title_three,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondTitleThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutSecondTitleThreeBinding((RelativeLayout) rootView, backImg, titleTv);
    }
    // For example, if back_img exists but title_tv does not, id still holds R.id.title_tv here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
