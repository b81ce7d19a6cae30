/*
 * Gives typed access to the five child views of the praise item layout: four image views, one of
 * them rounded, and a nickname text view. Both inflate overloads end in bind. bind looks up the
 * children in field order and throws on the first one missing, so an instance it returns has every
 * field non-null.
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

public final class ItemDynamicPraiseItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView cfImg;
    public final ImageView gradeImg;
    public final RoundedImageView headImg;
    public final ImageView mlImg;
    public final TextView nicknameTv;
    /**
     * Only bind calls this, once all five lookups have succeeded, so no further checks are made
     * here.
     */
    private ItemDynamicPraiseItemBinding(ConstraintLayout rootView, ImageView cfImg,
                                         ImageView gradeImg, RoundedImageView headImg, ImageView mlImg, TextView nicknameTv) {
        this.rootView = rootView;
        this.cfImg = cfImg;
        this.gradeImg = gradeImg;
        this.headImg = headImg;
        this.mlImg = mlImg;
        this.nicknameTv = nicknameTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicPraiseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added by hand only when attachToParent is true. In that
     * case parent must be non-null.
     */
    public static ItemDynamicPraiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_praise_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id of the lookup just tried. Example: if cf_img and grade_img are found
     * but head_img is not, id is R.id.head_img at the break, and the message names head_img.
     * Lookups later in the order are not tried at all.
     */
    public static ItemDynamicPraiseItemBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cf_img;
            ImageView cfImg = rootView.findViewById(id);
            if (cfImg == null) {
                break missingId;
            }

            id = R.id.grade_img;
            ImageView gradeImg = rootView.findViewById(id);
            if (gradeImg == null) {
                break missingId;
            }

            id = R.id.head_img;
            RoundedImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.ml_img;
            ImageView mlImg = rootView.findViewById(id);
            if (mlImg == null) {
                break missingId;
            }

            id = R.id.nickname_tv;
            TextView nicknameTv = rootView.findViewById(id);
            if (nicknameTv == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child has been found;
            // any other root type throws ClassCastException.
            return new ItemDynamicPraiseItemBinding((ConstraintLayout) rootView, cfImg, gradeImg, headImg,
                    mlImg, nicknameTv);
        }
        // getResourceName yields package:type/entry. An id with no resource name makes it throw
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
