/*
 * Wraps the item_member_avatar_square layout, whose root is a SquareRelativeLayout holding one
 * RoundedImageView avatar. inflate builds the view tree and hands the root to bind. bind finds the
 * avatar by id and either returns the holder or throws, naming the missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView;
import com.evritec.orangerabbitplanet.mvp.widget.SquareRelativeLayout;
import com.evritec.orangerabbitplanet.spacetime.R;

public final class ItemMemberAvatarSquareBinding implements ViewBinding {
    private final SquareRelativeLayout rootView;

    public final RoundedImageView ivAvatar;

    private ItemMemberAvatarSquareBinding(SquareRelativeLayout rootView, RoundedImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    public static ItemMemberAvatarSquareBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are supplied and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ItemMemberAvatarSquareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_member_avatar_square, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMemberAvatarSquareBinding bind(View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id keeps the last id tried, so the exception after the block can name it.
            id = R.id.iv_avatar;
            RoundedImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the layout root is a
            // SquareRelativeLayout.
            return new ItemMemberAvatarSquareBinding((SquareRelativeLayout) rootView, ivAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
