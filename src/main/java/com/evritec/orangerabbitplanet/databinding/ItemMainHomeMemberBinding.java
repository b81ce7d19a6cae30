/*
 * Holds typed references to the views of the item_main_home_member layout, so callers can reach
 * the avatar, background, interactive icon, gender, name, option and sign views without repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads, which then
 * delegate to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. It either builds the holder or throws, naming the first id it
 * could not find. Every field is final, so a binding always reflects the one root it was made
 * from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemMainHomeMemberBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundImageView ivAvatar;

    public final ImageView ivBg;

    public final ImageView ivInteractive;

    public final DrawableCenterTextView tvGender;

    public final TextView tvName;

    public final TextView tvOption;

    public final TextView tvSign;

    private ItemMainHomeMemberBinding(ConstraintLayout rootView, RoundImageView ivAvatar,
            ImageView ivBg, ImageView ivInteractive, DrawableCenterTextView tvGender,
            TextView tvName, TextView tvOption, TextView tvSign) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivInteractive = ivInteractive;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvOption = tvOption;
        this.tvSign = tvSign;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMainHomeMemberBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemMainHomeMemberBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout root itself rather than the
        // parent; the parent only supplies layout params, and attaching happens separately below.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_main_home_member, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainHomeMemberBinding bind(View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            // Each lookup stores its id in id before searching, so when a break leaves the block,
            // id still names the view that was not found.
            id = R.id.iv_avatar;
            RoundImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_interactive;
            ImageView ivInteractive = rootView.findViewById(id);
            if (ivInteractive == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            DrawableCenterTextView tvGender = rootView.findViewById(id);
            if (tvGender == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_option;
            TextView tvOption = rootView.findViewById(id);
            if (tvOption == null) {
                break missingId;
            }

            id = com.evritec.component.core.R.id.tv_sign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the cast requires the layout root to
            // be a ConstraintLayout and throws ClassCastException otherwise.
            return new ItemMainHomeMemberBinding((ConstraintLayout) rootView, ivAvatar, ivBg,
                    ivInteractive, tvGender, tvName, tvOption, tvSign);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so a missing
        // avatar view yields a message ending in id/iv_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
