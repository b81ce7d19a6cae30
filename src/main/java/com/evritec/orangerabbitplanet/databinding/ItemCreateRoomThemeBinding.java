/*
 * Wraps the item_create_room_theme layout, whose root is itself the only TextView. No child is
 * looked up, so rootView and contentTv refer to one object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCreateRoomThemeBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same instance as rootView, set by bind.
     */
    public final TextView contentTv;

    private ItemCreateRoomThemeBinding(TextView rootView2, TextView contentTv2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
    }

    public static ItemCreateRoomThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root only when attachToParent is true. The parent, if given,
     * still supplies layout params.
     */
    public static ItemCreateRoomThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_create_room_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCreateRoomThemeBinding bind(View rootView) {
        // Because the layout is a single TextView, the only checks are a null root, which throws
        // NullPointerException, and a non-TextView root, which fails the cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemCreateRoomThemeBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
