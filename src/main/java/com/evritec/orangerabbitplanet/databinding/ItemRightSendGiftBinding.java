/*
 * Wraps the item_right_send_gift layout in an object holding its root and four children: an
 * ImageView, two TextViews and a RoundedImageView. bind looks them up in the order contentTv,
 * giftNameTv, giftNumTv, headImg. Each nested level records its own id in an else branch, so the
 * final throw names whichever view was missing first. A complete set goes into the private
 * constructor and the final fields.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.core.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightSendGiftBinding implements ViewBinding {
    public final ImageView contentTv;
    public final TextView giftNameTv;
    public final TextView giftNumTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightSendGiftBinding(ConstraintLayout rootView2, ImageView contentTv2, TextView giftNameTv2, TextView giftNumTv2, RoundedImageView headImg2) {
        this.rootView = rootView2;
        this.contentTv = contentTv2;
        this.giftNameTv = giftNameTv2;
        this.giftNumTv = giftNumTv2;
        this.headImg = headImg2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightSendGiftBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemRightSendGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself; attachToParent true
        // requires a non-null parent or addView throws.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightSendGiftBinding bind(View rootView2) {
        // content_tv comes from a different R class than the remaining three ids; the lookup works
        // only if the integer matches the inflated view's id.
        int id = R.id.content_tv;
        ImageView contentTv2 = (ImageView) rootView2.findViewById(R.id.content_tv);
        if (contentTv2 != null) {
            int id2 = com.evritec.orangerabbitplanet.spacetime.R.id.gift_name_tv;
            TextView giftNameTv2 = (TextView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.gift_name_tv);
            if (giftNameTv2 != null) {
                int id3 = com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv;
                TextView giftNumTv2 = (TextView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.gift_num_tv);
                if (giftNumTv2 != null) {
                    int id4 = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                    RoundedImageView headImg2 = (RoundedImageView) rootView2.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                    if (headImg2 != null) {
                        // ClassCastException if the layout root is not a ConstraintLayout.
                        return new ItemRightSendGiftBinding((ConstraintLayout) rootView2, contentTv2, giftNameTv2, giftNumTv2, headImg2);
                    }
                    id = id4;
                } else {
                    // Example: contentTv and giftNameTv found, giftNumTv null; id becomes id3 and
                    // the message names gift_num_tv.
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
