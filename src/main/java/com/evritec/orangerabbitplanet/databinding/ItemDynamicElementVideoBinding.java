/*
 * Gives typed access to the video element layout: its ConstraintLayout root, exposed again as
 * contentVideo, and a SampleCoverVideo player. inflate always routes into bind, which throws if
 * the player view is not found under the root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.mvp.widget.player.SampleCoverVideo;
import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicElementVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView, taken from the cast in bind rather than from an id
     * lookup.
     */
    public final ConstraintLayout contentVideo;
    public final SampleCoverVideo player;
    private ItemDynamicElementVideoBinding(ConstraintLayout rootView,
                                           ConstraintLayout contentVideo, SampleCoverVideo player) {
        this.rootView = rootView;
        this.contentVideo = contentVideo;
        this.player = player;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicElementVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, a null parent makes addView throw NullPointerException. The root
     * is attached before bind runs.
     */
    public static ItemDynamicElementVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_element_video, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicElementVideoBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast happens before the player lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException even if the player exists.
            ConstraintLayout contentVideo = (ConstraintLayout) rootView;

            id = R.id.player;
            SampleCoverVideo player = rootView.findViewById(id);
            if (player == null) {
                break missingId;
            }

            // Reached only when the player lookup returned non-null.
            return new ItemDynamicElementVideoBinding((ConstraintLayout) rootView, contentVideo, player);
        }
        // Turns R.id.player into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
