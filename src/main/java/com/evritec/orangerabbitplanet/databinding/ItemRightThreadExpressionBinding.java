/*
 * Holds typed references to an inflated row containing an ImageView and a RoundedImageView. Both
 * inflate overloads create the layout and pass it to bind, which looks up each child, requires it
 * to be present and returns an immutable holder; bind also works on a view inflated elsewhere.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightThreadExpressionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView contentTv;
    public final RoundedImageView headImg;

    private ItemRightThreadExpressionBinding(ConstraintLayout constraintLayout, ImageView imageView, RoundedImageView roundedImageView) {
        this.rootView = constraintLayout;
        this.contentTv = imageView;
        this.headImg = roundedImageView;
    }

    public static ItemRightThreadExpressionBinding bind(View view) {
        // id is reassigned before each lookup so that the failure message names the first child
        // that is absent; the two ids here come from two different R classes.
        int id = R.id.content_tv;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
            RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
            if (roundedImageView != null) {
                return new ItemRightThreadExpressionBinding((ConstraintLayout) view, imageView, roundedImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRightThreadExpressionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRightThreadExpressionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation is always unattached and the view is added afterwards, so the parent only
        // supplies layout parameters; attachToParent true with a null parent throws at addView.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_thread_expression, viewGroup, false);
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
