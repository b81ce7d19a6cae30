/*
 * Exposes the create button, the index1 text view and the root ConstraintLayout of the
 * layout_empty_room layout. inflate loads the layout through the app R class and passes its root
 * to bind, which finds create_room_btn through the app R class and index1 through the spacetime R
 * class. The root doubles as emptyView, and the first missing child stops bind with a
 * NullPointerException naming that ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_empty_room.xml
 */
@SuppressWarnings("unused")
public final class LayoutEmptyRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button createRoomBtn;

    @NonNull
    public final ConstraintLayout emptyView;

    @NonNull
    public final TextView index1;

    /**
     * Private, so instances come only from bind; rootView and emptyView are the same object.
     */
    private LayoutEmptyRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button createRoomBtn, @NonNull ConstraintLayout emptyView,
            @NonNull TextView index1) {
        this.rootView = rootView;
        this.createRoomBtn = createRoomBtn;
        this.emptyView = emptyView;
        this.index1 = index1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; attaching
        // happens below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyRoomBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still naming the view just searched; success returns
        // from inside the block.
        missingId: {
            id = R.id.create_room_btn;
            Button createRoomBtn = rootView.findViewById(id);
            if (createRoomBtn == null) {
                break missingId;
            }

            // The root cast sits between the two lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException before index1 is even searched.
            ConstraintLayout emptyView = (ConstraintLayout) rootView;

            // This ID is taken from the spacetime R class, unlike create_room_btn above, so it has
            // to resolve to the view inside this layout.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.index1;
            TextView index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            return new LayoutEmptyRoomBinding((ConstraintLayout) rootView, createRoomBtn, emptyView,
                    index1);
        }
        // Converts the missing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
