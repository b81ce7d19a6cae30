/*
 * Finds WithdrawActivity's change_bank_tv and sends its debounced taps to the activity's onClick.
 * unbind, allowed once, removes that listener and drops the view.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
    public WithdrawActivity target;

    public View changeBankView;

    public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
        this.target = target;

        View view;
        // The view is required, so binding fails at once with an IllegalStateException if the
        // layout lacks change_bank_tv.
        view = Utils.findRequiredView(source, R.id.change_bank_tv, "method 'onClick'");
        changeBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        changeBankView.setOnClickListener(null);
        changeBankView = null;
    }
}
