/*
 * Wraps the item_recharge layout, whose root is itself a DrawableCenterTextView, so the holder has
 * no child lookups and exposes that one view twice, as contentTv and through getRoot.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView;

import java.util.Objects;

public final class ItemRechargeBinding implements ViewBinding {
    public final DrawableCenterTextView contentTv;
    private final DrawableCenterTextView rootView;

    private ItemRechargeBinding(DrawableCenterTextView rootView, DrawableCenterTextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    public static ItemRechargeBinding bind(View view) {
        // Rejects a null view with a NullPointerException carrying the message rootView; a
        // non-null root of another type fails at the cast below instead.
        Objects.requireNonNull(view, "rootView");
        DrawableCenterTextView contentTv = (DrawableCenterTextView) view;
        // The same view fills both the root and contentTv.
        return new ItemRechargeBinding(contentTv, contentTv);
    }

    public static ItemRechargeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public DrawableCenterTextView getRoot() {
        return this.rootView;
    }

    public static ItemRechargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_recharge, viewGroup, false);
        // With z true, viewGroup must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
