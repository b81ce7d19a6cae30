/*
 * Binds the banner item layout, whose root is itself the single ImageView, so showImg and the root
 * are the same object. bind looks up no ids; it only rejects a null view and casts it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUserinfoBannerBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView showImg;

    private ItemUserinfoBannerBinding(ImageView rootView, ImageView showImg) {
        this.rootView = rootView;
        this.showImg = showImg;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ItemUserinfoBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserinfoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflates without attaching, so bind always receives the layout root. addView runs only
        // when attachToRoot is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_userinfo_banner, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserinfoBannerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with ClassCastException.
        ImageView showImg = (ImageView) rootView;

        return new ItemUserinfoBannerBinding((ImageView) rootView, showImg);
    }
}
