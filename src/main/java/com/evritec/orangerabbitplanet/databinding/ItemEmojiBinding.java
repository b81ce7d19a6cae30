/*
 * Gives typed access to the single emoji text view of a square root layout. inflate always hands
 * the item root to bind, which throws if the text view is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEmojiBinding implements ViewBinding {
    /**
     * The root's declared type is SquareRelativeLayout, so bind requires the inflated root to be
     * that class.
     */
    private final SquareRelativeLayout rootView;
    public final TextView tvEmoji;
    private ItemEmojiBinding(SquareRelativeLayout rootView, TextView tvEmoji) {
        this.rootView = rootView;
        this.tvEmoji = tvEmoji;
    }

    @Override
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    public static ItemEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because addView is called on it.
     */
    public static ItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEmojiBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_emoji;
            TextView tvEmoji = rootView.findViewById(id);
            if (tvEmoji == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a missing tv_emoji is reported before a wrong
            // root type would be.
            return new ItemEmojiBinding((SquareRelativeLayout) rootView, tvEmoji);
        }
        // Turns R.id.tv_emoji into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
