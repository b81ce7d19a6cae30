/*
 * Wraps the guard-welcome row: a ConstraintLayout root with a guard image, a guard-level image and
 * a name text. inflate loads R.layout.item_chat_room_welcome_guard and attaches it to viewGroup
 * when asked. It then passes the view to bind, which resolves the three children and throws on the
 * first missing one before casting the root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomWelcomeGuardBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivGuard;

    public final ImageView ivGuardLevel;

    public final TextView tvName;

    private ItemChatRoomWelcomeGuardBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.ivGuard = imageView;
        this.ivGuardLevel = imageView2;
        this.tvName = textView;
    }

    /**
     * Lookup order is iv_guard, iv_guard_level, tv_name, and i names whichever is missing first.
     * tv_name's id comes from com.evritec.orangerabbitplanet.spacetime.R, the other two
     * from this app's R.
     */
    public static ItemChatRoomWelcomeGuardBinding bind(View view) {
        int i = R.id.iv_guard;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_guard);
        if (imageView != null) {
            i = R.id.iv_guard_level;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_guard_level);
            if (imageView2 != null) {
                i = com.evritec.orangerabbitplanet.spacetime.R.id.tv_name;
                TextView textView = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name);
                if (textView != null) {
                    // The root is cast only once all three children are found; a root that is not
                    // a ConstraintLayout throws ClassCastException.
                    return new ItemChatRoomWelcomeGuardBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // getResourceName turns the recorded id into a readable name for the message; e.g. a
        // missing iv_guard_level yields that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChatRoomWelcomeGuardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomWelcomeGuardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent sets the LayoutParams while attachToRoot stays false, so bind gets the row's
        // root rather than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_welcome_guard, viewGroup, false);
        // With z true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
