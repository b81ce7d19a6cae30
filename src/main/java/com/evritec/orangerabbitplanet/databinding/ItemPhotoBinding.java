/*
 * Binds the item_photo layout, whose root is a SquareRelativeLayout, to its two child image views
 * deleteTagImg and showImg. inflate creates the tree and calls bind, which finds both children or
 * throws, so a returned binding has neither field null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPhotoBinding implements ViewBinding {
    private final SquareRelativeLayout rootView;
    public final ImageView deleteTagImg;
    public final RoundedImageView showImg;

    private ItemPhotoBinding(SquareRelativeLayout rootView, ImageView deleteTagImg, RoundedImageView showImg) {
        this.rootView = rootView;
        this.deleteTagImg = deleteTagImg;
        this.showImg = showImg;
    }

    @Override
    public SquareRelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemPhotoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching to viewGroup happens only through addView when z is true, so z true with a null
     * viewGroup fails there.
     */
    public static ItemPhotoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * delete_tag_img is looked up in this module's R and show_img in the spacetime R. If
     * delete_tag_img is absent, show_img is never searched and the message names delete_tag_img.
     */
    public static ItemPhotoBinding bind(View view) {
        int missingId = R.id.delete_tag_img;
        ImageView deleteTagImg = (ImageView) view.findViewById(R.id.delete_tag_img);
        if (deleteTagImg != null) {
            missingId = com.evritec.orangerabbitplanet.spacetime.R.id.show_img;
            RoundedImageView showImg = (RoundedImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.show_img);
            if (showImg != null) {
                // The root is cast to SquareRelativeLayout; a root of another type fails here with
                // ClassCastException.
                return new ItemPhotoBinding((SquareRelativeLayout) view, deleteTagImg, showImg);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
