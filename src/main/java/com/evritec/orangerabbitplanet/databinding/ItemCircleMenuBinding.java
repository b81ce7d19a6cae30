/*
 * Holds typed references to the item_circle_menu layout: a TextView and a plain View under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also wrap a root that is
 * already inflated. bind finds both children by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCircleMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvCate;
    public final View vSel;

    private ItemCircleMenuBinding(ConstraintLayout rootView, TextView tvCate, View vSel) {
        this.rootView = rootView;
        this.tvCate = tvCate;
        this.vSel = vSel;
    }

    public static ItemCircleMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so that the parent only supplies layout params, then adds
     * the root itself when attachToParent is true. A null parent with attachToParent true fails at
     * addView.
     */
    public static ItemCircleMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.item_circle_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCircleMenuBinding bind(View rootView) {
        // id always holds the ID being searched, so the exception names the first missing view.
        // For example, if tv_cate is found and v_sel is not, id is v_sel when the throw runs.
        int id = R.id.tv_cate;
        TextView textView = (TextView) rootView.findViewById(R.id.tv_cate);
        if (textView != null) {
            // The tv_cate and v_sel IDs come from two different R classes. Both lookups search the
            // same root subtree.
            id = com.evritec.orangerabbitplanet.R.id.v_sel;
            View findViewById = rootView.findViewById(com.evritec.orangerabbitplanet.R.id.v_sel);
            if (findViewById != null) {
                return new ItemCircleMenuBinding((ConstraintLayout) rootView, textView, findViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
