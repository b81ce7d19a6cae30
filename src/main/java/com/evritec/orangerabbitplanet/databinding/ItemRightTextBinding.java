/*
 * Wraps the item_right_text layout in an object holding its root, a TextView contentTv and a
 * RoundedImageView headImg. bind finds contentTv and then headImg, returning a new instance when
 * both are present and otherwise throwing with the resource name of the first one missing.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightTextBinding implements ViewBinding {
    public final TextView contentTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightTextBinding(ConstraintLayout rootView2, TextView contentTv2, RoundedImageView headImg2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
        this.headImg = headImg2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRightTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root; attaching happens only
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightTextBinding bind(View rootView2) {
        int id = R.id.content_tv;
        // The cast is to TextView; the content_tv id here comes from a different R class than
        // head_img.
        TextView contentTv2 = (TextView) rootView2.findViewById(R.id.content_tv);
        if (contentTv2 != null) {
            int id2 = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
            RoundedImageView headImg2 = (RoundedImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
            if (headImg2 != null) {
                // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException.
                return new ItemRightTextBinding((ConstraintLayout) rootView2, contentTv2, headImg2);
            }
            id = id2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
