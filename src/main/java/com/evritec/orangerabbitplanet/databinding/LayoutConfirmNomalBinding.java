/*
 * Holds the three text views of the layout_confirm_nomal layout, whose root is a ConstraintLayout.
 * Both inflate overloads end in bind, which finds cancel_tv, content_tv and enter_tv in that order
 * and stops at the first one missing, throwing a NullPointerException that carries its resource
 * name. The layout is loaded through the app's R class while the view IDs come from the imported
 * component core R class, so those IDs must resolve to the views inside this layout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_confirm_nomal.xml
 */
@SuppressWarnings("unused")
public final class LayoutConfirmNomalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView enterTv;

    /**
     * Private, so bind is the only way in; the views are stored unchecked because bind has already
     * found each one.
     */
    private LayoutConfirmNomalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelTv, @NonNull TextView contentTv, @NonNull TextView enterTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.contentTv = contentTv;
        this.enterTv = enterTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmNomalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmNomalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToParent false so it only borrows parent's layout params; the
        // view is added by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_confirm_nomal,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmNomalBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so on a break id names exactly the view that was
        // missing; with cancel_tv absent, content_tv and enter_tv are never searched.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.enter_tv;
            TextView enterTv = rootView.findViewById(id);
            if (enterTv == null) {
                break missingId;
            }

            // The root cast runs only after all three lookups succeed, so a missing ID is reported
            // before a wrong root type, which would throw ClassCastException here.
            return new LayoutConfirmNomalBinding((ConstraintLayout) rootView, cancelTv, contentTv,
                    enterTv);
        }
        // Converts the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
