/*
 * Wraps the item_default_chat_room_notify_msg1 layout, which is one TextView acting as both root
 * and content. bind checks only for null and reuses the root as contentTv.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDefaultChatRoomNotifyMsg1Binding implements ViewBinding {
    private final TextView rootView;
    /**
     * Points to the same TextView as rootView, because bind passes one instance for both.
     */
    public final TextView contentTv;

    private ItemDefaultChatRoomNotifyMsg1Binding(TextView rootView2, TextView contentTv2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
    }

    public static ItemDefaultChatRoomNotifyMsg1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached. The root is added to the parent only if attachToParent is
     * true, which requires a non-null parent.
     */
    public static ItemDefaultChatRoomNotifyMsg1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_default_chat_room_notify_msg1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultChatRoomNotifyMsg1Binding bind(View rootView) {
        // There are no children to find. A null root gives a NullPointerException with the message
        // "rootView", and a root that is not a TextView fails the cast.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemDefaultChatRoomNotifyMsg1Binding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
