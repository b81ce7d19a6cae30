/*
 * Binds a layout with a LinearLayout root and one required TextView, tvToOpen. inflate builds the
 * tree from the layout resource, optionally adds it to parent, then bind finds tv_to_open and
 * returns the binding or throws, naming the missing id.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class VDialogUserRefusedLocationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvToOpen;

    private VDialogUserRefusedLocationBinding(LinearLayout rootView, TextView tvToOpen) {
        this.rootView = rootView;
        this.tvToOpen = tvToOpen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VDialogUserRefusedLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it.
     */
    public static VDialogUserRefusedLocationBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app package's R, while the id lookup in bind uses the imported
        // R class.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.v_dialog_user_refused_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; the cast happens only after the lookup succeeds.
     */
    public static VDialogUserRefusedLocationBinding bind(View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tv_to_open;
            TextView tvToOpen = rootView.findViewById(id);
            if (tvToOpen == null) {
                break missingId;
            }

            return new VDialogUserRefusedLocationBinding((LinearLayout) rootView, tvToOpen);
        }
        // getResourceName gives the package-qualified name of the id that failed, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
