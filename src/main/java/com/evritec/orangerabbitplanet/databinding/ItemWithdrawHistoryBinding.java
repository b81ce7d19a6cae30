/*
 * Binds the withdraw-history item layout, a ConstraintLayout root with six text views and one
 * plain view. inflate always finishes in bind, which checks seven ids in turn and throws a
 * NullPointerException naming the first absent one. A returned binding therefore has no null
 * fields. The private constructor sets the view references once, and they are never reassigned.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView dateTv;

    public final TextView index1;

    /**
     * Typed View rather than TextView, unlike index1, so its lookup accepts any widget.
     */
    public final View index2;

    public final TextView reasonTv;

    public final TextView reduceTv;

    public final TextView resultTv;

    public final TextView titleTv;

    /**
     * Argument order mirrors the lookups in bind. The six TextView parameters share a type, so a
     * swapped pair would compile without any warning.
     */
    private ItemWithdrawHistoryBinding(ConstraintLayout rootView, TextView dateTv, TextView index1,
            View index2, TextView reasonTv, TextView reduceTv, TextView resultTv, TextView titleTv) {
        this.rootView = rootView;
        this.dateTv = dateTv;
        this.index1 = index1;
        this.index2 = index2;
        this.reasonTv = reasonTv;
        this.reduceTv = reduceTv;
        this.resultTv = resultTv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemWithdrawHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; inflation itself never attaches, addView
     * does.
     */
    public static ItemWithdrawHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_withdraw_history, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemWithdrawHistoryBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: with date_tv, index1 and index2 present but reason_tv absent, the fourth lookup
        // returns null. id is left as reason_tv, and the message carries that resource name.
        missingId: {
            id = R.id.date_tv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.index1;
            TextView index1 = rootView.findViewById(id);
            if (index1 == null) {
                break missingId;
            }

            id = R.id.index2;
            View index2 = rootView.findViewById(id);
            if (index2 == null) {
                break missingId;
            }

            // Three ids here come from the fully qualified R class and the rest from the imported
            // one; both feed the same null check.
            id = com.evritec.orangerabbitplanet.R.id.reason_tv;
            TextView reasonTv = rootView.findViewById(id);
            if (reasonTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.reduce_tv;
            TextView reduceTv = rootView.findViewById(id);
            if (reduceTv == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.R.id.result_tv;
            TextView resultTv = rootView.findViewById(id);
            if (resultTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, only after all seven lookups
            // passed.
            return new ItemWithdrawHistoryBinding((ConstraintLayout) rootView, dateTv, index1,
                    index2, reasonTv, reduceTv, resultTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
