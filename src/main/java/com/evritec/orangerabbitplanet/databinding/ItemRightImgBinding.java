/*
 * Wraps the item_right_img layout in an object holding its root and two RoundedImageView children,
 * contentTv and headImg. bind looks up contentTv first and headImg second, returning a new
 * instance when both exist and otherwise throwing with the name of the missing one.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightImgBinding implements ViewBinding {
    public final RoundedImageView contentTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightImgBinding(ConstraintLayout rootView2, RoundedImageView contentTv2, RoundedImageView headImg2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
        this.headImg = headImg2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRightImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned and passed to bind; attachment,
        // if asked for, happens through addView and needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightImgBinding bind(View rootView2) {
        // The two ids come from different R classes; each lookup succeeds only if its integer
        // matches an id in the inflated tree.
        int id = R.id.content_tv;
        RoundedImageView contentTv2 = (RoundedImageView) rootView2.findViewById(R.id.content_tv);
        if (contentTv2 != null) {
            int id2 = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
            RoundedImageView headImg2 = (RoundedImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
            if (headImg2 != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ItemRightImgBinding((ConstraintLayout) rootView2, contentTv2, headImg2);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
