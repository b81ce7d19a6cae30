/*
 * Binds the seat-management row layout to its drag image, grade image, rounded head image,
 * nickname and position texts, and a line view. inflate builds the view tree and passes its root
 * to bind. bind looks up each child once in a set order and either returns a binding holding them
 * all or throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

public final class ItemRoomManageSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragImg;

  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final View vLine;

  private ItemRoomManageSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragImg, @NonNull ImageView gradeImg,
      @NonNull RoundedImageView headImg, @NonNull TextView nicknameTv,
      @NonNull TextView positionTv, @NonNull View vLine) {
    this.rootView = rootView;
    this.dragImg = dragImg;
    this.gradeImg = gradeImg;
    this.headImg = headImg;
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
  public static ItemRoomManageSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomManageSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The addView below is what attaches the row, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_manage_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomManageSeatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // drag_img comes from the imported R class, while the remaining IDs use the spacetime R
      // class. Matching is by integer value, so each constant works only if it equals the ID in
      // the inflated layout.
      id = R.id.drag_img;
      ImageView dragImg = rootView.findViewById(id);
      if (dragImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Every field of the returned binding is non-null, since reaching this line means no lookup
      // broke out of the block.
      return new ItemRoomManageSeatBinding((ConstraintLayout) rootView, dragImg, gradeImg, headImg,
          nicknameTv, positionTv, vLine);
    }
    // For example, if position_tv is absent but the four views checked before it exist, id still
    // holds position_tv's ID here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
