/*
 * Gives typed access to the search item layout: a rounded avatar and three text views for name,
 * number and state. inflate always routes into bind, which looks each child up under the root and
 * throws on the first one not found. An instance therefore exists only when all four children are
 * present.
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

public final class ItemDynamicSearchCycleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RoundedImageView ivAvatar;
    public final TextView tvName;
    public final TextView tvNum;
    public final TextView tvState;
    /**
     * Called only from bind after all four lookups have returned non-null.
     */
    private ItemDynamicSearchCycleBinding(ConstraintLayout rootView, RoundedImageView ivAvatar,
                                          TextView tvName, TextView tvNum, TextView tvState) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvState = tvState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicSearchCycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is added to it before
     * binding.
     */
    public static ItemDynamicSearchCycleBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_dynamic_search_cycle, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is iv_avatar, tv_name, tv_num, then tv_state. Example: if tv_num is missing, id is
     * R.id.tv_num at the break, and tv_state is never looked up.
     */
    public static ItemDynamicSearchCycleBinding bind(View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // tv_state is taken from a different R class than the other three ids. Only its
            // presence under rootView matters here.
            id = com.evritec.orangerabbitplanet.R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            return new ItemDynamicSearchCycleBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvNum,
                    tvState);
        }
        // Builds the message from the package:type/entry name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
