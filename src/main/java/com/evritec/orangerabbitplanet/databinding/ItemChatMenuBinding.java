/*
 * Gives typed access to the chat menu item layout, a LinearLayout root with one ImageView and one
 * TextView. inflate builds the view tree and passes it to bind, which finds each child by ID and
 * throws if one is absent; bind can also be called on its own for a tree inflated elsewhere.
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

public final class ItemChatMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView srcImg;
    public final TextView tagTv;

    private ItemChatMenuBinding(LinearLayout rootView, ImageView srcImg, TextView tagTv) {
        this.rootView = rootView;
        this.srcImg = srcImg;
        this.tagTv = tagTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false, so the parent only supplies layout parameters. The addView
        // below does the attaching, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatMenuBinding bind(View rootView) {
        // id is set just before each lookup, so a null result leaves that view's ID here for the
        // message. A root that is not a LinearLayout passes both lookups but then throws
        // ClassCastException at the cast.
        int id = R.id.src_img;
        ImageView srcImg = (ImageView) rootView.findViewById(R.id.src_img);
        if (srcImg != null) {
            id = R.id.tag_tv;
            TextView tagTv = (TextView) rootView.findViewById(R.id.tag_tv);
            if (tagTv != null) {
                return new ItemChatMenuBinding((LinearLayout) rootView, srcImg, tagTv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
