/*
 * Wraps the circle-list row: a ConstraintLayout root holding an inner ConstraintLayout, four
 * TextViews and a plain View. inflate loads item_circle_list through this app's R, while the child
 * ids come from the imported spacetime R. bind resolves all six children and throws on the first
 * missing one, so a binding is only built from a complete layout.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCircleListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout clTop;

    public final TextView tvDesc;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvOpt;

    /**
     * Typed as View rather than a subclass, so bind stores the lookup result without a cast.
     */
    public final View vLine;

    private ItemCircleListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = constraintLayout;
        this.clTop = constraintLayout2;
        this.tvDesc = textView;
        this.tvName = textView2;
        this.tvNum = textView3;
        this.tvOpt = textView4;
        this.vLine = view;
    }

    /**
     * Children are checked in the order cl_top, tv_desc, tv_name, tv_num, tv_opt, v_line, and i
     * holds the current id so the exception names the first missing one. Ids come from
     * com.evritec.orangerabbitplanet.spacetime.R.
     */
    public static ItemCircleListBinding bind(View view) {
        int i = R.id.cl_top;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.cl_top);
        if (constraintLayout != null) {
            i = R.id.tv_desc;
            TextView textView = (TextView) view.findViewById(R.id.tv_desc);
            if (textView != null) {
                i = R.id.tv_name;
                TextView textView2 = (TextView) view.findViewById(R.id.tv_name);
                if (textView2 != null) {
                    i = R.id.tv_num;
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_num);
                    if (textView3 != null) {
                        i = R.id.tv_opt;
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_opt);
                        if (textView4 != null) {
                            i = R.id.v_line;
                            View findViewById = view.findViewById(R.id.v_line);
                            if (findViewById != null) {
                                // The root is cast only after all six lookups succeed; a root that
                                // is not a ConstraintLayout throws ClassCastException here.
                                return new ItemCircleListBinding((ConstraintLayout) view, constraintLayout, textView, textView2, textView3, textView4, findViewById);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; e.g. a layout lacking both tv_num and v_line
        // reports tv_num, because the checks stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCircleListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCircleListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout id is fully qualified because the plain name R here refers to the spacetime
        // R; attachToRoot stays false so bind gets the row's root.
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_circle_list, viewGroup, false);
        // When z is true, viewGroup must be non-null for addView.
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
