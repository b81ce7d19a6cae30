/*
 * Holds the six child views of the waiting seat row: grade image, avatar, ready mark, nickname,
 * position text and a divider view. inflate builds the row and hands its root to bind, which looks
 * each child up by id and either returns a fully populated binding or throws naming the first one
 * missing.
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

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomWaitSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView ivReady;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView positionTv;

  /**
   * Typed as plain View, so any view class placed under v_line in the layout satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemRoomWaitSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradeImg, @NonNull RoundedImageView headImg, @NonNull ImageView ivReady,
      @NonNull TextView nicknameTv, @NonNull TextView positionTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.gradeImg = gradeImg;
    this.headImg = headImg;
    this.ivReady = ivReady;
    this.nicknameTv = nicknameTv;
    this.positionTv = positionTv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomWaitSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomWaitSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; a given parent still supplies
    // the layout params for that root.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_wait_seat,
        parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomWaitSeatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id.
    int id;
    missingId: {
      // Search order fixes which id is reported: if grade_img and head_img exist but iv_ready does
      // not, the message names iv_ready and nickname_tv, position_tv and v_line are never
      // searched.
      id = R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_ready;
      ImageView ivReady = rootView.findViewById(id);
      if (ivReady == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast, which runs after all six lookups.
      return new ItemRoomWaitSeatBinding((ConstraintLayout) rootView, gradeImg, headImg, ivReady,
          nicknameTv, positionTv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
