/*
 * Binds item_photo_dt, a layout consisting of a single ImageView, so there are no children to
 * search; bind checks the given view for null and exposes it both as the root and as ivHeader.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemPhotoDtBinding implements ViewBinding {
    private final ImageView rootView;
    public final ImageView ivHeader;

    private ItemPhotoDtBinding(ImageView rootView, ImageView ivHeader) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
    }

    @Override
    public ImageView getRoot() {
        return this.rootView;
    }

    public static ItemPhotoDtBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPhotoDtBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_photo_dt, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPhotoDtBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a view that is not an
        // ImageView fails at the cast below.
        Objects.requireNonNull(view, "rootView");
        ImageView imageView = (ImageView) view;
        // The same ImageView fills both fields, so getRoot() and ivHeader refer to one object.
        return new ItemPhotoDtBinding(imageView, imageView);
    }
}
