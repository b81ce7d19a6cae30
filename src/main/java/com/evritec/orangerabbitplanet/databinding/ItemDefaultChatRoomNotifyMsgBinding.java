/*
 * Wraps the item_default_chat_room_notify_msg layout, whose root is a single TextView. bind reuses
 * that root as contentTv, so the binding holds one view under two names.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDefaultChatRoomNotifyMsgBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same object as rootView. There is no separate child view.
     */
    public final TextView contentTv;

    private ItemDefaultChatRoomNotifyMsgBinding(TextView rootView2, TextView contentTv2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
    }

    public static ItemDefaultChatRoomNotifyMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Detached inflation followed by a manual addView when requested. A null parent works only
     * with attachToParent false.
     */
    public static ItemDefaultChatRoomNotifyMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_default_chat_room_notify_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDefaultChatRoomNotifyMsgBinding bind(View rootView) {
        // The only check is for a null root. A non-TextView root would fail the cast below with
        // ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new ItemDefaultChatRoomNotifyMsgBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
