/*
 * Wraps layout_default_line2, whose root is a RelativeLayout and which exposes no child views, so
 * the binding keeps only the root. inflate loads the layout through the app R class and passes the
 * root to bind, which checks it for null and casts it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * A view binding class for the binding layout_default_line2.xml
 */
@SuppressWarnings("unused")
public final class LayoutDefaultLine2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private LayoutDefaultLine2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDefaultLine2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDefaultLine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_default_line2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDefaultLine2Binding bind(@NonNull View rootView) {
        // With no IDs to look up, this check is what rejects a null root; the cast below would let
        // a null through unchanged.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new LayoutDefaultLine2Binding((RelativeLayout) rootView);
    }
}
