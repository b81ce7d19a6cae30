/*
 * Binds the activity_crop_img layout, whose LinearLayout root holds a single LikeQQCropView.
 * inflate creates the tree and passes it to bind, which checks for the crop view and then wraps
 * both views.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.cropbitmap.LikeQQCropView;
import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCropImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LikeQQCropView likeView;

    private ActivityCropImgBinding(@NonNull LinearLayout rootView,
            @NonNull LikeQQCropView likeView) {
        this.rootView = rootView;
        this.likeView = likeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_crop_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropImgBinding bind(@NonNull View rootView) {
        // With only one required view, the check is done inline without the labelled block. The
        // error names likeView's own resource id.
        LikeQQCropView likeView = rootView.findViewById(R.id.likeView);
        if (likeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.likeView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a LinearLayout root and throws ClassCastException for any other root
        // type.
        return new ActivityCropImgBinding((LinearLayout) rootView, likeView);
    }
}
