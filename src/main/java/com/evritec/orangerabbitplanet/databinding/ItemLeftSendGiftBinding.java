/*
 * Exposes the four child views of the item_left_send_gift layout as typed fields: an ImageView
 * under content_tv, TextViews under gift_name_tv and gift_num_tv, and a RoundedImageView under
 * head_img. inflate builds the tree and hands it to bind, which resolves the ids in that order.
 * bind either returns a binding whose fields are all set or throws, naming the first missing id.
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

public final class ItemLeftSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentTv;

  /**
   * Resolved from gift_name_tv and gift_num_tv respectively. Both are required, so a layout
   * missing either cannot be bound.
   */
  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftNumTv;

  @NonNull
  public final RoundedImageView headImg;

  private ItemLeftSendGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentTv,
      @NonNull TextView giftNameTv, @NonNull TextView giftNumTv,
      @NonNull RoundedImageView headImg) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.giftNameTv = giftNameTv;
    this.giftNumTv = giftNumTv;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_left_send_gift, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftSendGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      ImageView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv;
      TextView giftNumTv = rootView.findViewById(id);
      if (giftNumTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        // head_img is checked last, so it is only reported once content_tv and both gift text
        // views have been found.
        break missingId;
      }

      return new ItemLeftSendGiftBinding((ConstraintLayout) rootView, contentTv, giftNameTv,
          giftNumTv, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
