/*
 * Gives callers typed access to the views of the search-room item layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up six children by ID in a fixed order
 * and constructs the holder only once every lookup has succeeded. The holder keeps those
 * references in final fields for its whole life.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind fills it by casting the root itself rather
   * than by a child lookup.
   */
  public final ConstraintLayout contentLayout;

  public final RoundedImageView ivCover;

  public final ImageView ivStatus;

  public final TextView roomIdTv;

  public final TextView roomNameEdt;

  public final TextView tvRoomName;

  public final TextView tvRoomType;

  private ItemSearchRoomBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, RoundedImageView ivCover, ImageView ivStatus,
      TextView roomIdTv, TextView roomNameEdt, TextView tvRoomName,
      TextView tvRoomType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivStatus = ivStatus;
    this.roomIdTv = roomIdTv;
    this.roomNameEdt = roomNameEdt;
    this.tvRoomName = tvRoomName;
    this.tvRoomType = tvRoomType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and
   * stays detached.
   */
  public static ItemSearchRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but the view is never attached here, so the inflater can still derive
    // layout parameters suited to that parent. Attaching happens below only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchRoomBinding bind(View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.room_id_tv;
      TextView roomIdTv = rootView.findViewById(id);
      if (roomIdTv == null) {
        break missingId;
      }

      id = R.id.room_name_edt;
      TextView roomNameEdt = rootView.findViewById(id);
      if (roomNameEdt == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.tv_room_type;
      TextView tvRoomType = rootView.findViewById(id);
      if (tvRoomType == null) {
        break missingId;
      }

      return new ItemSearchRoomBinding((ConstraintLayout) rootView, contentLayout, ivCover,
          ivStatus, roomIdTv, roomNameEdt, tvRoomName, tvRoomType);
    }
    // id still holds the last ID tried, so the message names the first missing view. For example,
    // if iv_cover is found but iv_status is absent, the text ends with the resource name of
    // iv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
