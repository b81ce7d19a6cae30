/*
 * Wraps a layout whose root is itself a single TextView, exposing it both as the root and as
 * tabItemTextview; inflate creates the view and bind wraps it without any id lookup.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class TabItem01Binding implements ViewBinding {
    private final TextView rootView;
    public final TextView tabItemTextview;

    private TabItem01Binding(TextView rootView, TextView tabItemTextview) {
        this.rootView = rootView;
        this.tabItemTextview = tabItemTextview;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static TabItem01Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it.
     */
    public static TabItem01Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_item_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No findViewById happens here: the root is the TextView, so both fields reference the same
     * object. A null argument fails fast with a NullPointerException naming rootView, and a root
     * of another type fails the cast with ClassCastException.
     */
    public static TabItem01Binding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        TextView tabItemTextview = (TextView) rootView;
        return new TabItem01Binding((TextView) rootView, tabItemTextview);
    }
}
