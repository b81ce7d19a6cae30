/*
 * Holds final references to the views of the activity_fans_message layout: a MultipleStatusView
 * and a RecyclerView beside it. Either inflate method builds the tree and calls bind. bind finds
 * both views in order, throws at the first missing one, and otherwise returns a binding whose
 * getRoot is the LinearLayout top view.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.MultipleStatusView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFansMessageBinding implements ViewBinding {
    public final MultipleStatusView multipleStatusView;
    public final RecyclerView recycler;
    private final LinearLayout rootView;

    private ActivityFansMessageBinding(LinearLayout rootView, MultipleStatusView multipleStatusView, RecyclerView recycler) {
        this.rootView = rootView;
        this.multipleStatusView = multipleStatusView;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFansMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for LayoutParams; the add happens afterwards when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static ActivityFansMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_fans_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFansMessageBinding bind(View rootView) {
        // id is updated before each lookup, so a failure names the view that was missing. Example:
        // if multipleStatusView is absent, id is still R.id.multipleStatusView, and recycler is
        // never looked up.
        int id = R.id.multipleStatusView;
        MultipleStatusView multipleStatusView = (MultipleStatusView) rootView.findViewById(R.id.multipleStatusView);
        if (multipleStatusView != null) {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
            if (recycler != null) {
                return new ActivityFansMessageBinding((LinearLayout) rootView, multipleStatusView, recycler);
            }
        }
        // Thrown only when a lookup returned null; a view found under the right id but of the
        // wrong class fails earlier, at its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
