/*
 * Binds the withdraw history layout, which needs no child views: the binding only keeps its
 * LinearLayout root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityWithdrawHistoryBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ActivityWithdrawHistoryBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ActivityWithdrawHistoryBinding bind(View view) {
        // With nothing to look up, the only check is that a root was passed. A null view throws
        // NullPointerException with the message rootView, and a root that is not a LinearLayout
        // throws ClassCastException at the cast.
        Objects.requireNonNull(view, "rootView");
        return new ActivityWithdrawHistoryBinding((LinearLayout) view);
    }

    public static ActivityWithdrawHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Same inflate-then-bind path as the other layouts, attaching by hand only when z is true.
     */
    public static ActivityWithdrawHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_withdraw_history, viewGroup, false);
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
