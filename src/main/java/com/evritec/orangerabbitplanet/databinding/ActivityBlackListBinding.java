/*
 * Wraps the black-list layout's root LinearLayout and exposes no child views, so bind only
 * validates and casts the root. inflate loads the layout and passes the root to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlackListBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ActivityBlackListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBlackListBinding bind(View rootView) {
        // With no child lookups to fail, this explicit check is the only guard against a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ActivityBlackListBinding((LinearLayout) rootView);
    }

    public static ActivityBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBlackListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
