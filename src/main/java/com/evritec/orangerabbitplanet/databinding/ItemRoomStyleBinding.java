/*
 * Binds the room style item, a FrameLayout root with one required rounded image. inflate creates
 * the layout and bind checks that the image exists before returning a binding that exposes it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root: bind stores the cast root in both fields.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RoundedImageView showImg;

  private ItemRoomStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull RoundedImageView showImg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.showImg = showImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the item root; attaching happens afterwards, only
    // when asked, and needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_style,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomStyleBinding bind(@NonNull View rootView) {
      // The cast comes first, so a root that is not a FrameLayout throws ClassCastException before
      // the image lookup.
      FrameLayout contentLayout = (FrameLayout) rootView;

      RoundedImageView showImg = rootView.findViewById(R.id.show_img);
      if (showImg == null) {
          // getResourceName yields the id's full package:type/name for the error text.
          String missingId = rootView.getResources().getResourceName(R.id.show_img);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new ItemRoomStyleBinding((FrameLayout) rootView, contentLayout, showImg);

  }
}
