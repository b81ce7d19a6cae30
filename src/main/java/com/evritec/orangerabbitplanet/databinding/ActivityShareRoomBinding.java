/*
 * Holds typed references to the room-sharing layout: a member list, a bottom bar, cancel, copy and
 * invite-all controls, two titles and two background views. inflate creates activity_share_room
 * and passes the root to bind. bind resolves nine ids in sequence and constructs the object only
 * if all are present. The first absent id is named in a NullPointerException. getRoot returns the
 * ConstraintLayout the other views hang from.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareRoomBinding implements ViewBinding {

    /**
     * A ConstraintLayout nested inside the root, found under cl_bottom. It is a separate object
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvInviteAll;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle01;

    /**
     * vBg and vContentBg are plain Views, so bind does not cast them and accepts any widget class
     * under v_bg and v_content_bg.
     */
    @NonNull
    public final View vBg;

    @NonNull
    public final View vContentBg;

    private ActivityShareRoomBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.clBottom = constraintLayout2;
        this.ivCancel = imageView;
        this.rvMember = recyclerView;
        this.tvCopy = textView;
        this.tvInviteAll = textView2;
        this.tvTitle = textView3;
        this.tvTitle01 = textView4;
        this.vBg = view;
        this.vContentBg = view2;
    }

    @NonNull
    public static ActivityShareRoomBinding bind(@NonNull View view) {
        // The lookups run in the order cl_bottom, iv_cancel, rv_member, tv_copy, tv_invite_all,
        // tv_title, tv_title_01, v_bg, v_content_bg. missingId always holds the id being looked
        // up, so the error names the first failure.
        int missingId = R.id.cl_bottom;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_bottom);
        if (constraintLayout != null) {
            missingId = com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel;
            ImageView imageView = (ImageView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.iv_cancel);
            if (imageView != null) {
                missingId = com.evritec.orangerabbitplanet.spacetime.R.id.rv_member;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.rv_member);
                if (recyclerView != null) {
                    missingId = com.evritec.orangerabbitplanet.spacetime.R.id.tv_copy;
                    TextView textView = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_copy);
                    if (textView != null) {
                        missingId = com.evritec.orangerabbitplanet.spacetime.R.id.tv_invite_all;
                        TextView textView2 = (TextView) view.findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_invite_all);
                        if (textView2 != null) {
                            // tv_title comes from the core component library's R class, while the
                            // other ids come from two app R classes. Each must match the id used
                            // in this layout.
                            missingId = com.evritec.component.core.R.id.tv_title;
                            TextView textView3 = (TextView) view.findViewById(com.evritec.component.core.R.id.tv_title);
                            if (textView3 != null) {
                                missingId = R.id.tv_title_01;
                                TextView textView4 = (TextView) view.findViewById(R.id.tv_title_01);
                                if (textView4 != null) {
                                    missingId = R.id.v_bg;
                                    View findViewById = view.findViewById(R.id.v_bg);
                                    if (findViewById != null) {
                                        missingId = R.id.v_content_bg;
                                        View findViewById2 = view.findViewById(R.id.v_content_bg);
                                        if (findViewById2 != null) {
                                            // Built only in the innermost branch, after all nine
                                            // checks. The argument order must match the
                                            // constructor: the four TextViews are tv_copy,
                                            // tv_invite_all, tv_title and tv_title_01.
                                            return new ActivityShareRoomBinding((ConstraintLayout) view, constraintLayout, imageView, recyclerView, textView, textView2, textView3, textView4, findViewById, findViewById2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any lookup that returned null ends here, with the full resource name of the id that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityShareRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters. Because attachToRoot is false, the layout
        // root comes back and is passed to bind.
        View inflate = layoutInflater.inflate(R.layout.activity_share_room, viewGroup, false);
        // Manual attach. With z true, viewGroup must not be null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
