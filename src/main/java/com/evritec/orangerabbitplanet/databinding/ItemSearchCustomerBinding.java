/*
 * Binds the customer search row: care_tv, the head image, id and name texts, distance text and a
 * DrawableCenterTextView for gender, with the root also exposed as contentLayout. inflate builds
 * the row and passes its root to bind, which checks each child in order and throws on the first
 * one missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView careTv;

  /**
   * Not a child view: bind stores the root cast to ConstraintLayout here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView customerHeadImg;

  @NonNull
  public final TextView customerIdTv;

  @NonNull
  public final TextView customerNameTv;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final DrawableCenterTextView tvGender;

  private ItemSearchCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView careTv,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundedImageView customerHeadImg,
      @NonNull TextView customerIdTv, @NonNull TextView customerNameTv,
      @NonNull TextView tvDistance, @NonNull DrawableCenterTextView tvGender) {
    this.rootView = rootView;
    this.careTv = careTv;
    this.contentLayout = contentLayout;
    this.customerHeadImg = customerHeadImg;
    this.customerIdTv = customerIdTv;
    this.customerNameTv = customerNameTv;
    this.tvDistance = tvDistance;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row root comes back; a supplied parent still
    // provides its layout params.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_search_customer,
        parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCustomerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // care_tv is checked before the root is cast, so with care_tv missing the
      // NullPointerException is thrown even if the root is not a ConstraintLayout.
      id = R.id.care_tv;
      TextView careTv = rootView.findViewById(id);
      if (careTv == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before the remaining lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Only this id is taken from the app's R class; the others use the imported spacetime R, and
      // findViewById matches on the integer alone.
      id = com.evritec.orangerabbitplanet.R.id.customer_head_img;
      RoundedImageView customerHeadImg = rootView.findViewById(id);
      if (customerHeadImg == null) {
        break missingId;
      }

      id = R.id.customer_id_tv;
      TextView customerIdTv = rootView.findViewById(id);
      if (customerIdTv == null) {
        break missingId;
      }

      id = R.id.customer_name_tv;
      TextView customerNameTv = rootView.findViewById(id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The lookup result is cast to DrawableCenterTextView on assignment, so a view with this id
      // of another class throws ClassCastException.
      id = R.id.tv_gender;
      DrawableCenterTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      return new ItemSearchCustomerBinding((ConstraintLayout) rootView, careTv, contentLayout,
          customerHeadImg, customerIdTv, customerNameTv, tvDistance, tvGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
