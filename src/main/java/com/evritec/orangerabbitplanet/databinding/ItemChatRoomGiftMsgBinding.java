/*
 * Binds the chat room gift message item layout: a ConstraintLayout root with avatar, frame and
 * role images, a gift image and three text views. bind takes the root itself as the container,
 * then looks up the seven children in order. It returns the binding once all are found or throws
 * with the first missing ID. inflate only creates the tree and delegates to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundimageview.RoundImageView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemChatRoomGiftMsgBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind casts the root instead of looking this view up.
     */
    public final ConstraintLayout clContainer;
    public final ImageView headFrameImg;
    public final ImageView headRoleImg;
    public final RoundImageView ivAvatar;
    public final ImageView ivGift;
    /**
     * Private root returned by getRoot. clContainer exposes the same view publicly.
     */
    private final ConstraintLayout rootView;
    public final TextView tvGiftName;
    public final TextView tvNum;
    public final TextView tvTitle;

    private ItemChatRoomGiftMsgBinding(ConstraintLayout rootView, ConstraintLayout clContainer, ImageView headFrameImg, ImageView headRoleImg, RoundImageView ivAvatar, ImageView ivGift, TextView tvGiftName, TextView tvNum, TextView tvTitle) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.headFrameImg = headFrameImg;
        this.headRoleImg = headRoleImg;
        this.ivAvatar = ivAvatar;
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemChatRoomGiftMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatRoomGiftMsgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is fixed to false so the parent only supplies layout parameters. With
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_chat_room_gift_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChatRoomGiftMsgBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-view check. The container needs no null check
        // since rootView is already in hand.
        ConstraintLayout clContainer = (ConstraintLayout) rootView;
        // id is set before each lookup so the throw below names the view that came back null.
        int id = R.id.head_frame_img;
        ImageView headFrameImg = (ImageView) rootView.findViewById(R.id.head_frame_img);
        if (headFrameImg != null) {
            id = R.id.head_role_img;
            ImageView headRoleImg = (ImageView) rootView.findViewById(R.id.head_role_img);
            if (headRoleImg != null) {
                // From here on, IDs come from the spacetime module's R and, for tv_title, from the
                // core component's R rather than the imported R.
                id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar;
                RoundImageView ivAvatar = (RoundImageView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar);
                if (ivAvatar != null) {
                    id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_gift;
                    ImageView ivGift = (ImageView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gift);
                    if (ivGift != null) {
                        id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_gift_name;
                        TextView tvGiftName = (TextView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_gift_name);
                        if (tvGiftName != null) {
                            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_num;
                            TextView tvNum = (TextView) rootView.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_num);
                            if (tvNum != null) {
                                id = com.evritec.component.core.R.id.tv_title;
                                TextView tvTitle = (TextView) rootView.findViewById(com.evritec.component.core.R.id.tv_title);
                                if (tvTitle != null) {
                                    // Reached only after all seven lookups returned non-null. The
                                    // rootView and clContainer arguments are the same view.
                                    return new ItemChatRoomGiftMsgBinding((ConstraintLayout) rootView, clContainer, headFrameImg, headRoleImg, ivAvatar, ivGift, tvGiftName, tvNum, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the ID into its resource name for the message. An ID absent from the resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
