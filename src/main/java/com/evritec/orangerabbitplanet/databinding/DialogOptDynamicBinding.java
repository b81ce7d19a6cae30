/*
 * Exposes the five text views of the dialog_opt_dynamic layout as final fields beside the
 * ConstraintLayout root. The static inflate methods build the tree and pass it to bind. bind
 * either returns an instance with every view field set or throws NullPointerException naming the
 * missing ID. getRoot returns the same root that bind received.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOptDynamicBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvDel;

    public final TextView tvOpt;

    public final TextView tvReport;

    public final TextView tvShare;

    public final TextView tvUnCare;

    private DialogOptDynamicBinding(ConstraintLayout rootView, TextView tvDel, TextView tvOpt, TextView tvReport, TextView tvShare, TextView tvUnCare) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvOpt = tvOpt;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
        this.tvUnCare = tvUnCare;
    }

    /**
     * Five lookups run in the order del, opt, report, share, un_care, each nested under the
     * previous success. id always holds the ID of the lookup just attempted. For example, if only
     * tv_share is absent, the first three succeed, id becomes R.id.tv_share, and the exception
     * names it.
     */
    public static DialogOptDynamicBinding bind(View view) {
        int id = R.id.tv_del;
        TextView tvDel = (TextView) view.findViewById(R.id.tv_del);
        if (tvDel != null) {
            id = R.id.tv_opt;
            TextView tvOpt = (TextView) view.findViewById(R.id.tv_opt);
            if (tvOpt != null) {
                id = R.id.tv_report;
                TextView tvReport = (TextView) view.findViewById(R.id.tv_report);
                if (tvReport != null) {
                    id = R.id.tv_share;
                    TextView tvShare = (TextView) view.findViewById(R.id.tv_share);
                    if (tvShare != null) {
                        id = R.id.tv_un_care;
                        TextView tvUnCare = (TextView) view.findViewById(R.id.tv_un_care);
                        if (tvUnCare != null) {
                            // The passed view becomes the root by cast, so it must be a
                            // ConstraintLayout or a ClassCastException follows.
                            return new DialogOptDynamicBinding((ConstraintLayout) view, tvDel, tvOpt, tvReport, tvShare, tvUnCare);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogOptDynamicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Calling with z true requires a non-null viewGroup, since addView is then called on it.
     */
    public static DialogOptDynamicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_opt_dynamic, viewGroup, false);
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
