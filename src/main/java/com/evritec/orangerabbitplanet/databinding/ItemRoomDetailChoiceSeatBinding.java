/*
 * Binds a ConstraintLayout item holding a RoundedImageView, an ImageView and a TextView. bind
 * resolves these three in order and exposes the root twice, as rootView and as contentLayout.
 * inflate creates the layout and then binds it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomDetailChoiceSeatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView, since bind passes the root view for both.
     */
    public final ConstraintLayout contentLayout;
    public final RoundedImageView headImg;
    public final ImageView isMasterTv;
    public final TextView positionTv;

    private ItemRoomDetailChoiceSeatBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RoundedImageView roundedImageView, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.headImg = roundedImageView;
        this.isMasterTv = imageView;
        this.positionTv = textView;
    }

    public static ItemRoomDetailChoiceSeatBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-child check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.head_img;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
        if (roundedImageView != null) {
            // Only is_master_tv is taken from the app's R class; the other child ids come from the
            // imported spacetime R class.
            id = com.evritec.orangerabbitplanet.R.id.is_master_tv;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = R.id.position_tv;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    // All three children were found, and the root is passed twice, once for each
                    // of the two ConstraintLayout fields.
                    return new ItemRoomDetailChoiceSeatBinding((ConstraintLayout) view, constraintLayout, roundedImageView, imageView, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoomDetailChoiceSeatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomDetailChoiceSeatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource comes from the app's R class and is fully qualified because the
        // imported R is the spacetime one.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_room_detail_choice_seat, viewGroup, false);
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
