/*
 * Binds popup_chat_manage_seat, a ConstraintLayout root with a cancel image, a RecyclerView of
 * seats and two text views. inflate builds the detached tree, optionally attaches it to parent,
 * and calls bind. bind checks iv_cancel, manage_seat_recycler, tv_01 and tv_title in that order
 * and throws naming the first one missing. The ids come from three R classes: the imported one,
 * the app package's, and com.evritec.component.core's.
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

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupChatManageSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Only located here; no adapter or layout manager is set in this class, so callers must
   * configure the list.
   */
  @NonNull
  public final RecyclerView manageSeatRecycler;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvTitle;

  private PopupChatManageSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RecyclerView manageSeatRecycler,
      @NonNull TextView tv01, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.manageSeatRecycler = manageSeatRecycler;
    this.tv01 = tv01;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatManageSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatManageSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app package's R, while most view ids below come from the
    // imported R.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_chat_manage_seat,
        parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the detached root is added to
      // it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatManageSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.manage_seat_recycler;
      RecyclerView manageSeatRecycler = (RecyclerView) rootView.findViewById(id);
      if (manageSeatRecycler == null) {
        break missingId;
      }

      // tv_01 resolves through the app package's R, unlike iv_cancel and manage_seat_recycler
      // above.
      id = com.evritec.orangerabbitplanet.R.id.tv_01;
      TextView tv01 = (TextView) rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      // tv_title resolves through the com.evritec.component.core R class, so the layout must use a
      // view carrying that id value.
      id = com.evritec.component.core.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupChatManageSeatBinding((ConstraintLayout) rootView, ivCancel,
          manageSeatRecycler, tv01, tvTitle);
    }
    // For example, if iv_cancel and manage_seat_recycler are present but tv_01 is absent, id holds
    // the tv_01 value here and the message names tv_01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
