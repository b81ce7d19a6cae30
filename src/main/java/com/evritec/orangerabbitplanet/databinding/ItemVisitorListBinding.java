/*
 * Gives typed access to the visitor-list item layout: a ConstraintLayout root, two cover images, a
 * rounded head image, an AwesomeImageView, three text views and a plain view. bind walks eight ids
 * in a fixed order and stops at the first one findViewById cannot find, reporting it by resource
 * name. It calls the private constructor only when all eight succeed. contentLayout is not looked
 * up by id; it is the root itself, so it and getRoot() return the same object.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVisitorListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, taken from the root cast in bind.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView coverImg;

    public final ImageView coverImg01;

    public final RoundedImageView headImg;

    public final TextView nicknameTv;

    public final TextView numTv;

    public final AwesomeImageView svgaImg;

    public final TextView tvTime;

    public final View vLine;

    /**
     * Receives the root twice, as rootView and as contentLayout, both from the same view.
     */
    private ItemVisitorListBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
            ImageView coverImg, ImageView coverImg01, RoundedImageView headImg,
            TextView nicknameTv, TextView numTv, AwesomeImageView svgaImg, TextView tvTime,
            View vLine) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coverImg = coverImg;
        this.coverImg01 = coverImg01;
        this.headImg = headImg;
        this.nicknameTv = nicknameTv;
        this.numTv = numTv;
        this.svgaImg = svgaImg;
        this.tvTime = tvTime;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVisitorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own; addView does, so parent must be non-null when
     * attachToParent is true.
     */
    public static ItemVisitorListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_visitor_list, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVisitorListBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing child could be reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.cover_img;
            ImageView coverImg = rootView.findViewById(id);
            if (coverImg == null) {
                break missingId;
            }

            id = R.id.cover_img_01;
            ImageView coverImg01 = rootView.findViewById(id);
            if (coverImg01 == null) {
                break missingId;
            }

            id = R.id.head_img;
            RoundedImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = rootView.findViewById(id);
            if (nicknameTv == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                break missingId;
            }

            // The local is typed AwesomeImageView, so a view of another class with this id fails
            // with ClassCastException on assignment instead of the missing-view exception.
            id = R.id.svga_img;
            AwesomeImageView svgaImg = rootView.findViewById(id);
            if (svgaImg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // vLine stays a plain View, so any view type with this id is accepted.
            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            return new ItemVisitorListBinding((ConstraintLayout) rootView, contentLayout, coverImg,
                    coverImg01, headImg, nicknameTv, numTv, svgaImg, tvTime, vLine);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
