/*
 * Binds the tab_layout_text1 layout: a LinearLayout root with one required TextView, found by id
 * and exposed as tabNameTv. inflate builds and optionally attaches the tree before bind verifies
 * it, so an inflated layout lacking tab_name_tv throws instead of producing a binding with a null
 * field.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class TabLayoutText1Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tabNameTv;

    private TabLayoutText1Binding(LinearLayout rootView, TextView tabNameTv) {
        this.rootView = rootView;
        this.tabNameTv = tabNameTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TabLayoutText1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent has to be non-null; with false, parent only supplies layout
     * params and the view stays detached.
     */
    public static TabLayoutText1Binding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_layout_text1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to LinearLayout comes only after the lookup succeeds, so a missing id is reported
     * before a wrong root type would be.
     */
    public static TabLayoutText1Binding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tab_name_tv;
            TextView tabNameTv = rootView.findViewById(id);
            if (tabNameTv == null) {
                break missingId;
            }

            return new TabLayoutText1Binding((LinearLayout) rootView, tabNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
