/*
 * Exposes the single text view of the layout_grade_top layout together with its LinearLayout root.
 * inflate loads the layout through the app R class and passes the root to bind, which finds
 * content_tv using an ID from the component core R class. If that view is missing, bind throws a
 * NullPointerException naming the ID instead of building the binding.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_grade_top.xml
 */
@SuppressWarnings("unused")
public final class LayoutGradeTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private LayoutGradeTopBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGradeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGradeTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; the view is
        // attached below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_grade_top,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGradeTopBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id set, skipping the return and
        // reaching the throw.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a missing content_tv is reported before a
            // root that is not a LinearLayout would throw ClassCastException.
            return new LayoutGradeTopBinding((LinearLayout) rootView, contentTv);
        }
        // getResourceName turns the numeric ID into its package:id/content_tv form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
