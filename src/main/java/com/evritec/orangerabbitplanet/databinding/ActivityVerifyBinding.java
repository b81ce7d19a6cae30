/*
 * Binds the activity_verify layout: three plain child views plus a nested title binding built from
 * the toolbar subview. inflate inflates the layout, optionally attaches it to a parent, then
 * delegates to bind. bind looks views up in order and throws a NullPointerException naming the
 * first missing id. On success it stores the nested binding alongside the views under a
 * ConstraintLayout root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView index1;

    /**
     * A nested binding rather than a view; it is created by DefaultLayoutTitleBinding.bind on the
     * subview found under the toolbar id.
     */
    @NonNull
    public final DefaultLayoutTitleBinding toolbar;

    /**
     * Typed Button, so the view under verify_btn must be a Button or subclass or the cast in bind
     * throws.
     */
    @NonNull
    public final Button verifyBtn;

    @NonNull
    public final TextView verifyReplyTv;

    private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView index1, @NonNull DefaultLayoutTitleBinding toolbar, @NonNull Button verifyBtn, @NonNull TextView verifyReplyTv) {
        this.rootView = rootView;
        this.index1 = index1;
        this.toolbar = toolbar;
        this.verifyBtn = verifyBtn;
        this.verifyReplyTv = verifyReplyTv;
    }

    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view) {
        int missingId;
        TextView index1 = (TextView) view.findViewById(R.id.index1);
        if (index1 != null) {
            // The toolbar id comes from the com.luck.picture.lib package constants, unlike the
            // other ids here.
            View toolbarView = view.findViewById(com.luck.picture.lib.R.id.toolbar);
            if (toolbarView != null) {
                // The nested bind runs as soon as the toolbar view is found, before verify_btn and
                // verify_reply_tv are checked, so it executes even when a later lookup then fails.
                DefaultLayoutTitleBinding toolbar = DefaultLayoutTitleBinding.bind(toolbarView);
                Button verifyBtn = (Button) view.findViewById(com.evritec.orangerabbitplanet.R.id.verify_btn);
                if (verifyBtn != null) {
                    TextView verifyReplyTv = (TextView) view.findViewById(com.evritec.orangerabbitplanet.R.id.verify_reply_tv);
                    if (verifyReplyTv != null) {
                        return new ActivityVerifyBinding((ConstraintLayout) view, index1, toolbar, verifyBtn, verifyReplyTv);
                    }
                    missingId = com.evritec.orangerabbitplanet.R.id.verify_reply_tv;
                } else {
                    missingId = com.evritec.orangerabbitplanet.R.id.verify_btn;
                }
            } else {
                missingId = com.luck.picture.lib.R.id.toolbar;
            }
        } else {
            missingId = R.id.index1;
        }
        // Only the first missing id in lookup order appears in the message, as a full resource
        // name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root for bind; attaching is
        // done separately below.
        View root = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_verify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
