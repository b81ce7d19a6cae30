/*
 * Wraps layout_default_line, a layout with no child views to expose, keeping only its root.
 * inflate loads it through the app R class and passes the root to bind, which rejects null and
 * wraps the view whatever its type.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * A view binding class for the binding layout_default_line.xml
 */
@SuppressWarnings("unused")
public final class LayoutDefaultLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private LayoutDefaultLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; attaching
        // happens below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_default_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultLineBinding bind(@NonNull View rootView) {
        // Nothing is looked up by ID, so without this check a null root would be stored silently.
        Objects.requireNonNull(rootView, "rootView");

        // Casting to View cannot fail, so any view type is accepted as the root.
        return new LayoutDefaultLineBinding((View) rootView);
    }
}
