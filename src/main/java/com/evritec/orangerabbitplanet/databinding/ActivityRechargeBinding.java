/*
 * Binds activity_recharge, a LinearLayout root holding a TextView payBtn and a RecyclerView. bind
 * fetches both by id, payBtn first, and throws a NullPointerException naming the first one
 * missing; otherwise it returns a binding with both fields non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final RecyclerView recycler;

    private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView payBtn,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.payBtn = payBtn;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is fully qualified because the unqualified R here is the spacetime class,
        // which supplies the pay_btn and recycler ids used in bind.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_recharge, parent, false);
        // Inflation never attaches, so this is the only attach step; a null parent with
        // attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pay_btn;
            TextView payBtn = rootView.findViewById(id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed, so a missing view is
            // reported ahead of a wrong root type.
            return new ActivityRechargeBinding((LinearLayout) rootView, payBtn, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
