/*
 * Binds the video-frame item layout, which has a LinearLayout root holding one required ImageView.
 * inflate always goes through bind, which fails at once when that view is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVideoFrameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivFrame;

    private ItemVideoFrameBinding(LinearLayout rootView, ImageView ivFrame) {
        this.rootView = rootView;
        this.ivFrame = ivFrame;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemVideoFrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the caller must supply a non-null parent, because addView adds the
     * root after inflation rather than the inflater doing it.
     */
    public static ItemVideoFrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoFrameBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // There is only one lookup, so any failure here names iv_frame in the
        // NullPointerException. A root that is not a LinearLayout throws ClassCastException at the
        // constructor call.
        missingId: {
            id = R.id.iv_frame;
            ImageView ivFrame = rootView.findViewById(id);
            if (ivFrame == null) {
                break missingId;
            }

            return new ItemVideoFrameBinding((LinearLayout) rootView, ivFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
