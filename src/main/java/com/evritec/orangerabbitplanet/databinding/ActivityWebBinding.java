/*
 * Binds the web screen layout, whose LinearLayout root wraps a single required X5JsWebView found
 * by id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.effective.android.webview.X5JsWebView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Same object as the root; bind passes the root view for both.
     */
    public final LinearLayout container;

    public final X5JsWebView webView;

    private ActivityWebBinding(LinearLayout linearLayout, LinearLayout linearLayout2, X5JsWebView x5JsWebView) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.webView = x5JsWebView;
    }

    public static ActivityWebBinding bind(View view) {
        // No id lookup is made for container. It is the root view itself cast to LinearLayout, so
        // container and rootView refer to the same object.
        LinearLayout linearLayout = (LinearLayout) view;
        X5JsWebView x5JsWebView = (X5JsWebView) view.findViewById(R.id.web_view);
        if (x5JsWebView != null) {
            return new ActivityWebBinding((LinearLayout) view, linearLayout, x5JsWebView);
        }
        // Only one view is required, so the missing id is always web_view and no tracking variable
        // is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.web_view)));
    }

    public static ActivityWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, then attaches by hand when z is true. A true z with a null
     * viewGroup throws NullPointerException.
     */
    public static ActivityWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_web, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
