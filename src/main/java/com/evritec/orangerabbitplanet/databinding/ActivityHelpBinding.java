/*
 * Binds the activity_help layout: a LinearLayout root holding a RecyclerView and a TabLayout, both
 * required. Either inflate method leads to bind, which throws naming the first id it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recycler;
    public final TabLayout tabLayout;

    private ActivityHelpBinding(LinearLayout rootView, RecyclerView recycler, TabLayout tabLayout) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.tabLayout = tabLayout;
    }

    /**
     * Looks up recycler first and then tabLayout. id keeps the id of the lookup that failed, so if
     * both are missing the message names recycler.
     */
    public static ActivityHelpBinding bind(View rootView) {
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
        if (recycler != null) {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout != null) {
                // The root is cast to LinearLayout only after both children are found, so a
                // wrongly typed root surfaces as ClassCastException here.
                return new ActivityHelpBinding((LinearLayout) rootView, recycler, tabLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app package's R class while both ids come from spacetime R;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
