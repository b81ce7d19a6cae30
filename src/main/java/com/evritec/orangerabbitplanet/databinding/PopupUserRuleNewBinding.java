/*
 * Binds the popup_user_rule_new layout: a ConstraintLayout holding nine TextViews, a RecyclerView
 * and a plain View. bind walks eleven nested id lookups and builds the instance only when every
 * one returns a view, so callers can use all eleven child fields without null checks. The inflate
 * overloads inflate the layout, optionally add it to a parent, then delegate to bind.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class PopupUserRuleNewBinding implements ViewBinding {
    public final TextView closeTv;
    public final TextView exitTv;
    /**
     * Typed as TextView and cast to TextView in bind, so a view of another type under iv_browse_01
     * would throw ClassCastException.
     */
    public final TextView ivBrowse01;
    public final TextView ivBrowse02;
    public final TextView ruleTv;
    public final RecyclerView rvData;
    private final ConstraintLayout rootView;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;
    public final TextView tvNotice;
    /**
     * Kept as a plain View, so bind does not cast it and any view type with the v_line id is
     * accepted.
     */
    public final View vLine;

    private PopupUserRuleNewBinding(ConstraintLayout rootView, TextView closeTv, TextView exitTv, TextView ivBrowse01, TextView ivBrowse02, TextView ruleTv, RecyclerView rvData, TextView tv01, TextView tv02, TextView tv03, TextView tvNotice, View vLine) {
        this.rootView = rootView;
        this.closeTv = closeTv;
        this.exitTv = exitTv;
        this.ivBrowse01 = ivBrowse01;
        this.ivBrowse02 = ivBrowse02;
        this.ruleTv = ruleTv;
        this.rvData = rvData;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tvNotice = tvNotice;
        this.vLine = vLine;
    }

    /**
     * Each level sets id before its lookup and only the innermost branch returns, so a miss at any
     * depth falls through to the throw with id naming that view. For example, if the first six
     * views resolve but tv_01 is absent, the message names tv_01 and the remaining four ids are
     * never searched.
     */
    public static PopupUserRuleNewBinding bind(View view) {
        int id = R.id.close_tv;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = R.id.exit_tv;
            TextView textView2 = (TextView) view.findViewById(id);
            if (textView2 != null) {
                id = R.id.iv_browse_01;
                TextView textView3 = (TextView) view.findViewById(id);
                if (textView3 != null) {
                    id = R.id.iv_browse_02;
                    TextView textView4 = (TextView) view.findViewById(id);
                    if (textView4 != null) {
                        id = R.id.rule_tv;
                        TextView textView5 = (TextView) view.findViewById(id);
                        if (textView5 != null) {
                            id = R.id.rv_data;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                            if (recyclerView != null) {
                                // The three numbered text ids come from the fully qualified R
                                // class while the others come from the imported one; all are
                                // searched under the same root.
                                id = com.evritec.orangerabbitplanet.R.id.tv_01;
                                TextView textView6 = (TextView) view.findViewById(id);
                                if (textView6 != null) {
                                    id = com.evritec.orangerabbitplanet.R.id.tv_02;
                                    TextView textView7 = (TextView) view.findViewById(id);
                                    if (textView7 != null) {
                                        id = com.evritec.orangerabbitplanet.R.id.tv_03;
                                        TextView textView8 = (TextView) view.findViewById(id);
                                        if (textView8 != null) {
                                            id = R.id.tv_notice;
                                            TextView textView9 = (TextView) view.findViewById(id);
                                            if (textView9 != null) {
                                                id = R.id.v_line;
                                                View viewFindViewById = view.findViewById(id);
                                                if (viewFindViewById != null) {
                                                    // Argument order must match the constructor exactly,
                                                    // because the nine TextView arguments share one type
                                                    // and a swap among them would still compile.
                                                    return new PopupUserRuleNewBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, recyclerView, textView6, textView7, textView8, textView9, viewFindViewById);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PopupUserRuleNewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root receives no parent layout parameters and is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static PopupUserRuleNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; addView below performs the
        // attachment and needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.popup_user_rule_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
