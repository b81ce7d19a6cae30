/*
 * Binds item_porp, a ConstraintLayout root holding nameTv and showImg, so callers get typed
 * references to both. inflate builds the tree from the layout in com.evritec.orangerabbitplanet.R
 * and defers to bind. bind finds name_tv then show_img in the spacetime R and throws naming the
 * first one missing.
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

public final class ItemPorpBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView nameTv;
    public final ImageView showImg;

    private ItemPorpBinding(ConstraintLayout rootView, TextView nameTv, ImageView showImg) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.showImg = showImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPorpBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the root is added to viewGroup after inflation; with z false the view stays
     * detached and viewGroup only shapes its layout params.
     */
    public static ItemPorpBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_porp, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPorpBinding bind(View view) {
        int missingId = R.id.name_tv;
        TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
        if (nameTv != null) {
            missingId = R.id.show_img;
            ImageView showImg = (ImageView) view.findViewById(R.id.show_img);
            if (showImg != null) {
                // Only reached when both children were found; the root must be a ConstraintLayout
                // for this cast to hold.
                return new ItemPorpBinding((ConstraintLayout) view, nameTv, showImg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
