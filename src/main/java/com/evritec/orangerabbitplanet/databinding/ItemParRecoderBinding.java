/*
 * Binds a ConstraintLayout row that holds two ConstraintLayout Group objects, six text views and a
 * plain View named vLine, keeping each as a final field. Both inflate overloads end in bind, which
 * checks nine ids in a fixed order and returns a holder only when all of them exist. Otherwise it
 * throws NullPointerException with the resource name of the first missing id. A Group is not drawn
 * itself; setting visibility on it applies that visibility to every view it references in the
 * layout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemParRecoderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupPointGift;

  @NonNull
  public final Group groupRandomGift;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvParNub;

  @NonNull
  public final TextView tvParTime;

  @NonNull
  public final TextView tvPointDetail;

  @NonNull
  public final TextView tvPointGiftName;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, with every argument already non-null.
   */
  private ItemParRecoderBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupPointGift,
      @NonNull Group groupRandomGift, @NonNull TextView tvDetail, @NonNull TextView tvGiftName,
      @NonNull TextView tvParNub, @NonNull TextView tvParTime, @NonNull TextView tvPointDetail,
      @NonNull TextView tvPointGiftName, @NonNull View vLine) {
    this.rootView = rootView;
    this.groupPointGift = groupPointGift;
    this.groupRandomGift = groupRandomGift;
    this.tvDetail = tvDetail;
    this.tvGiftName = tvGiftName;
    this.tvParNub = tvParNub;
    this.tvParTime = tvParTime;
    this.tvPointDetail = tvPointDetail;
    this.tvPointGiftName = tvPointGiftName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParRecoderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParRecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout and most ids here come from the imported orangerabbitplanet R. attachToRoot stays
    // false so the return value is the row, not the parent.
    View root = inflater.inflate(R.layout.item_par_recoder, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParRecoderBinding bind(@NonNull View rootView) {
    // The lookup order fixes which id is reported. If both groups are missing, id still holds
    // group_point_gift when the block is left, because that check breaks first.
    int id;
    missingId: {
      id = R.id.group_point_gift;
      // The cast requires a ConstraintLayout Group under this id, otherwise it throws
      // ClassCastException instead of the missing-view error.
      Group groupPointGift = (Group) rootView.findViewById(id);
      if (groupPointGift == null) {
        break missingId;
      }

      id = R.id.group_random_gift;
      Group groupRandomGift = (Group) rootView.findViewById(id);
      if (groupRandomGift == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = (TextView) rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // tv_gift_name and v_line are read from the spacetime R class rather than the imported one,
      // so the qualifier decides which resource field is used.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_gift_name;
      TextView tvGiftName = (TextView) rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_par_nub;
      TextView tvParNub = (TextView) rootView.findViewById(id);
      if (tvParNub == null) {
        break missingId;
      }

      id = R.id.tv_par_time;
      TextView tvParTime = (TextView) rootView.findViewById(id);
      if (tvParTime == null) {
        break missingId;
      }

      id = R.id.tv_point_detail;
      TextView tvPointDetail = (TextView) rootView.findViewById(id);
      if (tvPointDetail == null) {
        break missingId;
      }

      id = R.id.tv_point_gift_name;
      TextView tvPointGiftName = (TextView) rootView.findViewById(id);
      if (tvPointGiftName == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.v_line;
      // vLine is not cast, so any view type under v_line is accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemParRecoderBinding((ConstraintLayout) rootView, groupPointGift, groupRandomGift,
          tvDetail, tvGiftName, tvParNub, tvParTime, tvPointDetail, tvPointGiftName, vLine);
    }
    // For example, a missing tv_par_time leaves id at R.id.tv_par_time, so the message ends with
    // that package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
