/*
 * Inflates the popup_room_detail_care layout and binds its ConstraintLayout root and seven fields,
 * one of which is the root itself rather than a looked-up child. bind checks six child ids in
 * order and throws naming the first absent one. The rest of the flow, inflating with the parent's
 * layout params and attaching by hand only when asked, matches the other bindings.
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

public final class PopupRoomDetailCareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cLContainer;

  public final TextView careBtn;

  public final ConstraintLayout clAttentionContainer;

  public final RoundedImageView headImg;

  public final ImageView ivTop;

  public final TextView nicknameTv;

  public final TextView tvNotice;

  private PopupRoomDetailCareBinding(ConstraintLayout rootView, ConstraintLayout cLContainer,
      TextView careBtn, ConstraintLayout clAttentionContainer, RoundedImageView headImg,
      ImageView ivTop, TextView nicknameTv, TextView tvNotice) {
    this.rootView = rootView;
    this.cLContainer = cLContainer;
    this.careBtn = careBtn;
    this.clAttentionContainer = clAttentionContainer;
    this.headImg = headImg;
    this.ivTop = ivTop;
    this.nicknameTv = nicknameTv;
    this.tvNotice = tvNotice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PopupRoomDetailCareBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  public static PopupRoomDetailCareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to inflate; when true, parent.addView attaches the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_room_detail_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupRoomDetailCareBinding bind(View rootView) {
    int id;
    // A null from any lookup exits the block with id naming that view; cL_container is checked
    // first, so it is reported if several views are missing.
    missingId: {
      id = R.id.cL_container;
      ConstraintLayout cLContainer = (ConstraintLayout) rootView.findViewById(id);
      if (cLContainer == null) {
        break missingId;
      }

      id = R.id.care_btn;
      TextView careBtn = (TextView) rootView.findViewById(id);
      if (careBtn == null) {
        break missingId;
      }

      // The root layout itself is the attention container
      ConstraintLayout clAttentionContainer = (ConstraintLayout) rootView;

      id = R.id.head_img;
      // The view under head_img must be a RoundedImageView or a subclass, or the cast throws
      // ClassCastException.
      RoundedImageView headImg = (RoundedImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.component.core.R.id.iv_top;
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clAttentionContainer, so the two fields refer
      // to one view.
      return new PopupRoomDetailCareBinding((ConstraintLayout) rootView, cLContainer, careBtn,
          clAttentionContainer, headImg, ivTop, nicknameTv, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
