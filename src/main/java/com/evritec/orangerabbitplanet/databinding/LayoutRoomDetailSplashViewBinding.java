/*
 * Binds a splash layout whose root ConstraintLayout also serves as contentLayout and holds two
 * images, a text view and a plain background view. inflate creates the tree, optionally attaches
 * it, and passes it to bind. bind casts the root first, then finds the four children in order. The
 * first missing one ends the block, and its resource name goes into a NullPointerException.
 * head_img and iv_sh come from spacetime's R class, while splash_tv and v_bg come from the app's
 * main R class.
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

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutRoomDetailSplashViewBinding implements ViewBinding {

    /**
     * Same object as rootView, since bind takes it straight from the root cast.
     */
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView headImg;
    @NonNull public final ImageView ivSh;
    @NonNull public final TextView splashTv;
    /**
     * Typed as plain View, so any view class under v_bg is accepted.
     */
    @NonNull public final View vBg;
    @NonNull private final ConstraintLayout rootView;

    private LayoutRoomDetailSplashViewBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ConstraintLayout contentLayout, @NonNull ImageView headImg,
                                              @NonNull ImageView ivSh, @NonNull TextView splashTv, @NonNull View vBg) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.headImg = headImg;
        this.ivSh = ivSh;
        this.splashTv = splashTv;
        this.vBg = vBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomDetailSplashViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomDetailSplashViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_room_detail_splash_view,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomDetailSplashViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup and without setting id, so a wrong root type throws
            // ClassCastException instead of the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Example: if head_img is found but iv_sh is null, id holds iv_sh's value at the
            // break. The message names it, and splash_tv and v_bg are never searched.
            id = R.id.head_img;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.iv_sh;
            ImageView ivSh = rootView.findViewById(id);
            if (ivSh == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.splash_tv;
            TextView splashTv = rootView.findViewById(id);
            if (splashTv == null) {
                break missingId;
            }

            // v_bg needs no cast on assignment because the target type is View itself.
            id = com.evritec.orangerabbitplanet.R.id.v_bg;
            View vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            // The root is cast a second time here. This is the same object already held in
            // contentLayout.
            return new LayoutRoomDetailSplashViewBinding((ConstraintLayout) rootView, contentLayout,
                    headImg, ivSh, splashTv, vBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
