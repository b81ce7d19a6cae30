/*
 * Holds final references to the two views of the activity_exchange_gold layout, a Button and a
 * RecyclerView. inflate builds the tree and hands it to bind. bind looks up the button first, then
 * the list, throws at the first missing one, and otherwise wraps both views and the LinearLayout
 * root.
 */
package com.evritec.orangerabbitplanet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.orangerabbitplanet.spacetime.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityExchangeGoldBinding implements ViewBinding {
    public final Button enterBtn;
    private final LinearLayout rootView;
    public final RecyclerView recycler;

    private ActivityExchangeGoldBinding(LinearLayout rootView, Button enterBtn, RecyclerView recycler) {
        this.rootView = rootView;
        this.enterBtn = enterBtn;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityExchangeGoldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExchangeGoldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that root, not parent, is returned and bound; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(com.evritec.orangerabbitplanet.R.layout.activity_exchange_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExchangeGoldBinding bind(View rootView) {
        // id tracks the lookup in progress: if enter_btn is found but recycler is not, id ends as
        // R.id.recycler, and the exception names recycler.
        int id = R.id.enter_btn;
        Button enterBtn = (Button) rootView.findViewById(R.id.enter_btn);
        if (enterBtn != null) {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.recycler);
            if (recycler != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new ActivityExchangeGoldBinding((LinearLayout) rootView, enterBtn, recycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
