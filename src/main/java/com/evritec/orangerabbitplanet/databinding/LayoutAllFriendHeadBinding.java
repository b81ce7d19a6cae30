/*
 * Binds the friend-list head layout, whose FrameLayout root also serves as flSearch, plus an image
 * view and an AppCompatEditText found by id. bind checks clear_img first, then casts the root,
 * then checks input_edt. So a root that is not a FrameLayout shows up as ClassCastException only
 * after clear_img was found.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAllFriendHeadBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView clearImg;

    public final FrameLayout flSearch;

    public final AppCompatEditText inputEdt;

    private LayoutAllFriendHeadBinding(FrameLayout rootView, ImageView clearImg,
            FrameLayout flSearch, AppCompatEditText inputEdt) {
        this.rootView = rootView;
        this.clearImg = clearImg;
        this.flSearch = flSearch;
        this.inputEdt = inputEdt;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAllFriendHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView adds the root after
     * unattached inflation.
     */
    public static LayoutAllFriendHeadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_all_friend_head, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAllFriendHeadBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.clear_img;
            ImageView clearImg = rootView.findViewById(id);
            if (clearImg == null) {
                break missingId;
            }

            // No lookup here: flSearch is the root, so it and getRoot() are the same object and
            // cannot be missing.
            FrameLayout flSearch = (FrameLayout) rootView;

            id = R.id.input_edt;
            AppCompatEditText inputEdt = rootView.findViewById(id);
            if (inputEdt == null) {
                break missingId;
            }

            return new LayoutAllFriendHeadBinding((FrameLayout) rootView, clearImg, flSearch, inputEdt);
        }
        // id holds clear_img or input_edt, whichever lookup failed; a failed root cast never
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
