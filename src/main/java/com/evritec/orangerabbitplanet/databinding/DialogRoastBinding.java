/*
 * Binds the dialog_roast layout, a LinearLayout root holding one RecyclerView. bind is the single
 * point where the child is resolved, and both inflate overloads call it after inflating.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoastBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvRoast;

    private DialogRoastBinding(LinearLayout rootView, RecyclerView rvRoast) {
        this.rootView = rootView;
        this.rvRoast = rvRoast;
    }

    /**
     * With only one lookup, no id variable is kept and the missing-view message names rv_roast
     * directly. The RecyclerView is checked before the root is cast, so a missing list is reported
     * even when the root type is also wrong.
     */
    public static DialogRoastBinding bind(View view) {
        RecyclerView rvRoast = (RecyclerView) view.findViewById(R.id.rv_roast);
        if (rvRoast != null) {
            return new DialogRoastBinding((LinearLayout) view, rvRoast);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rv_roast)));
    }

    public static DialogRoastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z decides whether the new view is attached to viewGroup; false leaves attaching to the
     * caller.
     */
    public static DialogRoastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_roast, viewGroup, false);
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
