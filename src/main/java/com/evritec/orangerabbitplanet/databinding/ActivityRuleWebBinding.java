/*
 * Binds the activity_rule_web layout, whose one required child is a WebView, to a typed object.
 * inflate builds the tree and hands it to bind. bind checks for the web view by id and either
 * wraps it with the LinearLayout root or throws naming the missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRuleWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView webView;

  private ActivityRuleWebBinding(LinearLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRuleWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRuleWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root itself is returned; it is added to parent only
    // on request, which then needs a non-null parent.
    View root = inflater.inflate(
        com.evritec.orangerabbitplanet.R.layout.activity_rule_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRuleWebBinding bind(View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; a root that is not a LinearLayout makes this cast
      // throw.
      return new ActivityRuleWebBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
