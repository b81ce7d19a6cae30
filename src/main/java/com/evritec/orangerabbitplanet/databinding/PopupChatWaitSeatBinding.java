/*
 * Inflates the popup_chat_wait_seat layout and binds its ConstraintLayout root and nine named
 * children, including a RecyclerView and a DrawableCenterTextView, into final public fields. Both
 * inflate paths go through bind, which checks every required view in order and stops at the first
 * one absent. The ids come from three different R classes; findViewById matches only the integer
 * value, so each view in the layout must carry exactly the id referenced here.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;

import androidx.viewbinding.ViewBinding;

public final class PopupChatWaitSeatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clBottom;

  public final DrawableCenterTextView emptyView;

  public final TextView index1;

  public final View index2;

  public final ImageView ivCancel;

  public final ImageView ivRabbit;

  public final TextView replyBtn;

  public final TextView tvNum;

  public final RecyclerView waitSeatRecycler;

  private PopupChatWaitSeatBinding(ConstraintLayout rootView, ConstraintLayout clBottom,
      DrawableCenterTextView emptyView, TextView index1, View index2, ImageView ivCancel,
      ImageView ivRabbit, TextView replyBtn, TextView tvNum, RecyclerView waitSeatRecycler) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.emptyView = emptyView;
    this.index1 = index1;
    this.index2 = index2;
    this.ivCancel = ivCancel;
    this.ivRabbit = ivRabbit;
    this.replyBtn = replyBtn;
    this.tvNum = tvNum;
    this.waitSeatRecycler = waitSeatRecycler;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupChatWaitSeatBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static PopupChatWaitSeatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params first;
    // the manual addView then attaches the view only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.popup_chat_wait_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChatWaitSeatBinding bind(View rootView) {
    int id;
    // The lookups run top to bottom, and the first null exits the block with id naming that view,
    // so the error always reports the earliest missing id in this order.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.empty_view;
      // The cast requires the view under this id to be a DrawableCenterTextView or a subclass; a
      // plain TextView here would throw ClassCastException.
      DrawableCenterTextView emptyView = (DrawableCenterTextView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      TextView index1 = (TextView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index2;
      // index2 is held only as a View, so any view type under this id satisfies the binding.
      View index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel;
      ImageView ivCancel = (ImageView) rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_rabbit;
      ImageView ivRabbit = (ImageView) rootView.findViewById(id);
      if (ivRabbit == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.reply_btn;
      TextView replyBtn = (TextView) rootView.findViewById(id);
      if (replyBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.wait_seat_recycler;
      RecyclerView waitSeatRecycler = (RecyclerView) rootView.findViewById(id);
      if (waitSeatRecycler == null) {
        break missingId;
      }

      return new PopupChatWaitSeatBinding((ConstraintLayout) rootView, clBottom, emptyView, index1,
          index2, ivCancel, ivRabbit, replyBtn, tvNum, waitSeatRecycler);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
