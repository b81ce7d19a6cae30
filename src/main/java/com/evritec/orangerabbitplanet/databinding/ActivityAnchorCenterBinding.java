/*
 * Wraps the anchor-center screen, a LinearLayout root with seven required children: mostly
 * TextViews, plus one RelativeLayout and one ImageView. inflate builds the tree and passes it to
 * bind, and bind runs every lookup before constructing, so all fields of a returned binding are
 * non-null. Because the constructor is private, bind is the only way to get an instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAnchorCenterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so bind requires the view under anchor_grade_layout to be one.
   */
  public final RelativeLayout anchorGradeLayout;

  public final TextView contributionTv;

  public final ImageView gradeImg;

  public final TextView gradeTv;

  public final TextView myGuardTv;

  public final TextView myProfitTv;

  public final TextView myRoomTv;

  private ActivityAnchorCenterBinding(LinearLayout rootView, RelativeLayout anchorGradeLayout,
      TextView contributionTv, ImageView gradeImg, TextView gradeTv, TextView myGuardTv,
      TextView myProfitTv, TextView myRoomTv) {
    this.rootView = rootView;
    this.anchorGradeLayout = anchorGradeLayout;
    this.contributionTv = contributionTv;
    this.gradeImg = gradeImg;
    this.gradeTv = gradeTv;
    this.myGuardTv = myGuardTv;
    this.myProfitTv = myProfitTv;
    this.myRoomTv = myRoomTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  public static ActivityAnchorCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. The manual addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_anchor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seven IDs in field order. For example, if only my_room_tv is absent, the first six
   * lookups succeed, the seventh breaks, and the exception names my_room_tv.
   */
  public static ActivityAnchorCenterBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor_grade_layout;
      RelativeLayout anchorGradeLayout = rootView.findViewById(id);
      if (anchorGradeLayout == null) {
        break missingId;
      }

      id = R.id.contribution_tv;
      TextView contributionTv = rootView.findViewById(id);
      if (contributionTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.grade_img;
      ImageView gradeImg = rootView.findViewById(id);
      if (gradeImg == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = rootView.findViewById(id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.my_guard_tv;
      TextView myGuardTv = rootView.findViewById(id);
      if (myGuardTv == null) {
        break missingId;
      }

      id = R.id.my_profit_tv;
      TextView myProfitTv = rootView.findViewById(id);
      if (myProfitTv == null) {
        break missingId;
      }

      id = R.id.my_room_tv;
      TextView myRoomTv = rootView.findViewById(id);
      if (myRoomTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException.
      return new ActivityAnchorCenterBinding((LinearLayout) rootView, anchorGradeLayout,
          contributionTv, gradeImg, gradeTv, myGuardTv, myProfitTv, myRoomTv);
    }
    // The resource name of the ID left in id is appended to the message, giving a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
