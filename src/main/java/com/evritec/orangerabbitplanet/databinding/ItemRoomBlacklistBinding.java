/*
 * Holds typed references to six children of a ConstraintLayout row: a RoundedImageView, four
 * TextViews and one plain View. The inflate overloads create the layout and delegate to bind. bind
 * checks each child in turn and returns the holder only when all six are present, so every public
 * field is non-null after a successful bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomBlacklistBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView customerHeadImg;
    public final TextView customerIdTv;
    public final TextView customerNameTv;
    /**
     * Typed as a plain View, so no widget cast is applied and any view type with this id is
     * accepted.
     */
    public final View index;
    public final TextView reasonTv;
    public final TextView unbindTv;

    private ItemRoomBlacklistBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, TextView textView, TextView textView2, View view, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.customerHeadImg = roundedImageView;
        this.customerIdTv = textView;
        this.customerNameTv = textView2;
        this.index = view;
        this.reasonTv = textView3;
        this.unbindTv = textView4;
    }

    /**
     * Six nested checks run, and the first absent child ends the search with id keeping its value.
     * For example, if reason_tv is missing, the head image, both customer texts and index were
     * found, id equals reason_tv and the message names it.
     */
    public static ItemRoomBlacklistBinding bind(View view) {
        int id = R.id.customer_head_img;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
        if (roundedImageView != null) {
            // These two ids are resolved from the spacetime R class, while the others come from
            // the app's R class.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.index;
                    View findViewById = view.findViewById(id);
                    if (findViewById != null) {
                        id = R.id.reason_tv;
                        TextView textView3 = (TextView) view.findViewById(id);
                        if (textView3 != null) {
                            id = R.id.unbind_tv;
                            TextView textView4 = (TextView) view.findViewById(id);
                            if (textView4 != null) {
                                return new ItemRoomBlacklistBinding((ConstraintLayout) view, roundedImageView, textView, textView2, findViewById, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoomBlacklistBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomBlacklistBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while not attaching lets inflation build layout parameters for the
        // parent's type before the optional addView.
        View inflate = layoutInflater.inflate(R.layout.item_room_blacklist, viewGroup, false);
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
