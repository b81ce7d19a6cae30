/*
 * Wraps the activity_consumer layout in typed references to its ConstraintLayout root and seven
 * child views, so callers reach them through fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, while bind alone wraps a tree that already
 * exists. bind looks up the children in a fixed order and stops at the first one it cannot find,
 * so a binding is only constructed when every field is non-null.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityConsumerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the top of the inflated tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView callBtn;

    @NonNull
    public final TextView copyBtn;

    @NonNull
    public final ImageView iv01;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvWx;

    @NonNull
    public final TextView tvWxNum;

    private ActivityConsumerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callBtn,
            @NonNull TextView copyBtn, @NonNull ImageView iv01, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneNum, @NonNull TextView tvWx, @NonNull TextView tvWxNum) {
        this.rootView = rootView;
        this.callBtn = callBtn;
        this.copyBtn = copyBtn;
        this.iv01 = iv01;
        this.tvPhone = tvPhone;
        this.tvPhoneNum = tvPhoneNum;
        this.tvWx = tvWx;
        this.tvWxNum = tvWxNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConsumerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConsumerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view. Attaching
        // is done below only when asked for, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_consumer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConsumerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its resource id in id before searching. A break out of this labelled
        // block therefore leaves id naming the first view that was not found, and the views after
        // it are never checked.
        missingId: {
            id = R.id.call_btn;
            TextView callBtn = rootView.findViewById(id);
            if (callBtn == null) {
                break missingId;
            }

            id = R.id.copy_btn;
            TextView copyBtn = rootView.findViewById(id);
            if (copyBtn == null) {
                break missingId;
            }

            // This id and tv_wx come from the spacetime module's R class. The lookup succeeds only
            // if the inflated view carries that same numeric id.
            id = com.evritec.orangerabbitplanet.spacetime.R.id.iv_01;
            ImageView iv01 = rootView.findViewById(id);
            if (iv01 == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.tv_wx;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            id = R.id.tv_wx_num;
            TextView tvWxNum = rootView.findViewById(id);
            if (tvWxNum == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityConsumerBinding((ConstraintLayout) rootView, callBtn, copyBtn, iv01,
                    tvPhone, tvPhoneNum, tvWx, tvWxNum);
        }
        // getResourceName turns the failing numeric id into its full package:type/entry name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
