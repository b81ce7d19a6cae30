/*
 * Binds a ConstraintLayout row holding one ImageView and two TextViews. inflate creates the layout
 * from the app's R class, and bind resolves the three children in order and throws if one is
 * absent. The result exposes the three children as final fields.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomDetailGiftItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivCover;
    public final TextView tvName;
    public final TextView tvNum;

    private ItemRoomDetailGiftItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivCover = imageView;
        this.tvName = textView;
        this.tvNum = textView2;
    }

    public static ItemRoomDetailGiftItemBinding bind(View view) {
        // All child ids come from the imported spacetime R class; only the layout id below uses
        // the app's R class.
        int id = R.id.iv_cover;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_name;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_num;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    return new ItemRoomDetailGiftItemBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        // id still holds the last id tried, so a missing tv_name is reported by name and tv_num is
        // never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoomDetailGiftItemBinding inflate(LayoutInflater layoutInflater) {
        // Leaves the view detached, so the caller must add it to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomDetailGiftItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_detail_gift_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
