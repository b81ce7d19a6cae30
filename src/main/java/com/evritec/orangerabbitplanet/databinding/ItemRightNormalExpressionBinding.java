/*
 * Wraps the item_right_normal_expression layout in an object holding its root, an ImageView named
 * contentTv and a RoundedImageView named headImg. inflate loads the layout and hands its root to
 * bind, which finds contentTv then headImg and throws naming the first one absent.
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

public final class ItemRightNormalExpressionBinding implements ViewBinding {
    public final ImageView contentTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightNormalExpressionBinding(ConstraintLayout rootView2, ImageView contentTv2, RoundedImageView headImg2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
        this.headImg = headImg2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightNormalExpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRightNormalExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes layout parameters only; the view is attached by addView,
        // which needs parent to be non-null.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_normal_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightNormalExpressionBinding bind(View rootView2) {
        int id = R.id.content_tv;
        // Cast to ImageView here, so a content_tv view of an unrelated type in this layout throws
        // ClassCastException.
        ImageView contentTv2 = (ImageView) rootView2.findViewById(R.id.content_tv);
        if (contentTv2 != null) {
            int id2 = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
            RoundedImageView headImg2 = (RoundedImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
            if (headImg2 != null) {
                // Root must be a ConstraintLayout for this cast to succeed.
                return new ItemRightNormalExpressionBinding((ConstraintLayout) rootView2, contentTv2, headImg2);
            }
            // headImg missing while contentTv exists: the thrown message names head_img.
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
