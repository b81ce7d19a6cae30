/*
 * Binds a square member-avatar item whose SquareRelativeLayout root also serves as its container.
 * bind looks up the avatar image and then the position label before building the instance. Both
 * inflate overloads go through bind, so a layout missing either child fails when it is inflated,
 * with the missing ID named in the message.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGiveGiftMemberItemBinding implements ViewBinding {
  private final SquareRelativeLayout rootView;

  public final SquareRelativeLayout container;

  public final RoundedImageView ivAvatar;

  public final TextView positionTv;

  private ItemGiveGiftMemberItemBinding(SquareRelativeLayout rootView,
      SquareRelativeLayout container, RoundedImageView ivAvatar, TextView positionTv) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.positionTv = positionTv;
  }

  @Override
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGiveGiftMemberItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemGiveGiftMemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below after inflation, and
    // parent must then be non-null.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.item_give_gift_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiveGiftMemberItemBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block to report its ID.
    int id;
    missingId: {
      // container and the root are one object; a root of any other type makes this cast throw.
      SquareRelativeLayout container = (SquareRelativeLayout) rootView;

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      return new ItemGiveGiftMemberItemBinding((SquareRelativeLayout) rootView, container, ivAvatar,
          positionTv);
    }
    // id is the ID whose lookup returned null: iv_avatar if the avatar is absent, otherwise
    // position_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
