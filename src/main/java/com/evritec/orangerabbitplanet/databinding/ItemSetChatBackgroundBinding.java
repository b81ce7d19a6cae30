/*
 * Wraps the chat-background item layout, whose root is a FrameLayout, and exposes two image
 * children. inflate builds the tree and delegates to bind. bind checks both IDs before it creates
 * the holder and throws as soon as one view is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSetChatBackgroundBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView selectImg;

  public final RoundedImageView showImg;

  private ItemSetChatBackgroundBinding(FrameLayout rootView, ImageView selectImg,
      RoundedImageView showImg) {
    this.rootView = rootView;
    this.selectImg = selectImg;
    this.showImg = showImg;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemSetChatBackgroundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSetChatBackgroundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the view is added to parent only when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_set_chat_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSetChatBackgroundBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The lookups run in order, select_img then show_img, and the first null stops the sequence.
    missingId: {
      id = R.id.select_img;
      ImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.show_img;
      RoundedImageView showImg = rootView.findViewById(id);
      if (showImg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout. Any other root type
      // raises ClassCastException here.
      return new ItemSetChatBackgroundBinding((FrameLayout) rootView, selectImg, showImg);
    }
    // getResourceName turns the numeric ID held in id into its readable resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
