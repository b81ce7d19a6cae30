/*
 * Binds the activity_transparent_rule_web layout, which has a FrameLayout root, three text views,
 * a Toolbar and an X5JsWebView, and exposes them as final fields. Inflating builds the tree and
 * passes it to bind, which resolves each child by ID in a fixed order and throws on the first
 * missing one, so a returned instance has every field set.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.effective.android.webview.X5JsWebView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTransparentRuleWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Held as the raw Toolbar rather than wrapped in a nested binding, unlike the toolbar field in
   * the sibling bindings in this package.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final X5JsWebView webView;

  private ActivityTransparentRuleWebBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rightTv, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvBack, @NonNull X5JsWebView webView) {
    this.rootView = rootView;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentRuleWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and its XML layout params are dropped until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentRuleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's own R class while the child IDs in bind come from the
    // imported spacetime R class, so both must match the same inflated tree.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_transparent_rule_web, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentRuleWebBinding bind(@NonNull View rootView) {
    // Declared outside the label so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This ID comes from the picture library's R class; the lookup succeeds only if the Toolbar
      // in the tree has that exact value.
      id = com.luck.picture.lib.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5JsWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new ActivityTransparentRuleWebBinding((FrameLayout) rootView, rightTv, titleTv,
          toolbar, tvBack, webView);
    }
    // Reached only via break; the resource name of the missing ID goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
