/*
 * Binds the item_my_backpack_father layout, exposing its ConstraintLayout root both as the root
 * and as clContainer, plus a cover image and a tip text. inflate creates the view tree, optionally
 * adds it to a parent, and calls bind. bind casts the root first, then looks up the two children
 * and throws, naming the first missing one.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemMyBackpackFatherBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; no lookup is made for it.
     */
    public final ConstraintLayout clContainer;

    public final ImageView ivCover;

    public final TextView tipTv;

    private ItemMyBackpackFatherBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
            ImageView ivCover, TextView tipTv) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivCover = ivCover;
        this.tipTv = tipTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMyBackpackFatherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMyBackpackFatherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_my_backpack_father, parent, false);
        if (attachToParent) {
            // parent must be non-null here when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root of the wrong type fails with
     * ClassCastException even if both children exist.
     */
    public static ItemMyBackpackFatherBinding bind(View rootView) {
        // The root view itself is the container.
        ConstraintLayout clContainer = (ConstraintLayout) rootView;

        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            // Lookups run in order, and the first null jumps to the throw with id still set to
            // that view's id.
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tip_tv;
            TextView tipTv = rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clContainer.
            return new ItemMyBackpackFatherBinding((ConstraintLayout) rootView, clContainer, ivCover,
                    tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
