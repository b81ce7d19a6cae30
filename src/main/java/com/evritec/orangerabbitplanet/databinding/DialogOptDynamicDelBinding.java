/*
 * Binds the dialog_opt_dynamic_del layout, which holds three text views under a ConstraintLayout
 * root. It looks up the same tv_del, tv_report and tv_share IDs as the dialog_opt_dynamic binding
 * but has no tv_opt or tv_un_care field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOptDynamicDelBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvDel;

    public final TextView tvReport;

    public final TextView tvShare;

    private DialogOptDynamicDelBinding(ConstraintLayout rootView, TextView tvDel, TextView tvReport, TextView tvShare) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
    }

    /**
     * Resolves tv_del, then tv_report, then tv_share, stopping at the first null. id tracks the
     * current lookup, so the exception names that view; for example, it names tv_report when only
     * that view is absent.
     */
    public static DialogOptDynamicDelBinding bind(View view) {
        int id = R.id.tv_del;
        TextView tvDel = (TextView) view.findViewById(R.id.tv_del);
        if (tvDel != null) {
            id = R.id.tv_report;
            TextView tvReport = (TextView) view.findViewById(R.id.tv_report);
            if (tvReport != null) {
                id = R.id.tv_share;
                TextView tvShare = (TextView) view.findViewById(R.id.tv_share);
                if (tvShare != null) {
                    return new DialogOptDynamicDelBinding((ConstraintLayout) view, tvDel, tvReport, tvShare);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogOptDynamicDelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument inflate reaches here with a null parent and z false, so nothing is attached
     * and addView is skipped.
     */
    public static DialogOptDynamicDelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_opt_dynamic_del, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
