/*
 * Gives typed access to the egg result item layout: a cover image, name and price text views, and
 * a line view. inflate always ends in bind, which checks each child in field order under the root
 * and throws on the first one missing.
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

public final class ItemEggResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView coverImg;
    public final TextView nameTv;
    public final TextView priceTv;
    /**
     * Typed as plain View, so the lookup accepts a view of any class with that id.
     */
    public final View vLine;
    private ItemEggResultBinding(ConstraintLayout rootView, ImageView coverImg, TextView nameTv,
                                 TextView priceTv, View vLine) {
        this.rootView = rootView;
        this.coverImg = coverImg;
        this.nameTv = nameTv;
        this.priceTv = priceTv;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemEggResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is attached by hand only when attachToParent is true, and then parent must be
     * non-null.
     */
    public static ItemEggResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_egg_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. Example: if cover_img, name_tv and price_tv exist but
     * v_line does not, id is R.id.v_line at the break and the message names v_line.
     */
    public static ItemEggResultBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cover_img;
            ImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all four lookups succeed.
            return new ItemEggResultBinding((ConstraintLayout) rootView, coverImg, nameTv, priceTv,
                    vLine);
        }
        // getResourceName returns package:type/entry, or throws Resources.NotFoundException if the
        // id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
