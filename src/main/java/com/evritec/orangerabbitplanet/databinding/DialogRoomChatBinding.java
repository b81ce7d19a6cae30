/*
 * Binds the dialog_room_chat layout: a ConstraintLayout root containing a title bar, a FrameLayout
 * container, two image views, a title text and a plain View. Both inflate overloads build the tree
 * and delegate to bind. bind resolves all six children or throws NullPointerException naming the
 * first missing one. getRoot returns the root passed to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomChatBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clTitle;

    public final FrameLayout flContainerChat;

    public final ImageView ivBack;

    public final ImageView ivCancel;

    public final TextView tvTitle;

    /**
     * Typed as a plain View, so bind stores whatever view carries the v_line ID without any cast.
     */
    public final View vLine;

    private DialogRoomChatBinding(ConstraintLayout rootView, ConstraintLayout clTitle, FrameLayout flContainerChat, ImageView ivBack, ImageView ivCancel, TextView tvTitle, View vLine) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flContainerChat = flContainerChat;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * IDs come from three R classes: fl_container_chat from the app package, tv_title from
     * com.evritec.component.core, and the rest from the spacetime package. Lookups run in field
     * order and id is set before each one. If tv_title is absent, the message names that ID from
     * the component core R class.
     */
    public static DialogRoomChatBinding bind(View view) {
        int id = R.id.cl_title;
        ConstraintLayout clTitle = (ConstraintLayout) view.findViewById(R.id.cl_title);
        if (clTitle != null) {
            id = com.evritec.orangerabbitplanet.R.id.fl_container_chat;
            FrameLayout flContainerChat = (FrameLayout) view.findViewById(com.evritec.orangerabbitplanet.R.id.fl_container_chat);
            if (flContainerChat != null) {
                id = R.id.iv_back;
                ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                if (ivBack != null) {
                    id = R.id.iv_cancel;
                    ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel);
                    if (ivCancel != null) {
                        id = com.evritec.component.core.R.id.tv_title;
                        TextView tvTitle = (TextView) view.findViewById(com.evritec.component.core.R.id.tv_title);
                        if (tvTitle != null) {
                            id = R.id.v_line;
                            View vLine = view.findViewById(R.id.v_line);
                            if (vLine != null) {
                                // The root is cast only after all six lookups succeed; a root that
                                // is not a ConstraintLayout throws ClassCastException at this
                                // point.
                                return new DialogRoomChatBinding((ConstraintLayout) view, clTitle, flContainerChat, ivBack, ivCancel, tvTitle, vLine);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogRoomChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout parameters during inflation. The view joins it through
     * addView when z is true, which needs a non-null viewGroup.
     */
    public static DialogRoomChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_chat, viewGroup, false);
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
