/*
 * Binds popup_chat_deal, a LinearLayout root with two text views, one for a back message and one
 * for deleting a message. inflate produces the detached tree, attaches it if requested, and passes
 * it to bind. bind resolves back_msg_tv and then delete_msg_tv, stopping at the first one that is
 * missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class PopupChatDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backMsgTv;

  @NonNull
  public final TextView deleteMsgTv;

  /**
   * Private, so holders come only from bind after both text views have been found.
   */
  private PopupChatDealBinding(@NonNull LinearLayout rootView, @NonNull TextView backMsgTv,
      @NonNull TextView deleteMsgTv) {
    this.rootView = rootView;
    this.backMsgTv = backMsgTv;
    this.deleteMsgTv = deleteMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_chat_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatDealBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_msg_tv;
      TextView backMsgTv = (TextView) rootView.findViewById(id);
      if (backMsgTv == null) {
        break missingId;
      }

      // Reached only after back_msg_tv was found, so if both are missing the exception names
      // back_msg_tv.
      id = R.id.delete_msg_tv;
      TextView deleteMsgTv = (TextView) rootView.findViewById(id);
      if (deleteMsgTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new PopupChatDealBinding((LinearLayout) rootView, backMsgTv, deleteMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
