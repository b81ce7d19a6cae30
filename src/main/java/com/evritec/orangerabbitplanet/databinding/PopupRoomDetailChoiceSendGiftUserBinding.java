/*
 * Holds typed references to the RecyclerView and send TextView of the
 * popup_room_detail_choice_send_gift_user layout. inflate inflates the layout, optionally adds it
 * to a parent and passes the root to bind; bind finds recycler then send_tv by id, throws a
 * NullPointerException naming the first missing one, and requires a LinearLayout root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class PopupRoomDetailChoiceSendGiftUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sendTv;

  private PopupRoomDetailChoiceSendGiftUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView sendTv) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.sendTv = sendTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRoomDetailChoiceSendGiftUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRoomDetailChoiceSendGiftUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.popup_room_detail_choice_send_gift_user,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRoomDetailChoiceSendGiftUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view's id, which the throw
    // below turns into its resource name.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = rootView.findViewById(id);
      if (sendTv == null) {
        break missingId;
      }

      return new PopupRoomDetailChoiceSendGiftUserBinding((LinearLayout) rootView, recycler,
          sendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
