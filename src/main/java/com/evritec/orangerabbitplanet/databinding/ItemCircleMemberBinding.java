/*
 * Gives typed access to the circle-member row: a ConstraintLayout root with an avatar image and a
 * name text. inflate loads item_circle_member through this app's R and optionally adds it to
 * viewGroup. It then passes the view to bind, which looks up both children by spacetime R ids and
 * fails on the first missing one.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCircleMemberBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final RoundedImageView ivAvatar;

    public final TextView tvName;

    private ItemCircleMemberBinding(ConstraintLayout constraintLayout, RoundedImageView roundedImageView, TextView textView) {
        this.rootView = constraintLayout;
        this.ivAvatar = roundedImageView;
        this.tvName = textView;
    }

    /**
     * iv_avatar is checked before tv_name, and i names whichever is missing first. Both ids come
     * from com.evritec.orangerabbitplanet.spacetime.R.
     */
    public static ItemCircleMemberBinding bind(View view) {
        int i = R.id.iv_avatar;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.iv_avatar);
        if (roundedImageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            if (textView != null) {
                // The root is cast after both children are found; a root of another type throws
                // ClassCastException.
                return new ItemCircleMemberBinding((ConstraintLayout) view, roundedImageView, textView);
            }
        }
        // E.g. a layout with iv_avatar but no tv_name reports tv_name's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCircleMemberBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCircleMemberBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated unattached so bind gets the row; viewGroup only shapes its LayoutParams.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_circle_member, viewGroup, false);
        // With z true, a null viewGroup makes addView throw NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
