/*
 * Gives typed access to the image element layout: its ConstraintLayout root, exposed a second time
 * as contentImage, plus a rounded image view and a RecyclerView. inflate always hands off to bind,
 * which throws on the first missing child, so a returned instance has no null fields.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicElementImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The same object as rootView. bind takes it from the cast of the root view, not from an id
     * lookup.
     */
    public final ConstraintLayout contentImage;
    public final RoundedImageView ivImage;
    public final RecyclerView rvImage;
    private ItemDynamicElementImageBinding(ConstraintLayout rootView,
                                           ConstraintLayout contentImage, RoundedImageView ivImage, RecyclerView rvImage) {
        this.rootView = rootView;
        this.contentImage = contentImage;
        this.ivImage = ivImage;
        this.rvImage = rvImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicElementImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     * Either way bind receives the inflated item root, not the parent.
     */
    public static ItemDynamicElementImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_element_image, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to ConstraintLayout comes before any lookup, so a root of another type fails with
     * ClassCastException before any missing-view check. Lookups then go iv_image first and
     * rv_image second, and the first null breaks out with its id.
     */
    public static ItemDynamicElementImageBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            ConstraintLayout contentImage = (ConstraintLayout) rootView;

            id = R.id.iv_image;
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            // This id is taken from a different R class than iv_image; only its presence under
            // rootView is checked.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.rv_image;
            RecyclerView rvImage = rootView.findViewById(id);
            if (rvImage == null) {
                break missingId;
            }

            return new ItemDynamicElementImageBinding((ConstraintLayout) rootView, contentImage, ivImage,
                    rvImage);
        }
        // Turns the last id tried into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
