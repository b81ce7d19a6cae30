/*
 * Gives typed access to the single cover ImageView in the item_contribute_banner layout, whose
 * root is a LinearLayout. inflate builds the view and always returns through bind. bind can also
 * wrap an existing root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemContributeBannerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivCover;

    private ItemContributeBannerBinding(LinearLayout rootView2, ImageView ivCover2) {
        this.rootView = rootView2;
        this.ivCover = ivCover2;
    }

    public static ItemContributeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to the parent only when asked. Passing null as the
     * parent with attachToParent true fails at addView.
     */
    public static ItemContributeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_contribute_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemContributeBannerBinding bind(View rootView) {
        // Only one child is required, so no ID tracking is needed. Any failure reports iv_cover.
        ImageView ivCover2 = (ImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover2 != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemContributeBannerBinding((LinearLayout) rootView, ivCover2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_cover)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
