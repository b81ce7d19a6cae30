/*
 * Wraps the item_report_reason layout, whose root is a single TextView. bind casts that root and
 * stores it both as rootView and as the public contentTv, so there is nothing to look up.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evritec.orangerabbitplanet.R;

import java.util.Objects;

public final class ItemReportReasonBinding implements ViewBinding {
    public final TextView contentTv;
    private final TextView rootView;

    private ItemReportReasonBinding(TextView rootView, TextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    public static ItemReportReasonBinding bind(View view) {
        // A null view fails here with NullPointerException and the message rootView.
        Objects.requireNonNull(view, "rootView");
        TextView contentTv = (TextView) view;
        return new ItemReportReasonBinding(contentTv, contentTv);
    }

    public static ItemReportReasonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemReportReasonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the root parent-based layout parameters;
        // only z attaches it.
        View inflate = layoutInflater.inflate(R.layout.item_report_reason, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
