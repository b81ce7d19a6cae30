/*
 * Holds the two text views of the dialog_opt_circle_join layout together with its ConstraintLayout
 * root. Inflation goes through bind, which throws instead of returning a binding with a null
 * field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogOptCircleJoinBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView tvExit;

    public final TextView tvTop;

    private DialogOptCircleJoinBinding(ConstraintLayout rootView, TextView tvExit, TextView tvTop) {
        this.rootView = rootView;
        this.tvExit = tvExit;
        this.tvTop = tvTop;
    }

    /**
     * tv_exit is resolved first and tv_top only after it is found. When both are missing, the
     * message names tv_exit, the first ID tried.
     */
    public static DialogOptCircleJoinBinding bind(View view) {
        int id = R.id.tv_exit;
        TextView tvExit = (TextView) view.findViewById(R.id.tv_exit);
        if (tvExit != null) {
            id = R.id.tv_top;
            TextView tvTop = (TextView) view.findViewById(R.id.tv_top);
            if (tvTop != null) {
                return new DialogOptCircleJoinBinding((ConstraintLayout) view, tvExit, tvTop);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogOptCircleJoinBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false lets it supply layout parameters without
     * attaching. Attachment happens separately below, and only when z is true.
     */
    public static DialogOptCircleJoinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_opt_circle_join, viewGroup, false);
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
