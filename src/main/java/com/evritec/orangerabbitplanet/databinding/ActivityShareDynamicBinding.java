/*
 * Binds the dynamic-sharing screen, whose root ConstraintLayout is also exposed as cl01 and which
 * has one required child, a share image. inflate builds the layout and calls bind. bind checks
 * only iv_share and throws if it is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareDynamicBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout cl01;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityShareDynamicBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        // cl01 and rootView hold the same object: bind passes the root twice, so no separate
        // lookup exists for cl01.
        this.cl01 = constraintLayout2;
        this.ivShare = imageView;
    }

    @NonNull
    public static ActivityShareDynamicBinding bind(@NonNull View view) {
        // The root is cast once here for cl01. A non-ConstraintLayout root throws
        // ClassCastException before iv_share is looked up.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_share);
        if (imageView != null) {
            return new ActivityShareDynamicBinding((ConstraintLayout) view, constraintLayout, imageView);
        }
        // Only iv_share can be missing, so its id is named directly.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_share)));
    }

    @NonNull
    public static ActivityShareDynamicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityShareDynamicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_share_dynamic, viewGroup, false);
        // When z is true, viewGroup must be non-null, since it receives the inflated root.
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
