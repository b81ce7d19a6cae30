/*
 * Gives typed access to the ImageView and TextView children of an inflated LinearLayout row.
 * inflate builds the layout and delegates to bind, which resolves the two children in order and
 * throws if either is absent.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRoastBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivRoastBtn;
    public final TextView tvRoastDetail;

    private ItemRoastBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivRoastBtn = imageView;
        this.tvRoastDetail = textView;
    }

    /**
     * Lookups run in field order, and the first null stops the search while id still holds that
     * child's id for the message. The root must itself be a LinearLayout or the cast throws
     * ClassCastException.
     */
    public static ItemRoastBinding bind(View view) {
        int id = R.id.iv_roast_btn;
        ImageView imageView = (ImageView) view.findViewById(id);
        if (imageView != null) {
            id = R.id.tv_roast_detail;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                return new ItemRoastBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemRoastBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, no container is available to turn the root's XML layout attributes into
        // layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRoastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_roast, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
