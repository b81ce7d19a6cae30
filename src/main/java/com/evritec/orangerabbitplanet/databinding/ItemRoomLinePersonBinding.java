/*
 * Binds the line-person row layout to seven child views: three plain images, a rounded head image,
 * an index text, a nickname text and a master text. An instance is created either through inflate,
 * which inflates without attaching, optionally adds the view to parent and then calls bind, or by
 * calling bind directly on a view inflated elsewhere. Lookups happen once, at bind time.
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
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemRoomLinePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cfImg;

  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView indexTv;

  @NonNull
  public final ImageView mlImg;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView tvMaster;

  private ItemRoomLinePersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cfImg,
      @NonNull ImageView gradeImg, @NonNull RoundedImageView headImg, @NonNull TextView indexTv,
      @NonNull ImageView mlImg, @NonNull TextView nicknameTv, @NonNull TextView tvMaster) {
    this.rootView = rootView;
    this.cfImg = cfImg;
    this.gradeImg = gradeImg;
    this.headImg = headImg;
    this.indexTv = indexTv;
    this.mlImg = mlImg;
    this.nicknameTv = nicknameTv;
    this.tvMaster = tvMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent, when one is given, to create layout
    // params for the root.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_line_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLinePersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first null result breaks out with id left at that lookup's
      // ID, so the remaining views are not searched.
      id = R.id.cf_img;
      ImageView cfImg = rootView.findViewById(id);
      if (cfImg == null) {
        break missingId;
      }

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

      id = R.id.index_tv;
      TextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      id = R.id.ml_img;
      ImageView mlImg = rootView.findViewById(id);
      if (mlImg == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      // tv_master is resolved from the app's main R class, unlike the other IDs in this method.
      // The lookup succeeds only if that constant's value matches the ID used in the layout.
      id = com.evritec.orangerabbitplanet.R.id.tv_master;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all seven lookups have succeeded.
      return new ItemRoomLinePersonBinding((ConstraintLayout) rootView, cfImg, gradeImg, headImg,
          indexTv, mlImg, nicknameTv, tvMaster);
    }
    // Turns the failing integer ID into its resource name for the message. The exception type is
    // NullPointerException, so callers catching that type also catch this failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
