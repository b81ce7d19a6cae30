/*
 * Binds the top row of a room message layout. The row holds five status images and a username text
 * view inside a root ConstraintLayout that also serves as llTop. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind looks up the six children in a fixed order
 * and casts the root between the fourth and fifth lookups. grade_img and username_tv are resolved
 * through spacetime's R class, and the other ids through the app's main R class. Any missing child
 * aborts binding with an exception naming that id.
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

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRoomMsgTopBinding implements ViewBinding {

    @NonNull public final ImageView charmImg;
    @NonNull public final ImageView gradeImg;
    @NonNull public final ImageView guardImg;
    @NonNull public final ImageView ivRole;
    @NonNull public final TextView usernameTv;
    @NonNull public final ImageView wealthImg;
    @NonNull private final ConstraintLayout rootView;

    /**
     * Declared after rootView but is the very same object, taken from the root cast in bind.
     */
    @NonNull public final ConstraintLayout llTop;

    /**
     * Parameter order follows bind's lookup order, with llTop between ivRole and usernameTv, not
     * the field declaration order. Keep the call in bind matching it.
     */
    private LayoutRoomMsgTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView charmImg,
                                    @NonNull ImageView gradeImg, @NonNull ImageView guardImg, @NonNull ImageView ivRole,
                                    @NonNull ConstraintLayout llTop, @NonNull TextView usernameTv,
                                    @NonNull ImageView wealthImg) {
        this.rootView = rootView;
        this.charmImg = charmImg;
        this.gradeImg = gradeImg;
        this.guardImg = guardImg;
        this.ivRole = ivRole;
        this.llTop = llTop;
        this.usernameTv = usernameTv;
        this.wealthImg = wealthImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomMsgTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomMsgTopBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout params from the parent without
        // adding it. Adding happens only through the branch below.
        View root = inflater.inflate(R.layout.layout_room_msg_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomMsgTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.charm_img;
            ImageView charmImg = rootView.findViewById(id);
            if (charmImg == null) {
                break missingId;
            }

            // grade_img uses spacetime's R, unlike charm_img and guard_img around it.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.grade_img;
            ImageView gradeImg = rootView.findViewById(id);
            if (gradeImg == null) {
                break missingId;
            }

            id = R.id.guard_img;
            ImageView guardImg = rootView.findViewById(id);
            if (guardImg == null) {
                break missingId;
            }

            id = R.id.iv_role;
            ImageView ivRole = rootView.findViewById(id);
            if (ivRole == null) {
                break missingId;
            }

            // The root cast sets no id. If usernameTv is then missing, id already holds
            // username_tv's value, so the message is still correct. A non-ConstraintLayout root
            // throws ClassCastException only after the first four lookups succeed.
            ConstraintLayout llTop = (ConstraintLayout) rootView;

            id = com.evritec.orangerabbitplanet.spacetime.R.id.username_tv;
            TextView usernameTv = rootView.findViewById(id);
            if (usernameTv == null) {
                break missingId;
            }

            id = R.id.wealth_img;
            ImageView wealthImg = rootView.findViewById(id);
            if (wealthImg == null) {
                break missingId;
            }

            // rootView and llTop point to the same view. Both are passed so the constructor can
            // fill each field.
            return new LayoutRoomMsgTopBinding((ConstraintLayout) rootView, charmImg, gradeImg,
                    guardImg, ivRole, llTop, usernameTv, wealthImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
