/*
 * Wraps the item_right_target_gift layout in an object holding its root plus contentTv,
 * giftNameTv, giftNumTv and headImg. Inflating passes the loaded root to bind, which checks the
 * four children one after another and stops at the first null, turning its id into a
 * NullPointerException message. When all four exist, the private constructor stores them in final
 * fields and the root is exposed through getRoot.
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

public final class ItemRightTargetGiftBinding implements ViewBinding {
    public final ImageView contentTv;
    public final TextView giftNameTv;
    public final TextView giftNumTv;
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;

    private ItemRightTargetGiftBinding(ConstraintLayout rootView2, ImageView contentTv2, TextView giftNameTv2, TextView giftNumTv2, RoundedImageView headImg2) {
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

    public static ItemRightTargetGiftBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemRightTargetGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, which only builds layout parameters. The
        // manual addView then attaches the view, and would throw on a null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_target_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightTargetGiftBinding bind(View rootView2) {
        // id is preset to content_tv so a failed first lookup needs no branch to set it.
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
                        return new ItemRightTargetGiftBinding((ConstraintLayout) rootView2, contentTv2, giftNameTv2, giftNumTv2, headImg2);
                    }
                    // Reached when contentTv, giftNameTv and giftNumTv exist but headImg does not;
                    // id4 names head_img.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
