/*
 * Wraps the empty item layout's root view with no child references, so binding only checks that a
 * root was supplied.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemEmptyBinding implements ViewBinding {
    /**
     * Declared as plain View, so any root type is accepted and no cast can fail.
     */
    private final View rootView;
    private ItemEmptyBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No lookups happen here. requireNonNull throws NullPointerException with the message
     * "rootView" when given null.
     */
    public static ItemEmptyBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ItemEmptyBinding(rootView);
    }
}
