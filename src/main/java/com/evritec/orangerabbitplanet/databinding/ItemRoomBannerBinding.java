/*
 * Wraps a FrameLayout item whose only required child is an ImageView; inflate builds the layout
 * and bind resolves the child.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomBannerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView iv;

    private ItemRoomBannerBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.iv = imageView;
    }

    public static ItemRoomBannerBinding bind(View view) {
        // With a single child the id is used directly rather than tracked in a variable; a missing
        // iv raises a NullPointerException naming it.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        if (imageView != null) {
            // The cast assumes the root of the layout is a FrameLayout.
            return new ItemRoomBannerBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv)));
    }

    public static ItemRoomBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is added to the parent only when attachToParent is true, and it is bound
        // whether or not it was attached.
        View inflate = layoutInflater.inflate(R.layout.item_room_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
