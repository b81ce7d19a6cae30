/*
 * Holds typed references to the big-image layout's download ImageView, PreviewViewPager and guide
 * TextView. The imported R is the spacetime package's, so every lookup in bind uses that class,
 * while inflate names the layout through the app R class. inflate passes the loaded root to bind,
 * which checks each view in order and stops at the first missing one.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBigImageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView ivDownload;

    public final PreviewViewPager myPage;

    public final TextView tvGuide;

    private ActivityBigImageBinding(ConstraintLayout rootView, ImageView ivDownload, PreviewViewPager myPage, TextView tvGuide) {
        this.rootView = rootView;
        this.ivDownload = ivDownload;
        this.myPage = myPage;
        this.tvGuide = tvGuide;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBigImageBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // Lookup order is download icon, pager, guide. The first null breaks to the throw with id
        // naming that view, so a layout lacking both pager and guide reports only the pager.
        missingId: {
            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) rootView.findViewById(id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.my_page;
            PreviewViewPager myPage = (PreviewViewPager) rootView.findViewById(id);
            if (myPage == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            TextView tvGuide = (TextView) rootView.findViewById(id);
            if (tvGuide == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, otherwise ClassCastException.
            return new ActivityBigImageBinding((ConstraintLayout) rootView, ivDownload, myPage,
                    tvGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBigImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBigImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is named through the app's own R class, not the imported spacetime one.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
