/*
 * Holds typed references to the five child views of the gift item layout: a frame, a rounded
 * avatar image, an icon and two text views. inflate builds the tree and always goes through bind.
 * bind looks up each child by id in declaration order and stops at the first one that is absent,
 * so a successful binding has all five fields non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUserinfoGiftBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout flAvatar;

    public final RoundedImageView ivAvatar;

    public final ImageView ivIcon;

    public final TextView tvName;

    public final TextView tvNum;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemUserinfoGiftBinding(ConstraintLayout rootView, FrameLayout flAvatar,
            RoundedImageView ivAvatar, ImageView ivIcon, TextView tvName, TextView tvNum) {
        this.rootView = rootView;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemUserinfoGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent for LayoutParams even when attachToParent is false. When it is
     * true, addView adds the root to parent, so parent must not be null then.
     */
    public static ItemUserinfoGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_userinfo_gift, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if iv_avatar is absent, fl_avatar still passes, id becomes iv_avatar, and the break
     * skips the constructor. The message then ends with that id's resource name, and tv_name and
     * later ids are never checked.
     */
    public static ItemUserinfoGiftBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.fl_avatar;
            FrameLayout flAvatar = rootView.findViewById(id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type shows up as ClassCastException only
            // after all ids resolved.
            return new ItemUserinfoGiftBinding((ConstraintLayout) rootView, flAvatar, ivAvatar,
                    ivIcon, tvName, tvNum);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message. It
        // would itself throw if these resources did not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
