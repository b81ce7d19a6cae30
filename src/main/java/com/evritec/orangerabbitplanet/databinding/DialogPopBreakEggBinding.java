/*
 * Binds the dialog_pop_break_egg layout, whose only bound view is its FrameLayout root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DialogPopBreakEggBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout flContainerPopBreakEgg;

    private DialogPopBreakEggBinding(FrameLayout rootView, FrameLayout flContainerPopBreakEgg) {
        this.rootView = rootView;
        this.flContainerPopBreakEgg = flContainerPopBreakEgg;
    }

    /**
     * No child lookup happens: after the null check the root is cast once and passed as both
     * rootView and flContainerPopBreakEgg, so the two fields refer to the same FrameLayout. A null
     * view fails with NullPointerException carrying the message rootView, and a root that is not a
     * FrameLayout fails the cast.
     */
    public static DialogPopBreakEggBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new DialogPopBreakEggBinding(frameLayout, frameLayout);
    }

    public static DialogPopBreakEggBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true the inflated FrameLayout is added to viewGroup, which must then be non-null.
     */
    public static DialogPopBreakEggBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_pop_break_egg, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
