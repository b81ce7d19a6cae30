/*
 * Holds typed references to the fifteen required children of the dialog_contribute layout and its
 * root ConstraintLayout. A binding comes either from one of the two inflate overloads or from
 * passing an already inflated view to bind. Both paths run the same ordered lookup, which fails
 * fast with a NullPointerException naming the first absent ID. All fields are final and set once
 * in the private constructor, so bind is the only way to obtain an instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.stx.xhb.androidx.XBanner;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogContributeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that was passed to bind.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as XBanner, so the lookup throws ClassCastException if the layout puts a different view
   * type under banner_type.
   */
  public final XBanner bannerType;

  /**
   * A CheckBox, so its checked state is read and set with the standard isChecked and setChecked
   * calls.
   */
  public final CheckBox cbAnonymous;

  public final EditText etBroadcastContent;

  public final ImageView ivContributeLeft;

  public final ImageView ivContributeMood;

  public final ImageView ivContributeRight;

  public final ImageView ivSubmit;

  public final ImageView ivTopContribute;

  /**
   * Space views draw nothing. They are kept so callers can change their size or visibility to
   * shift the layout.
   */
  public final Space spaceContribute;

  public final Space spaceTop;

  public final TextView tvAt;

  public final TextView tvContributeClear;

  public final TextView tvContributeLength;

  public final TextView tvContributePrice;

  public final TextView tvContributeType;

  private DialogContributeBinding(ConstraintLayout rootView, XBanner bannerType,
      CheckBox cbAnonymous, EditText etBroadcastContent, ImageView ivContributeLeft,
      ImageView ivContributeMood, ImageView ivContributeRight, ImageView ivSubmit,
      ImageView ivTopContribute, Space spaceContribute, Space spaceTop, TextView tvAt,
      TextView tvContributeClear, TextView tvContributeLength, TextView tvContributePrice,
      TextView tvContributeType) {
    this.rootView = rootView;
    this.bannerType = bannerType;
    this.cbAnonymous = cbAnonymous;
    this.etBroadcastContent = etBroadcastContent;
    this.ivContributeLeft = ivContributeLeft;
    this.ivContributeMood = ivContributeMood;
    this.ivContributeRight = ivContributeRight;
    this.ivSubmit = ivSubmit;
    this.ivTopContribute = ivTopContribute;
    this.spaceContribute = spaceContribute;
    this.spaceTop = spaceTop;
    this.tvAt = tvAt;
    this.tvContributeClear = tvContributeClear;
    this.tvContributeLength = tvContributeLength;
    this.tvContributePrice = tvContributePrice;
    this.tvContributeType = tvContributeType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  public static DialogContributeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogContributeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout resource comes from the app module's R class, while most child IDs come from the
    // spacetime R class imported above.
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_contribute,
        parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContributeBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID being checked at that moment.
    missingId: {
      // The check order fixes which ID is reported when several are absent. For example, if both
      // banner_type and tv_at are missing, only banner_type is named because it is checked first.
      id = R.id.banner_type;
      XBanner bannerType = rootView.findViewById(id);
      if (bannerType == null) {
        break missingId;
      }
      id = R.id.cb_anonymous;
      CheckBox cbAnonymous = rootView.findViewById(id);
      if (cbAnonymous == null) {
        break missingId;
      }
      id = R.id.et_broadcast_content;
      EditText etBroadcastContent = rootView.findViewById(id);
      if (etBroadcastContent == null) {
        break missingId;
      }
      id = R.id.iv_contribute_left;
      ImageView ivContributeLeft = rootView.findViewById(id);
      if (ivContributeLeft == null) {
        break missingId;
      }
      id = R.id.iv_contribute_mood;
      ImageView ivContributeMood = rootView.findViewById(id);
      if (ivContributeMood == null) {
        break missingId;
      }
      id = R.id.iv_contribute_right;
      ImageView ivContributeRight = rootView.findViewById(id);
      if (ivContributeRight == null) {
        break missingId;
      }
      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }
      // These three IDs, through space_top, are read from the app module's R class rather than the
      // spacetime one.
      id = com.evritec.orangerabbitplanet.R.id.iv_top_contribute;
      ImageView ivTopContribute = rootView.findViewById(id);
      if (ivTopContribute == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.R.id.space_contribute;
      Space spaceContribute = rootView.findViewById(id);
      if (spaceContribute == null) {
        break missingId;
      }
      id = com.evritec.orangerabbitplanet.R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }
      id = R.id.tv_at;
      TextView tvAt = rootView.findViewById(id);
      if (tvAt == null) {
        break missingId;
      }
      id = R.id.tv_contribute_clear;
      TextView tvContributeClear = rootView.findViewById(id);
      if (tvContributeClear == null) {
        break missingId;
      }
      id = R.id.tv_contribute_length;
      TextView tvContributeLength = rootView.findViewById(id);
      if (tvContributeLength == null) {
        break missingId;
      }
      id = R.id.tv_contribute_price;
      TextView tvContributePrice = rootView.findViewById(id);
      if (tvContributePrice == null) {
        break missingId;
      }
      id = R.id.tv_contribute_type;
      TextView tvContributeType = rootView.findViewById(id);
      if (tvContributeType == null) {
        break missingId;
      }
      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogContributeBinding((ConstraintLayout) rootView, bannerType, cbAnonymous,
          etBroadcastContent, ivContributeLeft, ivContributeMood, ivContributeRight, ivSubmit,
          ivTopContribute, spaceContribute, spaceTop, tvAt, tvContributeClear, tvContributeLength,
          tvContributePrice, tvContributeType);
    }
    // getResourceName turns the failing int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
