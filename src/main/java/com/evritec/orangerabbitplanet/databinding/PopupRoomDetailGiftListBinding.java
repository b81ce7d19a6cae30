/*
 * Holds typed references to the close image, the gift RecyclerView and the SwipeRefreshLayout of
 * the popup_room_detail_gift_list layout. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind; bind finds the three views by id in that order, throws a
 * NullPointerException naming the first missing one, and casts the root to LinearLayout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class PopupRoomDetailGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private PopupRoomDetailGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImg, @NonNull RecyclerView giftRecycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.giftRecycler = giftRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent; attaching is left
    // to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailGiftListBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw below with id still holding the id that failed, so the
    // message names that view.
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      RecyclerView giftRecycler = rootView.findViewById(id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all three
      // lookups succeeded.
      return new PopupRoomDetailGiftListBinding((LinearLayout) rootView, closeImg, giftRecycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
