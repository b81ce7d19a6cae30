/*
 * Binds item_pot_progress, a ConstraintLayout root with nine ImageView children, five of them the
 * numbered fields ivNu01 to ivNu05. inflate creates the tree and passes it to bind, which looks
 * the children up in a fixed order. The binding is constructed only when all nine exist. IDs come
 * from two R classes: iv_get_icon and iv_gift from the imported spacetime R, the rest, like the
 * layout itself, from com.evritec.orangerabbitplanet.R.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPotProgressBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivGetIcon;
    public final ImageView ivGetStatus;
    public final ImageView ivGetStatusSmall;
    public final ImageView ivGift;
    /**
     * The five ivNu fields are separate views with no shared array, so code that walks them in
     * order must reference each field by name.
     */
    public final ImageView ivNu01;
    public final ImageView ivNu02;
    public final ImageView ivNu03;
    public final ImageView ivNu04;
    public final ImageView ivNu05;

    /**
     * Private: the only caller is bind, after all nine lookups returned non-null.
     */
    private ItemPotProgressBinding(ConstraintLayout rootView, ImageView ivGetIcon, ImageView ivGetStatus, ImageView ivGetStatusSmall, ImageView ivGift, ImageView ivNu01, ImageView ivNu02, ImageView ivNu03, ImageView ivNu04, ImageView ivNu05) {
        this.rootView = rootView;
        this.ivGetIcon = ivGetIcon;
        this.ivGetStatus = ivGetStatus;
        this.ivGetStatusSmall = ivGetStatusSmall;
        this.ivGift = ivGift;
        this.ivNu01 = ivNu01;
        this.ivNu02 = ivNu02;
        this.ivNu03 = ivNu03;
        this.ivNu04 = ivNu04;
        this.ivNu05 = ivNu05;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemPotProgressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent shapes layout params during inflation but is not attached to there; addView
     * attaches only when z is true, which needs a non-null viewGroup.
     */
    public static ItemPotProgressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_pot_progress, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup first records its ID in missingId and nests the next lookup inside its null
     * check. For instance, if iv_nu_03 is absent, ivNu01 and ivNu02 have already been found, the
     * iv_nu_04 and iv_nu_05 lookups never run, and the exception names iv_nu_03.
     */
    public static ItemPotProgressBinding bind(View view) {
        int missingId = R.id.iv_get_icon;
        ImageView ivGetIcon = (ImageView) view.findViewById(R.id.iv_get_icon);
        if (ivGetIcon != null) {
            // From here the IDs are read from the fully qualified
            // com.evritec.orangerabbitplanet.R, except iv_gift below, which uses the imported
            // spacetime R like iv_get_icon above.
            missingId = com.evritec.orangerabbitplanet.R.id.iv_get_status;
            ImageView ivGetStatus = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_get_status);
            if (ivGetStatus != null) {
                missingId = com.evritec.orangerabbitplanet.R.id.iv_get_status_small;
                ImageView ivGetStatusSmall = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_get_status_small);
                if (ivGetStatusSmall != null) {
                    missingId = R.id.iv_gift;
                    ImageView ivGift = (ImageView) view.findViewById(R.id.iv_gift);
                    if (ivGift != null) {
                        missingId = com.evritec.orangerabbitplanet.R.id.iv_nu_01;
                        ImageView ivNu01 = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_nu_01);
                        if (ivNu01 != null) {
                            missingId = com.evritec.orangerabbitplanet.R.id.iv_nu_02;
                            ImageView ivNu02 = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_nu_02);
                            if (ivNu02 != null) {
                                missingId = com.evritec.orangerabbitplanet.R.id.iv_nu_03;
                                ImageView ivNu03 = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_nu_03);
                                if (ivNu03 != null) {
                                    missingId = com.evritec.orangerabbitplanet.R.id.iv_nu_04;
                                    ImageView ivNu04 = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_nu_04);
                                    if (ivNu04 != null) {
                                        missingId = com.evritec.orangerabbitplanet.R.id.iv_nu_05;
                                        ImageView ivNu05 = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.R.id.iv_nu_05);
                                        if (ivNu05 != null) {
                                            return new ItemPotProgressBinding((ConstraintLayout) view, ivGetIcon, ivGetStatus, ivGetStatusSmall, ivGift, ivNu01, ivNu02, ivNu03, ivNu04, ivNu05);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; getResourceName turns missingId into the
        // resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
