/*
 * Wraps the change-alias layout, exposing its root LinearLayout and a single EditText. inflate
 * loads the layout and passes the root to bind, which finds the field by ID or throws an exception
 * naming it.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityChangeAliasBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EditText inputEdt;

    private ActivityChangeAliasBinding(LinearLayout rootView, EditText inputEdt) {
        this.rootView = rootView;
        this.inputEdt = inputEdt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeAliasBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        // The block holds one lookup. A null result breaks to the throw, where id holds the
        // input_edt ID from the imported spacetime R class.
        missingId: {
            id = R.id.input_edt;
            EditText inputEdt = (EditText) rootView.findViewById(id);
            if (inputEdt == null) {
                break missingId;
            }

            // Requires a LinearLayout root, otherwise ClassCastException.
            return new ActivityChangeAliasBinding((LinearLayout) rootView, inputEdt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityChangeAliasBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeAliasBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout ID uses the app's R class, unlike the imported one used for the view lookup.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_change_alias, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
