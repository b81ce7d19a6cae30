/*
 * Binds the win-prize item layout: a ConstraintLayout root, two image views, four text views and a
 * plain view. inflate produces the root, and bind resolves the seven children in declaration
 * order, stopping at the first id that findViewById returns null for. Ids are read from two
 * different generated R classes, but every lookup goes through the same id variable and null
 * check.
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

public final class ItemWinPrizeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivHead;

    public final ImageView ivHeadRoll;

    public final TextView tvGiftName;

    public final TextView tvUserName;

    public final TextView tvWinNum;

    public final TextView tvWinTime;

    public final View vLine;

    /**
     * Private; bind is its only caller, after all seven views were found.
     */
    private ItemWinPrizeBinding(ConstraintLayout rootView, ImageView ivHead, ImageView ivHeadRoll,
            TextView tvGiftName, TextView tvUserName, TextView tvWinNum, TextView tvWinTime,
            View vLine) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivHeadRoll = ivHeadRoll;
        this.tvGiftName = tvGiftName;
        this.tvUserName = tvUserName;
        this.tvWinNum = tvWinNum;
        this.tvWinTime = tvWinTime;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWinPrizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added by addView only on request, so attachToParent true
     * with a null parent fails at that call.
     */
    public static ItemWinPrizeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_win_prize, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWinPrizeBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            // This id comes from the fully qualified R class rather than the imported one; the
            // lookup and failure path are otherwise the same.
            id = com.evritec.orangerabbitplanet.R.id.iv_head_roll;
            ImageView ivHeadRoll = rootView.findViewById(id);
            if (ivHeadRoll == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tv_win_num;
            TextView tvWinNum = rootView.findViewById(id);
            if (tvWinNum == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.tv_win_time;
            TextView tvWinTime = rootView.findViewById(id);
            if (tvWinTime == null) {
                break missingId;
            }

            // vLine is typed as View, so this lookup accepts whatever widget carries the id.
            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast is last, so ClassCastException for a root that is not a
            // ConstraintLayout appears only after every child was found.
            return new ItemWinPrizeBinding((ConstraintLayout) rootView, ivHead, ivHeadRoll,
                    tvGiftName, tvUserName, tvWinNum, tvWinTime, vLine);
        }
        // Reached only through a break, with id naming the failed lookup. For example, it names
        // tv_gift_name when both images were found but that text view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
