/*
 * Wraps a ConstraintLayout row that holds a RoundImageView avatar, an AwesomeImageView and three
 * text views, and keeps each one as a final field so callers do not repeat lookups. Both inflate
 * overloads end in bind, which finds each child by id, casts it and builds the holder through the
 * private constructor. No other path creates an instance, and getRoot returns the same root that
 * bind received.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNearbyMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AwesomeImageView svgaImg;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private ItemNearbyMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AwesomeImageView svgaImg,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.svgaImg = svgaImg;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the caller
    // sets sizing when it adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated row rather than the parent. A
    // non-null parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_nearby_member,
        parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyMemberBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the labeled block it is the
    // first id that was not found, and that id is what the error names.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.svga_img;
      AwesomeImageView svgaImg = (AwesomeImageView) rootView.findViewById(id);
      if (svgaImg == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ItemNearbyMemberBinding((ConstraintLayout) rootView, ivAvatar, svgaImg, tvDistance,
          tvName, tvSign);
    }
    // If tv_distance is absent, id still equals R.id.tv_distance here, so the message ends with
    // that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
