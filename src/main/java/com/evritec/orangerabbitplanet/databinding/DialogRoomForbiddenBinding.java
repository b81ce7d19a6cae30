/*
 * Wraps the dialog_room_forbidden layout. inflate creates the view tree and passes its root to
 * bind, which resolves eight required child views by id and stores them in public final fields
 * alongside the root. A binding exists only when every one of those views was found; otherwise
 * bind throws, naming the first absent id. The two Group fields toggle the visibility of the views
 * they reference together. The two RecyclerViews get no adapter here, so callers must set one
 * before they show content.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomForbiddenBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView enterBtn;

    /**
     * ConstraintLayout Group: a visibility change on it is applied to every view it references.
     * Callers can therefore show or hide that set as one unit instead of view by view.
     */
    public final Group groupReason;

    public final Group groupTime;

    public final ImageView ivCancel;

    public final TextView reasonTitleTv;

    public final RecyclerView rvReason;

    public final RecyclerView rvTime;

    public final TextView timeTitleTv;

    private DialogRoomForbiddenBinding(ConstraintLayout rootView, TextView enterBtn,
            Group groupReason, Group groupTime, ImageView ivCancel, TextView reasonTitleTv,
            RecyclerView rvReason, RecyclerView rvTime, TextView timeTitleTv) {
        this.rootView = rootView;
        this.enterBtn = enterBtn;
        this.groupReason = groupReason;
        this.groupTime = groupTime;
        this.ivCancel = ivCancel;
        this.reasonTitleTv = reasonTitleTv;
        this.rvReason = rvReason;
        this.rvTime = rvTime;
        this.timeTitleTv = timeTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. The root then lacks layout params
     * derived from a parent.
     */
    public static DialogRoomForbiddenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so the returned root is the layout's own view
     * and not the parent. Attaching happens afterwards via addView. Passing true with a null
     * parent fails at addView with a NullPointerException.
     */
    public static DialogRoomForbiddenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_room_forbidden, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes id before calling findViewById, so when a check breaks out of missingId,
     * the throw after the block reports exactly the view that failed. Later views are never
     * searched. The cast of rootView to ConstraintLayout is reached only after all eight lookups
     * succeed.
     */
    public static DialogRoomForbiddenBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.enter_btn;
            TextView enterBtn = rootView.findViewById(id);
            if (enterBtn == null) {
                break missingId;
            }
            id = R.id.group_reason;
            Group groupReason = rootView.findViewById(id);
            if (groupReason == null) {
                break missingId;
            }
            id = R.id.group_time;
            Group groupTime = rootView.findViewById(id);
            if (groupTime == null) {
                break missingId;
            }
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.reason_title_tv;
            TextView reasonTitleTv = rootView.findViewById(id);
            if (reasonTitleTv == null) {
                break missingId;
            }
            id = R.id.rv_reason;
            RecyclerView rvReason = rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }
            id = R.id.rv_time;
            RecyclerView rvTime = rootView.findViewById(id);
            if (rvTime == null) {
                break missingId;
            }
            id = R.id.time_title_tv;
            TextView timeTitleTv = rootView.findViewById(id);
            if (timeTitleTv == null) {
                break missingId;
            }
            return new DialogRoomForbiddenBinding((ConstraintLayout) rootView, enterBtn, groupReason, groupTime, ivCancel, reasonTitleTv, rvReason, rvTime, timeTitleTv);
        }
        // getResourceName turns the numeric id into a package:type/name string for the message. An
        // id unknown to these Resources would throw Resources.NotFoundException instead of the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
