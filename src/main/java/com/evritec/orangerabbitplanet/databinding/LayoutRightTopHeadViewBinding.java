/*
 * Binds a layout whose root view is itself a RecyclerView, so getRoot and topRecycler return the
 * same object and no child lookup happens. inflate builds the view and hands it to bind, which
 * only casts it. A root of any other class fails with ClassCastException.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRightTopHeadViewBinding implements ViewBinding {

    @NonNull private final RecyclerView rootView;
    @NonNull public final RecyclerView topRecycler;

    private LayoutRightTopHeadViewBinding(@NonNull RecyclerView rootView,
                                          @NonNull RecyclerView topRecycler) {
        this.rootView = rootView;
        this.topRecycler = topRecycler;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRightTopHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRightTopHeadViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater; the root is added by hand below
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_right_top_head_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRightTopHeadViewBinding bind(@NonNull View rootView) {
        // Explicit check because bind does no findViewById call that would fail on its own for a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields get the same cast root, since the layout's top-level view carries the
        // topRecycler role.
        RecyclerView topRecycler = (RecyclerView) rootView;

        return new LayoutRightTopHeadViewBinding((RecyclerView) rootView, topRecycler);
    }
}
