/*
 * Holds typed references to the nine children of a ConstraintLayout row: text views for date,
 * nickname, count and rank position, images for grade, guard and rank position, a RoundImageView
 * head image and an ImageView named index1. Each inflate overload inflates the row and hands it to
 * bind. bind resolves every id in a fixed order and either returns a filled holder or throws,
 * naming the first id it could not find. The fields are final and set once, so a holder stays tied
 * to the row it was bound to.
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

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemNewOtherGuardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView gradeImg;

  @NonNull
  public final RoundImageView headImg;

  @NonNull
  public final ImageView index1;

  @NonNull
  public final ImageView ivGuard;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView rankPositionImg;

  @NonNull
  public final TextView rankPositionTv;

  /**
   * Only bind calls this, after each lookup has returned a non-null view of the declared type.
   */
  private ItemNewOtherGuardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView gradeImg, @NonNull RoundImageView headImg, @NonNull ImageView index1,
      @NonNull ImageView ivGuard, @NonNull TextView nicknameTv, @NonNull TextView numTv,
      @NonNull ImageView rankPositionImg, @NonNull TextView rankPositionTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.gradeImg = gradeImg;
    this.headImg = headImg;
    this.index1 = index1;
    this.ivGuard = ivGuard;
    this.nicknameTv = nicknameTv;
    this.numTv = numTv;
    this.rankPositionImg = rankPositionImg;
    this.rankPositionTv = rankPositionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewOtherGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOtherGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself. With true, inflate would return the
    // parent, and bind would then search and cast the wrong root.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_new_other_guard,
        parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOtherGuardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that after any break it still points at the failing
    // view. Views are checked in declaration order, so if grade_img and head_img are both missing,
    // only grade_img is reported.
    int id;
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.grade_img;
      ImageView gradeImg = (ImageView) rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundImageView headImg = (RoundImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.index1;
      ImageView index1 = (ImageView) rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      // This id and the two rank_position ids are read from the orangerabbitplanet R class, not
      // the imported spacetime R. Changing the qualifier would make the lookup use a different
      // resource field.
      id = com.evritec.orangerabbitplanet.R.id.iv_guard;
      ImageView ivGuard = (ImageView) rootView.findViewById(id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = (TextView) rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.rank_position_img;
      ImageView rankPositionImg = (ImageView) rootView.findViewById(id);
      if (rankPositionImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.rank_position_tv;
      TextView rankPositionTv = (TextView) rootView.findViewById(id);
      if (rankPositionTv == null) {
        break missingId;
      }

      // Every cast, including the root cast to ConstraintLayout, throws ClassCastException if the
      // layout declares a different view type under that id.
      return new ItemNewOtherGuardBinding((ConstraintLayout) rootView, dateTv, gradeImg, headImg,
          index1, ivGuard, nicknameTv, numTv, rankPositionImg, rankPositionTv);
    }
    // getResourceName returns a package:type/entry string. For a missing num_tv, for example, the
    // message ends with num_tv behind its package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
