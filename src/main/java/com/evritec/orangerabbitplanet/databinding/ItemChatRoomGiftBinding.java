/*
 * Binds the chat room gift item layout, a LinearLayout root with a content image and two text
 * views. inflate passes a new tree to bind, which looks up the three children in order and returns
 * the binding, or throws naming the first ID it could not find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomGiftBinding implements ViewBinding {
    public final ImageView contentImg;
    private final LinearLayout rootView;
    public final TextView toUserTv;
    public final TextView usernameTv;

    private ItemChatRoomGiftBinding(LinearLayout rootView, ImageView contentImg, TextView toUserTv, TextView usernameTv) {
        this.rootView = rootView;
        this.contentImg = contentImg;
        this.toUserTv = toUserTv;
        this.usernameTv = usernameTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatRoomGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatRoomGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout parameters. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_chat_room_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatRoomGiftBinding bind(View rootView) {
        // Example: if content_img and to_user_tv are found but username_tv is not, id ends as the
        // username_tv constant and the message names it.
        int id = R.id.content_img;
        ImageView contentImg = (ImageView) rootView.findViewById(R.id.content_img);
        if (contentImg != null) {
            id = R.id.to_user_tv;
            TextView toUserTv = (TextView) rootView.findViewById(R.id.to_user_tv);
            if (toUserTv != null) {
                id = com.evritec.orangerabbitplanet.spacetime.R.id.username_tv;
                TextView usernameTv = (TextView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.username_tv);
                if (usernameTv != null) {
                    // Reached only when all three lookups succeed. The root must be a LinearLayout
                    // or this cast throws.
                    return new ItemChatRoomGiftBinding((LinearLayout) rootView, contentImg, toUserTv, usernameTv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
