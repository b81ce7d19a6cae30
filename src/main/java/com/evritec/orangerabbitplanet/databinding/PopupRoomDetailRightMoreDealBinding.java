/*
 * Holds typed references to the views of the popup_room_detail_right_more_deal layout, whose root
 * is a NestedScrollView with an avatar, two RecyclerViews, three text views and a plain view under
 * it. inflate inflates the layout, optionally adds it to a parent and passes the root to bind.
 * bind exposes the root a second time as container, then finds seven children by id in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class PopupRoomDetailRightMoreDealBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * container and rootView are the same object; bind assigns both from the root view.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Typed as plain View, so any view with the v_top id satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  private PopupRoomDetailRightMoreDealBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView container, @NonNull RoundedImageView ivAvatar,
      @NonNull RecyclerView recycler, @NonNull RecyclerView rvTop, @NonNull TextView tvHot,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName, @NonNull View vTop) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.recycler = recycler;
    this.rvTop = rvTop;
    this.tvHot = tvHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailRightMoreDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailRightMoreDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_right_more_deal, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailRightMoreDealBinding bind(@NonNull View rootView) {
    // The root view itself is the container.
    NestedScrollView container = (NestedScrollView) rootView;

    // The cast to NestedScrollView above runs before any lookup, so a root of another type fails
    // with a ClassCastException before a missing view could be reported.
    int id;
    // Each failed lookup breaks here with id still holding the missing id; tv_hot comes from the
    // app's R while the other ids come from the imported R.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new PopupRoomDetailRightMoreDealBinding((NestedScrollView) rootView, container, ivAvatar,
          recycler, rvTop, tvHot, tvRoomId, tvRoomName, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
