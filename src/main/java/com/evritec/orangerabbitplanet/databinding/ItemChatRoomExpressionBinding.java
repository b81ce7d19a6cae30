/*
 * Binds the chat room expression item layout, whose ConstraintLayout root holds a content image
 * and avatar head, frame and role images. bind looks up the four child views in order and builds
 * the binding, or throws naming the first missing ID. inflate feeds it a freshly inflated tree.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomExpressionBinding implements ViewBinding {
    public final ImageView contentImg;
    /**
     * Same object as rootView, because bind casts the root rather than looking this view up.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView headFrameImg;
    public final RoundImageView headImg;
    public final ImageView headRoleImg;
    private final ConstraintLayout rootView;

    private ItemChatRoomExpressionBinding(ConstraintLayout rootView, ImageView contentImg, ConstraintLayout contentLayout, ImageView headFrameImg, RoundImageView headImg, ImageView headRoleImg) {
        this.rootView = rootView;
        this.contentImg = contentImg;
        this.contentLayout = contentLayout;
        this.headFrameImg = headFrameImg;
        this.headImg = headImg;
        this.headRoleImg = headRoleImg;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatRoomExpressionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatRoomExpressionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the parent only provides layout parameters. Because of the
        // addView below, parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chat_room_expression, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatRoomExpressionBinding bind(View rootView) {
        int id = R.id.content_img;
        ImageView contentImg = (ImageView) rootView.findViewById(R.id.content_img);
        if (contentImg != null) {
            // Taken from the root with no ID lookup or null check, so it can never be the missing
            // view. A root that is not a ConstraintLayout throws ClassCastException here, after
            // content_img was already found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.head_frame_img;
            ImageView headFrameImg = (ImageView) rootView.findViewById(R.id.head_frame_img);
            if (headFrameImg != null) {
                // head_img comes from the spacetime module's R, while the other IDs come from the
                // imported R.
                id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                RoundImageView headImg = (RoundImageView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                if (headImg != null) {
                    id = R.id.head_role_img;
                    ImageView headRoleImg = (ImageView) rootView.findViewById(R.id.head_role_img);
                    if (headRoleImg != null) {
                        return new ItemChatRoomExpressionBinding((ConstraintLayout) rootView, contentImg, contentLayout, headFrameImg, headImg, headRoleImg);
                    }
                }
            }
        }
        // id names whichever of the four lookups returned null. For example, if only head_role_img
        // is absent, the message names head_role_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
