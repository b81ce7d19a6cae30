/*
 * Binds the item_my_room_style layout, whose root is itself the only view: a TextView exposed both
 * as the root and as contentTv. inflate produces that TextView and passes it to bind, which wraps
 * it without any lookups.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;

import java.util.Objects;

public final class ItemMyRoomStyleBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView contentTv;

  private ItemMyRoomStyleBinding(TextView rootView, TextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemMyRoomStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMyRoomStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_room_style, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyRoomStyleBinding bind(View rootView) {
    // Fails with a named NullPointerException on a null root before the cast; there are no child
    // ids to check.
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the content text view.
    TextView contentTv = (TextView) rootView;

    // Both fields hold the same TextView; the cast above throws ClassCastException if the root is
    // another view type.
    return new ItemMyRoomStyleBinding(contentTv, contentTv);
  }
}
