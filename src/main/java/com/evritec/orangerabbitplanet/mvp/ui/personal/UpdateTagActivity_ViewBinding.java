/*
 * Binds UpdateTagActivity's tip text and tag grid from the layout and routes debounced clicks on
 * the right toolbar view to the activity's onClick, whose id check saves the selection. unbind
 * clears those fields and the listener, and throws if called twice.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class UpdateTagActivity_ViewBinding implements Unbinder {
    public UpdateTagActivity target;

    /**
     * Held only so unbind can detach its click listener.
     */
    public View rightView;

    public UpdateTagActivity_ViewBinding(final UpdateTagActivity target, View source) {
        this.target = target;

        View view;
        target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.recycler, "field 'recycler'", RecyclerView.class);
        // Throws during construction if the layout has no view with this id.
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UpdateTagActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipTv = null;
        target.recycler = null;

        rightView.setOnClickListener(null);
        rightView = null;
    }
}
