/*
 * Wraps a layout whose root view is the TextView itself, giving it to callers as both getRoot and
 * tabNameTv; bind does no id lookup, only a null check and a cast.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TabLayoutTextBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tabNameTv;

    private TabLayoutTextBinding(TextView rootView, TextView tabNameTv) {
        this.rootView = rootView;
        this.tabNameTv = tabNameTv;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TabLayoutTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent calls addView on parent, so parent must then be non-null.
     */
    public static TabLayoutTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_layout_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both fields end up pointing to the same TextView; passing a view that is not a TextView
     * throws ClassCastException at the cast.
     */
    public static TabLayoutTextBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView tabNameTv = (TextView) rootView;
        return new TabLayoutTextBinding((TextView) rootView, tabNameTv);
    }
}
