/*
 * Gives typed access to the user-choice row: a LinearLayout root, an avatar image and a user-name
 * text. inflate loads item_choice_user and attaches it by hand when asked. It then hands the view
 * to bind, which checks head_img and then username_tv.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

/**
 * The imported R here is com.evritec.orangerabbitplanet.spacetime.R, so view ids come from
 * it, while the layout is named through this app's R in full.
 */
public final class ItemChoiceUserBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public final RoundedImageView headImg;

    public final TextView usernameTv;

    private ItemChoiceUserBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RoundedImageView roundedImageView, TextView textView) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
        this.headImg = roundedImageView;
        this.usernameTv = textView;
    }

    public static ItemChoiceUserBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if both children exist.
        LinearLayout linearLayout = (LinearLayout) view;
        // i keeps the id being searched, so a missing head_img is reported without username_tv
        // being checked.
        int i = R.id.head_img;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(R.id.head_img);
        if (roundedImageView != null) {
            i = R.id.username_tv;
            TextView textView = (TextView) view.findViewById(R.id.username_tv);
            if (textView != null) {
                // The root is passed twice, so contentLayout is the root itself.
                return new ItemChoiceUserBinding(linearLayout, linearLayout, roundedImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemChoiceUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemChoiceUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so bind receives the row rather than viewGroup; viewGroup only
        // shapes the LayoutParams.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_choice_user, viewGroup, false);
        // If z is true and viewGroup is null, addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
