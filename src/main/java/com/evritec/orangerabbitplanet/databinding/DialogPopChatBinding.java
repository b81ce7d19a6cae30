/*
 * Binds the dialog_pop_chat layout, whose single exposed view is the FrameLayout root itself.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class DialogPopChatBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout flContainerPopChat;

    private DialogPopChatBinding(FrameLayout rootView, FrameLayout flContainerPopChat) {
        this.rootView = rootView;
        this.flContainerPopChat = flContainerPopChat;
    }

    /**
     * The root doubles as flContainerPopChat, so getRoot and that field return one object.
     * Objects.requireNonNull rejects a null view with the message rootView before the cast runs. A
     * view of any other type fails the cast with ClassCastException.
     */
    public static DialogPopChatBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new DialogPopChatBinding(frameLayout, frameLayout);
    }

    public static DialogPopChatBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaches to viewGroup only when z is true; the one-argument overload passes null and false
     * and never attaches.
     */
    public static DialogPopChatBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_pop_chat, viewGroup, false);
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
