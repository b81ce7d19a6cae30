/*
 * Binds a row of four children, a RoundedImageView and three TextViews, under a ConstraintLayout
 * root. Callers inflate through one of the inflate overloads or pass an existing view to bind.
 * bind resolves the children in a fixed order and constructs the holder only when all four are
 * found, so every public field is non-null once construction succeeds.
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

public final class ItemRoomAdministratorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView customerHeadImg;
    public final TextView customerIdTv;
    public final TextView customerNameTv;
    public final TextView unbindTv;

    /**
     * Constructor arguments follow bind's lookup order: head image, id text, name text, unbind
     * text.
     */
    private ItemRoomAdministratorBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.customerHeadImg = roundedImageView;
        this.customerIdTv = textView;
        this.customerNameTv = textView2;
        this.unbindTv = textView3;
    }

    /**
     * Nested checks stop at the first missing child. For example, if customer_name_tv is absent,
     * id was last set to that id, so the NullPointerException names customer_name_tv and unbind_tv
     * is never looked up.
     */
    public static ItemRoomAdministratorBinding bind(View view) {
        int id = R.id.customer_head_img;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
        if (roundedImageView != null) {
            id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_id_tv;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = com.evritec.orangerabbitplanet.spacetime.R.id.customer_name_tv;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.unbind_tv;
                    TextView textView3 = (TextView) view.findViewById(id);
                    if (textView3 != null) {
                        return new ItemRoomAdministratorBinding((ConstraintLayout) view, roundedImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoomAdministratorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoomAdministratorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the returned view as
        // the row itself rather than the parent, which bind requires.
        View inflate = layoutInflater.inflate(R.layout.item_room_administrator, viewGroup, false);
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
