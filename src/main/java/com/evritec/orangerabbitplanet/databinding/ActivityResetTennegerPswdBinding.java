/*
 * Wraps the activity_reset_tenneger_pswd layout, whose LinearLayout root must contain a Button
 * under copy_btn. bind checks that one child and throws a NullPointerException naming the id if it
 * is absent. inflate creates the tree, optionally attaches it to a parent, then binds it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityResetTennegerPswdBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button copyBtn;

    private ActivityResetTennegerPswdBinding(LinearLayout rootView, Button copyBtn) {
        this.rootView = rootView;
        this.copyBtn = copyBtn;
    }

    /**
     * With a single required view there is no running id variable. The cast to LinearLayout
     * happens only after copy_btn is found, so a missing button is reported before a wrong root
     * type.
     */
    public static ActivityResetTennegerPswdBinding bind(View rootView) {
        Button copyBtn = rootView.findViewById(R.id.copy_btn);
        if (copyBtn == null) {
            String missingId = rootView.getResources().getResourceName(R.id.copy_btn);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityResetTennegerPswdBinding((LinearLayout)rootView, copyBtn);
    }

    public static ActivityResetTennegerPswdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent inflates the root with no layout params. Passing true for attachToParent
     * requires a non-null parent, since addView is called on it.
     */
    public static ActivityResetTennegerPswdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reset_tenneger_pswd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
