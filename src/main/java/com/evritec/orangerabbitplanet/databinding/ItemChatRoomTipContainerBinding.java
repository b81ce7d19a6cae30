/*
 * Binds the tip-container row, a lone FrameLayout exposed both as the root and as container.
 * inflate loads R.layout.item_chat_room_tip_container and optionally attaches it to viewGroup.
 * bind then wraps the inflated view without searching for children.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomTipContainerBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout container;

    private ItemChatRoomTipContainerBinding(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.container = frameLayout2;
    }

    public static ItemChatRoomTipContainerBinding bind(View view) {
        // A null input throws NullPointerException with the message rootView; a root other than a
        // FrameLayout throws ClassCastException.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // container and rootView are one object, so views added to container go straight into
            // the root.
            return new ItemChatRoomTipContainerBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemChatRoomTipContainerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomTipContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the FrameLayout itself; when z is true,
        // viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_tip_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
