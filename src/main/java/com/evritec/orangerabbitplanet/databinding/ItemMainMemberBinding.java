/*
 * Gives typed access to the views of the item_main_member layout: gender and grade icons, the
 * member avatar, a RelativeLayout container, two AwesomeImageView fields, and the title and
 * subtitle texts. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind; bind can also be called directly on a root inflated elsewhere. bind
 * checks the eight child views one by one in declaration order and stops at the first one absent,
 * throwing with its resource name. Otherwise it wraps the root and every child it found in one
 * holder whose fields never change.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemMainMemberBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot; its type is fixed by the cast in bind.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivGender;

    public final ImageView ivGrade;

    public final RoundImageView ivMemberAvatar;

    public final RelativeLayout rlContainer;

    public final AwesomeImageView svgaImg;

    public final AwesomeImageView svgaImgSmall;

    public final TextView tvMemberSubtitle;

    public final TextView tvMemberTitle;

    private ItemMainMemberBinding(ConstraintLayout rootView, ImageView ivGender, ImageView ivGrade,
            RoundImageView ivMemberAvatar, RelativeLayout rlContainer, AwesomeImageView svgaImg,
            AwesomeImageView svgaImgSmall, TextView tvMemberSubtitle, TextView tvMemberTitle) {
        this.rootView = rootView;
        this.ivGender = ivGender;
        this.ivGrade = ivGrade;
        this.ivMemberAvatar = ivMemberAvatar;
        this.rlContainer = rlContainer;
        this.svgaImg = svgaImg;
        this.svgaImgSmall = svgaImgSmall;
        this.tvMemberSubtitle = tvMemberSubtitle;
        this.tvMemberTitle = tvMemberTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMainMemberBinding inflate(LayoutInflater inflater) {
        // Convenience form for callers without a parent view; equivalent to passing null and
        // false.
        return inflate(inflater, null, false);
    }

    public static ItemMainMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, lets the inflater build layout params for the root; attaching is
        // left to the check below, so the returned view is always the layout root.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_main_member, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainMemberBinding bind(View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so after a break it holds the id that failed,
            // which the code after the block turns into a message.
            id = R.id.iv_gender;
            ImageView ivGender = rootView.findViewById(id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_grade;
            ImageView ivGrade = rootView.findViewById(id);
            if (ivGrade == null) {
                break missingId;
            }

            // findViewById searches the whole hierarchy under the root, not just its direct
            // children, and returns null when no view carries the id.
            id = com.evritec.orangerabbitplanet.R.id.iv_member_avatar;
            RoundImageView ivMemberAvatar = rootView.findViewById(id);
            if (ivMemberAvatar == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.svga_img;
            AwesomeImageView svgaImg = rootView.findViewById(id);
            if (svgaImg == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.svga_img_small;
            AwesomeImageView svgaImgSmall = rootView.findViewById(id);
            if (svgaImgSmall == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tv_member_subtitle;
            TextView tvMemberSubtitle = rootView.findViewById(id);
            if (tvMemberSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_member_title;
            TextView tvMemberTitle = rootView.findViewById(id);
            if (tvMemberTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new ItemMainMemberBinding((ConstraintLayout) rootView, ivGender, ivGrade,
                    ivMemberAvatar, rlContainer, svgaImg, svgaImgSmall, tvMemberSubtitle, tvMemberTitle);
        }
        // Only reached through a break; getResourceName gives the full package:type/entry name and
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
