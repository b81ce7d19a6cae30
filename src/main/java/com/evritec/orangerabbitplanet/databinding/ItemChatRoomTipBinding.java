/*
 * Binds the chat-room tip row, whose layout is a single TextView that serves as both the root and
 * the tipTv field. inflate loads R.layout.item_chat_room_tip, and bind wraps the view without
 * looking up any children.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomTipBinding implements ViewBinding {

    private final TextView rootView;

    public final TextView tipTv;

    private ItemChatRoomTipBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tipTv = textView2;
    }

    public static ItemChatRoomTipBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not a
        // TextView throws ClassCastException at the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            // The same TextView fills both fields, so tipTv == getRoot().
            return new ItemChatRoomTipBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemChatRoomTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_tip, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
