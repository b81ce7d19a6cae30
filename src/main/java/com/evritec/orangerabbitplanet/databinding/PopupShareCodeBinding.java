/*
 * Binds the popup_share_code layout: a ConstraintLayout root holding a RoundedImageView, a Button
 * and two TextViews. bind resolves all four children by id before building the instance, and both
 * inflate overloads route through it, so every public field is non-null once construction
 * succeeds.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupShareCodeBinding implements ViewBinding {
    public final RoundedImageView coverImg;
    public final Button enterBtn;
    public final TextView nameTv;
    private final ConstraintLayout rootView;
    public final TextView titleTv;

    private PopupShareCodeBinding(ConstraintLayout rootView, RoundedImageView coverImg, Button enterBtn, TextView nameTv, TextView titleTv) {
        this.rootView = rootView;
        this.coverImg = coverImg;
        this.enterBtn = enterBtn;
        this.nameTv = nameTv;
        this.titleTv = titleTv;
    }

    /**
     * Each nested check stores the id it is about to query, so the final throw reports only the
     * first missing child, and later children are never looked up after a miss.
     */
    public static PopupShareCodeBinding bind(View view) {
        int id = R.id.cover_img;
        RoundedImageView roundedImageView = (RoundedImageView) view.findViewById(id);
        if (roundedImageView != null) {
            id = R.id.enter_btn;
            Button button = (Button) view.findViewById(id);
            if (button != null) {
                id = R.id.name_tv;
                TextView textView = (TextView) view.findViewById(id);
                if (textView != null) {
                    id = R.id.title_tv;
                    TextView textView2 = (TextView) view.findViewById(id);
                    if (textView2 != null) {
                        return new PopupShareCodeBinding((ConstraintLayout) view, roundedImageView, button, textView, textView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; reaching
        // this line means one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupShareCodeBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the root gets no layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static PopupShareCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_share_code, viewGroup, false);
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
