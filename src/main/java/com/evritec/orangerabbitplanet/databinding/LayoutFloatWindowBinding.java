/*
 * Exposes the close image, the SVGA animation view and the root ConstraintLayout of the
 * layout_float_window layout. inflate loads the layout through the app R class and passes its root
 * to bind, which finds close_img through the spacetime R class and iv_svga through the app R
 * class. The root also serves as contentLayout, and the first missing child stops bind with a
 * NullPointerException naming that ID.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the binding layout_float_window.xml
 */
@SuppressWarnings("unused")
public final class LayoutFloatWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SVGAImageView ivSvga;

    /**
     * Private, so bind is the only way in; rootView and contentLayout hold the same object.
     */
    private LayoutFloatWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeImg, @NonNull ConstraintLayout contentLayout,
            @NonNull SVGAImageView ivSvga) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.contentLayout = contentLayout;
        this.ivSvga = ivSvga;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false only borrows parent's layout params; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.layout_float_window,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still naming the view just searched; reaching the
        // return means both children were found.
        missingId: {
            id = R.id.close_img;
            ImageView closeImg = rootView.findViewById(id);
            if (closeImg == null) {
                break missingId;
            }

            // contentLayout is the root itself, so this cast throws ClassCastException before
            // iv_svga is searched if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = com.evritec.orangerabbitplanet.R.id.iv_svga;
            // SVGAImageView comes from the svgaplayer library; the view with this ID must be that
            // class or a subclass, or this assignment throws ClassCastException.
            SVGAImageView ivSvga = rootView.findViewById(id);
            if (ivSvga == null) {
                break missingId;
            }

            return new LayoutFloatWindowBinding((ConstraintLayout) rootView, closeImg, contentLayout,
                    ivSvga);
        }
        // Converts the missing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
