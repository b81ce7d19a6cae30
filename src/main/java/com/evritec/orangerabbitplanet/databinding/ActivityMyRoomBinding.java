/*
 * Binds the five children of the activity_my_room layout to typed fields, expecting a
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * returns a binding only when all five children are found. getRoot exposes the root view
 * afterwards.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyRoomBinding implements ViewBinding {
    public final ImageView bgImg;
    public final TextView rightTv;
    private final ConstraintLayout rootView;
    public final TextView titleTv;
    /**
     * A plain Toolbar widget held directly, not wrapped in a nested binding.
     */
    public final Toolbar toolbar;
    public final TextView tvBack;

    private ActivityMyRoomBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, Toolbar toolbar, TextView textView3) {
        this.rootView = constraintLayout;
        this.bgImg = imageView;
        this.rightTv = textView;
        this.titleTv = textView2;
        this.toolbar = toolbar;
        this.tvBack = textView3;
    }

    /**
     * missingId is moved forward before each lookup, so the exception names the first absent view.
     * For example, a layout lacking only tv_back passes four checks and then reports tv_back. The
     * cast of the root comes last and applies only once all children exist.
     */
    public static ActivityMyRoomBinding bind(View view) {
        int missingId = R.id.bg_img;
        ImageView imageView = (ImageView) view.findViewById(R.id.bg_img);
        if (imageView != null) {
            missingId = R.id.right_tv;
            TextView textView = (TextView) view.findViewById(R.id.right_tv);
            if (textView != null) {
                missingId = R.id.title_tv;
                TextView textView2 = (TextView) view.findViewById(R.id.title_tv);
                if (textView2 != null) {
                    // The toolbar id is read from a different R class than the imported one; the
                    // lookup succeeds only if this constant matches the id in the inflated layout.
                    missingId = com.luck.picture.lib.R.id.toolbar;
                    Toolbar toolbar = (Toolbar) view.findViewById(com.luck.picture.lib.R.id.toolbar);
                    if (toolbar != null) {
                        missingId = R.id.tv_back;
                        TextView textView3 = (TextView) view.findViewById(R.id.tv_back);
                        if (textView3 != null) {
                            return new ActivityMyRoomBinding((ConstraintLayout) view, imageView, textView, textView2, toolbar, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ActivityMyRoomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMyRoomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout constant is fully qualified because the imported R class is a different one
        // from the class that supplies this layout.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_my_room, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
