/*
 * Wraps the dialog_nearby_more layout, a ConstraintLayout root with three checkable text views, in
 * a binding whose fields are filled by bind. Both inflate overloads funnel into bind, which either
 * returns a binding with every field non-null or throws, so callers never receive a partly filled
 * instance.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class DialogNearbyMoreBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final CheckedTextView tvAll;

    public final CheckedTextView tvBoy;

    public final CheckedTextView tvGirl;

    private DialogNearbyMoreBinding(ConstraintLayout rootView, CheckedTextView tvAll, CheckedTextView tvBoy, CheckedTextView tvGirl) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
    }

    /**
     * Checks tv_all, tv_boy and tv_girl in that order, reassigning id before each lookup. If
     * tv_boy is missing, the exception reports tv_boy and tv_girl is never searched.
     */
    public static DialogNearbyMoreBinding bind(View view) {
        int id = R.id.tv_all;
        CheckedTextView tvAll = (CheckedTextView) view.findViewById(R.id.tv_all);
        if (tvAll != null) {
            id = R.id.tv_boy;
            CheckedTextView tvBoy = (CheckedTextView) view.findViewById(R.id.tv_boy);
            if (tvBoy != null) {
                id = R.id.tv_girl;
                CheckedTextView tvGirl = (CheckedTextView) view.findViewById(R.id.tv_girl);
                if (tvGirl != null) {
                    return new DialogNearbyMoreBinding((ConstraintLayout) view, tvAll, tvBoy, tvGirl);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DialogNearbyMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the view is added to viewGroup after inflation, so viewGroup must then be
     * non-null.
     */
    public static DialogNearbyMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(com.evritec.orangerabbitplanet.R.layout.dialog_nearby_more, viewGroup, false);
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
