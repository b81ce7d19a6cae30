/*
 * Wraps the activity_guard_explain layout, whose ConstraintLayout root is the only view it binds,
 * using the same inflate-then-bind flow as the other bindings.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityGuardExplainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityGuardExplainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityGuardExplainBinding bind(View rootView) {
        // No child views are required, so the only check is for a null root, which throws
        // NullPointerException with the message rootView. A root that is not a ConstraintLayout
        // fails the cast instead.
        if (rootView != null) {
            return new ActivityGuardExplainBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivityGuardExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGuardExplainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_guard_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
