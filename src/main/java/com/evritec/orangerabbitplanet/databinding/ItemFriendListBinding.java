/*
 * Binds the friend list item layout: a ConstraintLayout root and seven child views looked up by
 * id, with contentLayout pointing at the root itself. Callers inflate through either overload or
 * pass an existing view to bind. Every path ends in bind, which checks the children in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TextView dateTv;

  public final TextView etSignature;

  public final RoundedImageView headImg;

  public final ImageView newFansImg;

  public final ImageView onlineImg;

  public final AwesomeImageView svgaImg;

  public final TextView usernameTv;

  private ItemFriendListBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      TextView dateTv, TextView etSignature, RoundedImageView headImg, ImageView newFansImg,
      ImageView onlineImg, AwesomeImageView svgaImg, TextView usernameTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dateTv = dateTv;
    this.etSignature = etSignature;
    this.headImg = headImg;
    this.newFansImg = newFansImg;
    this.onlineImg = onlineImg;
    this.svgaImg = svgaImg;
    this.usernameTv = usernameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFriendListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout comes from the app R class while most ids below come from the spacetime R class;
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_friend_list,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFriendListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as contentLayout, so both fields hold the same object and no lookup can
      // fail here; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.et_signature;
      TextView etSignature = (TextView) rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = (RoundedImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      // new_fans_img and online_img resolve through the app R class, unlike the other ids here.
      id = com.evritec.orangerabbitplanet.R.id.new_fans_img;
      ImageView newFansImg = (ImageView) rootView.findViewById(id);
      if (newFansImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.online_img;
      ImageView onlineImg = (ImageView) rootView.findViewById(id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.svga_img;
      AwesomeImageView svgaImg = (AwesomeImageView) rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = (TextView) rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      return new ItemFriendListBinding((ConstraintLayout) rootView, contentLayout, dateTv,
          etSignature, headImg, newFansImg, onlineImg, svgaImg, usernameTv);
    }
    // Example: if both online_img and username_tv are absent, the search stops at online_img, so
    // the message names that id only; a null rootView would already have failed at the first
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
