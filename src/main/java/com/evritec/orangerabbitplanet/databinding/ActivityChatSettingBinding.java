/*
 * Gives typed access to the views of the chat settings layout. Either inflate builds the layout
 * and hands its root to bind, or bind is called on a root inflated elsewhere. bind looks up each
 * required child by ID in field order and stores it in a final field. All eleven lookups must
 * succeed, or bind throws before any binding object exists. The toolbar child is not stored as a
 * bare view but wrapped in its own nested binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout only after every lookup
   * succeeds, so a root of another type fails at that cast with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView aliasTv;

  public final TextView backgroundTv;

  public final RoundedImageView headImg;

  public final View index1;

  public final TextView nicknameTv;

  public final TextView reportTv;

  /**
   * Nested binding built from the toolbar view, so that view's own children are reached through
   * this field rather than through fields of this class.
   */
  public final DefaultLayoutTitleBinding toolbar;

  public final RelativeLayout topLayout;

  public final SwitchButton topSwitchBtn;

  public final TextView userIdTv;

  public final View userinfoView;

  /**
   * Called only from bind, after every lookup has passed its null check, so no field of a
   * constructed binding is null.
   */
  private ActivityChatSettingBinding(ConstraintLayout rootView, TextView aliasTv,
      TextView backgroundTv, RoundedImageView headImg, View index1, TextView nicknameTv,
      TextView reportTv, DefaultLayoutTitleBinding toolbar, RelativeLayout topLayout,
      SwitchButton topSwitchBtn, TextView userIdTv, View userinfoView) {
    this.rootView = rootView;
    this.aliasTv = aliasTv;
    this.backgroundTv = backgroundTv;
    this.headImg = headImg;
    this.index1 = index1;
    this.nicknameTv = nicknameTv;
    this.reportTv = reportTv;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.topSwitchBtn = topSwitchBtn;
    this.userIdTv = userIdTv;
    this.userinfoView = userinfoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityChatSettingBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent to supply layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static ActivityChatSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false and then attaches by hand. The parent is still passed so
    // the root gets layout params from it. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatSettingBinding bind(View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still names the view that
      // was not found. For example, if report_tv is missing, the five earlier lookups pass and id
      // holds R.id.report_tv.
      id = R.id.alias_tv;
      TextView aliasTv = rootView.findViewById(id);
      if (aliasTv == null) {
        break missingId;
      }

      id = R.id.background_tv;
      TextView backgroundTv = rootView.findViewById(id);
      if (backgroundTv == null) {
        break missingId;
      }

      // This ID is read from a different R class. findViewById compares only the integer, so it
      // must equal the ID used in activity_chat_setting.
      id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
      View index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv;
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = rootView.findViewById(id);
      if (reportTv == null) {
        break missingId;
      }

      id = com.luck.picture.lib.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar null check, so the nested bind never receives null here.
      DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

      id = com.evritec.orangerabbitplanet.spacetime.R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_switch_btn;
      SwitchButton topSwitchBtn = rootView.findViewById(id);
      if (topSwitchBtn == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.spacetime.R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.userinfo_view;
      View userinfoView = rootView.findViewById(id);
      if (userinfoView == null) {
        break missingId;
      }

      return new ActivityChatSettingBinding((ConstraintLayout) rootView, aliasTv, backgroundTv,
          headImg, index1, nicknameTv, reportTv, binding_toolbar, topLayout, topSwitchBtn, userIdTv,
          userinfoView);
    }
    // Reached only through a break. getResourceName turns the leftover id into its full
    // package:type/entry name for the message, and throwing here means no partly filled binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
