/*
 * Wraps an inflated permission-item layout that has a ConstraintLayout root, one image view and
 * two text views, and keeps direct references to them so callers need no repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each required child by
 * id in a fixed order and calls the private constructor only after all three are found. The
 * references never change after construction.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemUserPermissionItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivPermission;

    public final TextView tvPermissionDesc;

    public final TextView tvPermissionName;

    private ItemUserPermissionItemBinding(ConstraintLayout rootView, ImageView ivPermission,
            TextView tvPermissionDesc, TextView tvPermissionName) {
        this.rootView = rootView;
        this.ivPermission = ivPermission;
        this.tvPermissionDesc = tvPermissionDesc;
        this.tvPermissionName = tvPermissionName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and no attachment, so the caller
     * decides where the returned root goes.
     */
    public static ItemUserPermissionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemUserPermissionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching LayoutParams, and
        // attachment is always false here. addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_user_permission_item,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUserPermissionItemBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Throws NullPointerException naming the first absent id. It throws ClassCastException if
        // rootView is not a ConstraintLayout, but that cast runs only after all three lookups
        // succeed.
        missingId: {
            id = R.id.iv_permission;
            ImageView ivPermission = rootView.findViewById(id);
            if (ivPermission == null) {
                break missingId;
            }

            id = R.id.tv_permission_desc;
            TextView tvPermissionDesc = rootView.findViewById(id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            id = R.id.tv_permission_name;
            TextView tvPermissionName = rootView.findViewById(id);
            if (tvPermissionName == null) {
                break missingId;
            }

            return new ItemUserPermissionItemBinding((ConstraintLayout) rootView, ivPermission,
                    tvPermissionDesc, tvPermissionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
