/*
 * Gives typed access to the views of the chat-room expression row: a root ConstraintLayout, a
 * content image and three head images. inflate loads R.layout.item_chat_room_thread_expression and
 * passes the result to bind. bind checks content_img, head_frame_img, head_img and head_role_img
 * in that order and builds the binding only when all four exist.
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

public final class ItemChatRoomThreadExpressionBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView contentImg;

    public final ConstraintLayout contentLayout;

    public final ImageView headFrameImg;

    public final RoundImageView headImg;

    public final ImageView headRoleImg;

    private ItemChatRoomThreadExpressionBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, RoundImageView roundImageView, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.contentImg = imageView;
        this.contentLayout = constraintLayout2;
        this.headFrameImg = imageView2;
        this.headImg = roundImageView;
        this.headRoleImg = imageView3;
    }

    public static ItemChatRoomThreadExpressionBinding bind(View view) {
        // i tracks the id under lookup so the thrown message names the first missing child; e.g. a
        // layout lacking only head_role_img reports head_role_img.
        int i = R.id.content_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.content_img);
        if (imageView != null) {
            // The cast happens after content_img is found; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.head_frame_img;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.head_frame_img);
            if (imageView2 != null) {
                // This id comes from com.evritec.orangerabbitplanet.spacetime.R, unlike the
                // others.
                i = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                RoundImageView roundImageView = (RoundImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                if (roundImageView != null) {
                    i = R.id.head_role_img;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.head_role_img);
                    if (imageView3 != null) {
                        // constraintLayout is passed twice, so contentLayout is the root itself.
                        return new ItemChatRoomThreadExpressionBinding(constraintLayout, imageView, constraintLayout, imageView2, roundImageView, imageView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; no partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChatRoomThreadExpressionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChatRoomThreadExpressionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so bind gets the row's root; viewGroup still supplies
        // its LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.item_chat_room_thread_expression, viewGroup, false);
        // If z is true and viewGroup is null, addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
