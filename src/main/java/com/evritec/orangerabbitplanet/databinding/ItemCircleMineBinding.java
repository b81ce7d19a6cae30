/*
 * Holds typed references to the five required children of the item_circle_mine layout: a rounded
 * cover image, a more icon and three text views under a ConstraintLayout root. Callers reach bind
 * either through inflate or with a root they already have. bind checks each child in a fixed order
 * and stops at the first one that is missing.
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

public final class ItemCircleMineBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView ivCover;
    public final ImageView ivMore;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvTop;

    private ItemCircleMineBinding(ConstraintLayout rootView, RoundedImageView ivCover2, ImageView ivMore2, TextView tvName2, TextView tvNum2, TextView tvTop2) {
        this.rootView = rootView;
        this.ivCover = ivCover2;
        this.ivMore = ivMore2;
        this.tvName = tvName2;
        this.tvNum = tvNum2;
        this.tvTop = tvTop2;
    }

    public static ItemCircleMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated detached and then added by hand when attachToParent is true. The
     * parent still shapes its layout params, and a null parent is only allowed when attachToParent
     * is false.
     */
    public static ItemCircleMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_circle_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCircleMineBinding bind(View rootView) {
        // Before each lookup, id is set to the ID about to be searched. If the chain stops at
        // tv_num, for instance, id is tv_num when the throw is reached, and that resource name
        // goes into the message.
        int id = R.id.iv_cover;
        RoundedImageView ivCover2 = (RoundedImageView) rootView.findViewById(R.id.iv_cover);
        if (ivCover2 != null) {
            id = R.id.iv_more;
            ImageView ivMore2 = (ImageView) rootView.findViewById(R.id.iv_more);
            if (ivMore2 != null) {
                id = R.id.tv_name;
                TextView tvName2 = (TextView) rootView.findViewById(R.id.tv_name);
                if (tvName2 != null) {
                    id = R.id.tv_num;
                    TextView tvNum2 = (TextView) rootView.findViewById(R.id.tv_num);
                    if (tvNum2 != null) {
                        id = R.id.tv_top;
                        TextView tvTop = (TextView) rootView.findViewById(R.id.tv_top);
                        if (tvTop != null) {
                            // The root must be a ConstraintLayout. Any other root type makes this
                            // cast throw ClassCastException even when all five children exist.
                            return new ItemCircleMineBinding((ConstraintLayout) rootView, ivCover2, ivMore2, tvName2, tvNum2, tvTop);
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName of the last ID tried, which is the first view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
