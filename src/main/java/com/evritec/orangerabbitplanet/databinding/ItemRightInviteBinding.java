/*
 * Wraps the item_right_invite layout in an object holding its root, two RoundedImageViews and one
 * TextView. bind checks headImg, ivCover and tvRoomName in that order through nested null checks.
 * It builds the instance once all three are found, and otherwise throws a NullPointerException
 * whose message names the first missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRightInviteBinding implements ViewBinding {
    public final RoundedImageView headImg;
    private final ConstraintLayout rootView;
    public final RoundedImageView ivCover;
    public final TextView tvRoomName;

    private ItemRightInviteBinding(ConstraintLayout rootView2, RoundedImageView headImg2, RoundedImageView ivCover2, TextView tvRoomName2) {
        this.rootView = rootView2;
        this.headImg = headImg2;
        this.ivCover = ivCover2;
        this.tvRoomName = tvRoomName2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemRightInviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRightInviteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only informs layout parameters; passing
        // attachToParent true with a null parent makes the addView below throw
        // NullPointerException.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_right_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRightInviteBinding bind(View rootView2) {
        // All three ids are read from the same R class; id starts on head_img so a failed first
        // lookup throws with that name.
        int id = R.id.head_img;
        RoundedImageView headImg2 = (RoundedImageView) rootView2.findViewById(R.id.head_img);
        if (headImg2 != null) {
            int id2 = R.id.iv_cover;
            RoundedImageView ivCover2 = (RoundedImageView) rootView2.findViewById(R.id.iv_cover);
            if (ivCover2 != null) {
                int id3 = R.id.tv_room_name;
                TextView tvRoomName2 = (TextView) rootView2.findViewById(R.id.tv_room_name);
                if (tvRoomName2 != null) {
                    return new ItemRightInviteBinding((ConstraintLayout) rootView2, headImg2, ivCover2, tvRoomName2);
                }
                // Reached when headImg and ivCover exist but tvRoomName does not, so the message
                // names tv_room_name.
                id = id3;
            } else {
                id = id2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
