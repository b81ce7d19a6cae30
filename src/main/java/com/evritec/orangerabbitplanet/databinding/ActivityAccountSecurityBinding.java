/*
 * Builds and holds the account-security screen, rooted in a FrameLayout, and exposes nine required
 * child views as public final fields. Callers either inflate through one of the two inflate
 * overloads or call bind on a tree they already own. Either way bind runs every lookup before the
 * constructor, so an instance only exists when all nine views were found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView accountTv;

  public final RelativeLayout bindQqLayout;

  public final TextView bindQqStatusTv;

  public final RelativeLayout bindWechatLayout;

  public final TextView bindWechatStatusTv;

  public final TextView destroyAccountBtn;

  public final ImageView index1;

  public final ImageView index2;

  public final ImageView index3;

  private ActivityAccountSecurityBinding(FrameLayout rootView, TextView accountTv,
      RelativeLayout bindQqLayout, TextView bindQqStatusTv, RelativeLayout bindWechatLayout,
      TextView bindWechatStatusTv, TextView destroyAccountBtn, ImageView index1, ImageView index2,
      ImageView index3) {
    this.rootView = rootView;
    this.accountTv = accountTv;
    this.bindQqLayout = bindQqLayout;
    this.bindQqStatusTv = bindQqStatusTv;
    this.bindWechatLayout = bindWechatLayout;
    this.bindWechatStatusTv = bindWechatStatusTv;
    this.destroyAccountBtn = destroyAccountBtn;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountSecurityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only informs the root's layout
    // parameters. Attaching happens just below, and a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine IDs in field order under rootView, which findViewById searches together with
   * its descendants. Each result is cast to its variable's type, so a view of another class under
   * a matching ID throws ClassCastException instead of reaching the missing-ID path.
   */
  public static ActivityAccountSecurityBinding bind(View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_tv;
      TextView accountTv = rootView.findViewById(id);
      if (accountTv == null) {
        break missingId;
      }

      // Example: if account_tv is found but bind_qq_layout is not, id still holds bind_qq_layout
      // at the break. The seven later lookups never run, and the exception names bind_qq_layout.
      id = com.evritec.orangerabbitplanet.R.id.bind_qq_layout;
      RelativeLayout bindQqLayout = rootView.findViewById(id);
      if (bindQqLayout == null) {
        break missingId;
      }

      id = R.id.bind_qq_status_tv;
      TextView bindQqStatusTv = rootView.findViewById(id);
      if (bindQqStatusTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.bind_wechat_layout;
      RelativeLayout bindWechatLayout = rootView.findViewById(id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      id = R.id.bind_wechat_status_tv;
      TextView bindWechatStatusTv = rootView.findViewById(id);
      if (bindWechatStatusTv == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.destroy_account_btn;
      TextView destroyAccountBtn = rootView.findViewById(id);
      if (destroyAccountBtn == null) {
        break missingId;
      }

      id = R.id.index1;
      ImageView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index2;
      ImageView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = com.evritec.orangerabbitplanet.R.id.index3;
      ImageView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast fails with ClassCastException if the root is
      // not a FrameLayout.
      return new ActivityAccountSecurityBinding((FrameLayout) rootView, accountTv, bindQqLayout,
          bindQqStatusTv, bindWechatLayout, bindWechatStatusTv, destroyAccountBtn, index1, index2,
          index3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
