/*
 * Wraps the activity_room_blacklist layout's LinearLayout root with no child fields, so bind only
 * checks and casts the root itself. inflate builds the tree, optionally attaches it to a parent,
 * then binds it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ActivityRoomBlacklistBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityRoomBlacklistBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityRoomBlacklistBinding bind(View rootView) {
        // A null root throws NullPointerException with the message rootView here, before the cast.
        // A root that is not a LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new ActivityRoomBlacklistBinding((LinearLayout)rootView);
    }

    public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_room_blacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
