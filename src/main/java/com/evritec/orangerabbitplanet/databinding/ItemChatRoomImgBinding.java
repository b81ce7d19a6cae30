/*
 * Binds the chat room image item layout. Its ConstraintLayout root holds a bubble FrameLayout, a
 * rounded content image, avatar head, frame and role images, and an included top section exposed
 * as a nested LayoutRoomMsgTopBinding. bind checks six IDs in order and reuses the root as the
 * content layout. It then wraps the included view through LayoutRoomMsgTopBinding.bind before
 * building the binding. Any missing view makes it throw, naming that ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomImgBinding implements ViewBinding {
    public final FrameLayout bubbleLayout;
    public final RoundedImageView contentImg;
    /**
     * Same object as rootView, because bind casts the root rather than looking this view up.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView headFrameImg;
    public final RoundImageView headImg;
    public final ImageView headRoleImg;
    /**
     * Nested binding over the view with the index ID, built by LayoutRoomMsgTopBinding.bind. The
     * included layout's children are reached through this field.
     */
    public final LayoutRoomMsgTopBinding index;
    private final ConstraintLayout rootView;

    private ItemChatRoomImgBinding(ConstraintLayout rootView, FrameLayout bubbleLayout, RoundedImageView contentImg, ConstraintLayout contentLayout, ImageView headFrameImg, RoundImageView headImg, ImageView headRoleImg, LayoutRoomMsgTopBinding index) {
        this.rootView = rootView;
        this.bubbleLayout = bubbleLayout;
        this.contentImg = contentImg;
        this.contentLayout = contentLayout;
        this.headFrameImg = headFrameImg;
        this.headImg = headImg;
        this.headRoleImg = headRoleImg;
        this.index = index;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatRoomImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatRoomImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the parent only supplies layout parameters. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_chat_room_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatRoomImgBinding bind(View rootView) {
        int id = R.id.bubble_layout;
        FrameLayout bubbleLayout = (FrameLayout) rootView.findViewById(R.id.bubble_layout);
        if (bubbleLayout != null) {
            id = R.id.content_img;
            RoundedImageView contentImg = (RoundedImageView) rootView.findViewById(R.id.content_img);
            if (contentImg != null) {
                // This cast of the root comes after the first two lookups. A missing bubble_layout
                // or content_img is therefore reported before a wrong root type would surface as
                // ClassCastException.
                ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                id = R.id.head_frame_img;
                ImageView headFrameImg = (ImageView) rootView.findViewById(R.id.head_frame_img);
                if (headFrameImg != null) {
                    id = com.evritec.orangerabbitplanet.spacetime.R.id.head_img;
                    RoundImageView headImg = (RoundImageView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.head_img);
                    if (headImg != null) {
                        id = R.id.head_role_img;
                        ImageView headRoleImg = (ImageView) rootView.findViewById(R.id.head_role_img);
                        if (headRoleImg != null) {
                            id = R.id.index;
                            // Looked up as a plain View because it is the root of the included
                            // layout. Its own children are resolved by the nested bind below, not
                            // here.
                            View index = rootView.findViewById(R.id.index);
                            if (index != null) {
                                // Runs only after index is found. Any failure inside it comes from
                                // LayoutRoomMsgTopBinding, not from the id tracked in this method.
                                LayoutRoomMsgTopBinding indexBinding = LayoutRoomMsgTopBinding.bind(index);
                                return new ItemChatRoomImgBinding((ConstraintLayout) rootView, bubbleLayout, contentImg, contentLayout, headFrameImg, headImg, headRoleImg, indexBinding);
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null. For example, it is index if all five
        // views before it were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
