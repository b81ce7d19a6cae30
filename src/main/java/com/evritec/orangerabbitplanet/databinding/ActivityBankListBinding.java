/*
 * Holds typed references to the bank-list layout's add Button, RecyclerView and nested title bar.
 * inflate loads the layout and passes the root to bind. bind finds each child by ID, wraps the
 * toolbar view in its own DefaultLayoutTitleBinding and builds the instance. bind also accepts a
 * root inflated elsewhere.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBankListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final Button addBankBtn;

    public final RecyclerView recycler;

    /**
     * Holds the DefaultLayoutTitleBinding built from the toolbar view rather than the view itself.
     */
    public final DefaultLayoutTitleBinding toolbar;

    private ActivityBankListBinding(ConstraintLayout rootView, Button addBankBtn, RecyclerView recycler, DefaultLayoutTitleBinding toolbar) {
        this.rootView = rootView;
        this.addBankBtn = addBankBtn;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBankListBinding bind(View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.add_bank_btn;
            Button addBankBtn = (Button) rootView.findViewById(id);
            if (addBankBtn == null) {
                break missingId;
            }

            id = com.evritec.orangerabbitplanet.spacetime.R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            // The toolbar ID comes from the com.luck.picture.lib R class. The view is found as a
            // plain View and only null-checked, then passed to DefaultLayoutTitleBinding.bind,
            // whose result is what the constructor receives.
            id = com.luck.picture.lib.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            DefaultLayoutTitleBinding binding_toolbar = DefaultLayoutTitleBinding.bind(toolbar);

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ActivityBankListBinding((ConstraintLayout) rootView, addBankBtn, recycler,
                    binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityBankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBankListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params during inflation. With attachToParent true it must be
        // non-null, since addView is then called on it.
        View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
