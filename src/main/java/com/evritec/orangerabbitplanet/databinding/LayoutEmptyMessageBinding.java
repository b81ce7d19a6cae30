/*
 * Exposes the retry image and the root LinearLayout of the layout_empty_message layout. inflate
 * loads the layout through the app R class and passes its root to bind, which finds
 * empty_retry_view by ID and reuses the root as emptyView. A missing retry view makes bind throw a
 * NullPointerException naming that ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_empty_message.xml
 */
@SuppressWarnings("unused")
public final class LayoutEmptyMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView emptyRetryView;

    @NonNull
    public final LinearLayout emptyView;

    /**
     * Private, so bind is the only way in; rootView and emptyView receive the same object.
     */
    private LayoutEmptyMessageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyRetryView, @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.emptyRetryView = emptyRetryView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMessageBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id holding the missing view's ID; success
        // returns from inside.
        missingId: {
            id = R.id.empty_retry_view;
            ImageView emptyRetryView = rootView.findViewById(id);
            if (emptyRetryView == null) {
                break missingId;
            }

            // emptyView is the root itself, not a child, so this cast throws ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout emptyView = (LinearLayout) rootView;

            return new LayoutEmptyMessageBinding((LinearLayout) rootView, emptyRetryView, emptyView);
        }
        // Converts the missing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
