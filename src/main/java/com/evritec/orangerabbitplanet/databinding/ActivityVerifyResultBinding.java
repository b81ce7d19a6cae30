/*
 * Binds the activity_verify_result layout's four child views and a nested title binding under a
 * ConstraintLayout root. inflate inflates the layout, attaches it to a parent only on request, and
 * passes the root to bind. bind checks each view in order and throws a NullPointerException naming
 * the first missing id. Only after all are found does it build the nested toolbar binding and the
 * instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityVerifyResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button dealBtn;

    @NonNull
    public final TextView resultContentTv;

    @NonNull
    public final ImageView resultImg;

    @NonNull
    public final TextView resultTv;

    /**
     * A nested binding created by DefaultLayoutTitleBinding.bind on the subview found under the
     * toolbar id from the com.luck.picture.lib constants.
     */
    @NonNull
    public final DefaultLayoutTitleBinding toolbar;

    private ActivityVerifyResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button dealBtn, @NonNull TextView resultContentTv, @NonNull ImageView resultImg, @NonNull TextView resultTv, @NonNull DefaultLayoutTitleBinding toolbar) {
        this.rootView = rootView;
        this.dealBtn = dealBtn;
        this.resultContentTv = resultContentTv;
        this.resultImg = resultImg;
        this.resultTv = resultTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityVerifyResultBinding bind(@NonNull View view) {
        // Holds the id of the first failed lookup; at most one is recorded because each null ends
        // the nesting.
        int missingId;
        // deal_btn is checked first; a view there that is not a Button makes the cast throw
        // ClassCastException before any null check.
        Button dealBtn = (Button) view.findViewById(R.id.deal_btn);
        if (dealBtn != null) {
            TextView resultContentTv = (TextView) view.findViewById(R.id.result_content_tv);
            if (resultContentTv != null) {
                ImageView resultImg = (ImageView) view.findViewById(R.id.result_img);
                if (resultImg != null) {
                    TextView resultTv = (TextView) view.findViewById(R.id.result_tv);
                    if (resultTv != null) {
                        View toolbarView = view.findViewById(com.luck.picture.lib.R.id.toolbar);
                        if (toolbarView != null) {
                            // The toolbar lookup comes last and its nested bind runs only here, so
                            // it is skipped whenever an earlier view is missing.
                            return new ActivityVerifyResultBinding((ConstraintLayout) view, dealBtn, resultContentTv, resultImg, resultTv, DefaultLayoutTitleBinding.bind(toolbarView));
                        }
                        missingId = com.luck.picture.lib.R.id.toolbar;
                    } else {
                        missingId = R.id.result_tv;
                    }
                } else {
                    missingId = R.id.result_img;
                }
            } else {
                missingId = R.id.result_content_tv;
            }
        } else {
            missingId = R.id.deal_btn;
        }
        // The thrown message names the first missing id in full, such as <package>:id/result_img.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityVerifyResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the ConstraintLayout root itself for bind to cast; a non-null
        // viewGroup only supplies layout params here.
        View root = layoutInflater.inflate(R.layout.activity_verify_result, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true, since addView on null
            // throws NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
