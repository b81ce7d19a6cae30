/*
 * Gives typed access to the five child views of the reply item layout: a rounded avatar and four
 * text views. inflate always ends in bind, which resolves the children in field order under the
 * root and throws on the first one missing. As a result every field of a returned instance is
 * non-null.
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

public final class ItemDynamicReplyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView ivAvatar;
    public final TextView tvBrowseImg;
    public final TextView tvContent;
    public final TextView tvTime;
    public final TextView tvUName;
    /**
     * Private, so instances come only from bind after all lookups have passed.
     */
    private ItemDynamicReplyBinding(ConstraintLayout rootView, RoundedImageView ivAvatar,
                                    TextView tvBrowseImg, TextView tvContent, TextView tvTime, TextView tvUName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvBrowseImg = tvBrowseImg;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUName = tvUName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true,
     * which requires parent to be non-null. bind always gets the item root.
     */
    public static ItemDynamicReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is iv_avatar, tv_browse_img, tv_content, tv_time, tv_u_name. Example: if only
     * tv_u_name is absent, the first four succeed, id ends as R.id.tv_u_name, and the message
     * names it.
     */
    public static ItemDynamicReplyBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // tv_browse_img and tv_content come from R classes other than the one imported here.
            // bind only requires that each id value resolves to a view under rootView.
            id = com.evritec.orangerabbitplanet.R.id.tv_browse_img;
            TextView tvBrowseImg = rootView.findViewById(id);
            if (tvBrowseImg == null) {
                break missingId;
            }

            id = com.evritec.component.core.R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_u_name;
            TextView tvUName = rootView.findViewById(id);
            if (tvUName == null) {
                break missingId;
            }

            // Casting to ConstraintLayout only after all lookups means a wrong root type is
            // reported as ClassCastException, not as a missing view.
            return new ItemDynamicReplyBinding((ConstraintLayout) rootView, ivAvatar, tvBrowseImg,
                    tvContent, tvTime, tvUName);
        }
        // The id that caused the break becomes a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
