/*
 * Binds the task layout's LinearLayout root and its one X5JsWebView child, found by id; inflate
 * produces the tree and passes it through bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.effective.android.webview.X5JsWebView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTaskBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, since bind throws before construction if web_view is absent.
   */
  public final X5JsWebView webView;

  private ActivityTaskBinding(LinearLayout rootView, X5JsWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that inflate returns the layout root itself. Attaching, when
   * asked, is done with addView, which needs a non-null parent.
   */
  public static ActivityTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_task,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      X5JsWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTaskBinding((LinearLayout) rootView, webView);
    }
    // If web_view is missing, the message reads "Missing required view with ID: " followed by the
    // resource's full name, ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
