/*
 * Holds typed references to the eight child views of the popup_room_detail_egg_result layout: two
 * images, three text views, a RecyclerView and two ConstraintLayouts. inflate inflates the layout,
 * optionally adds it to a parent and passes the root to bind. bind looks the children up by id in
 * declaration order, throws a NullPointerException naming the first id it cannot find, and casts
 * the root to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class PopupRoomDetailEggResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView giftCoverImg;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftPriceTv;

  @NonNull
  public final TextView giftTotalTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * showOneLayout and showTenLayout are both required; bind fails if either id is absent from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout showOneLayout;

  @NonNull
  public final ConstraintLayout showTenLayout;

  private PopupRoomDetailEggResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ImageView giftCoverImg, @NonNull TextView giftNameTv,
      @NonNull TextView giftPriceTv, @NonNull TextView giftTotalTv, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout showOneLayout, @NonNull ConstraintLayout showTenLayout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.giftCoverImg = giftCoverImg;
    this.giftNameTv = giftNameTv;
    this.giftPriceTv = giftPriceTv;
    this.giftTotalTv = giftTotalTv;
    this.recycler = recycler;
    this.showOneLayout = showOneLayout;
    this.showTenLayout = showTenLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailEggResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself; the parent, when given, only
    // supplies layout params, and attaching happens through addView with a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_egg_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailEggResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields; if several views are missing, only the first is
    // reported, because each null check breaks out of this block with id still holding the failed
    // id.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.gift_cover_img;
      ImageView giftCoverImg = rootView.findViewById(id);
      if (giftCoverImg == null) {
        break missingId;
      }

      id = R.id.gift_name_tv;
      TextView giftNameTv = rootView.findViewById(id);
      if (giftNameTv == null) {
        break missingId;
      }

      id = R.id.gift_price_tv;
      TextView giftPriceTv = rootView.findViewById(id);
      if (giftPriceTv == null) {
        break missingId;
      }

      id = R.id.gift_total_tv;
      TextView giftTotalTv = rootView.findViewById(id);
      if (giftTotalTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.show_one_layout;
      // findViewById is generic, so a view with this id that is not a ConstraintLayout fails with
      // a ClassCastException on this assignment rather than the NullPointerException below.
      ConstraintLayout showOneLayout = rootView.findViewById(id);
      if (showOneLayout == null) {
        break missingId;
      }

      id = R.id.show_ten_layout;
      ConstraintLayout showTenLayout = rootView.findViewById(id);
      if (showTenLayout == null) {
        break missingId;
      }

      return new PopupRoomDetailEggResultBinding((ConstraintLayout) rootView, closeImg, giftCoverImg,
          giftNameTv, giftPriceTv, giftTotalTv, recycler, showOneLayout, showTenLayout);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
