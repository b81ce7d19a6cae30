/*
 * Looks up MyWalletActivity's three balance TextViews and five tappable views in the source view.
 * It assigns the text views to the activity's fields and sends each tap to the activity's onClick.
 * Each tappable view is also kept in its own field so that unbind can remove its listener. unbind
 * runs once: it clears the activity fields, detaches all five listeners and drops the held views.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
    public MyWalletActivity target;

    public View detailView;
    public View rightView;
    public View exchangeView;
    public View rechargeView;
    public View consumerView;

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;

        target.diamondTv = Utils.findRequiredViewAsType(source, R.id.diamond_tv, "field 'diamondTv'", TextView.class);
        // gold_tv and right_tv come from the spacetime module's R class and the other ids from the
        // app's R, matching the ids MyWalletActivity uses.
        target.goldTv = Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.spacetime.R.id.gold_tv, "field 'goldTv'", TextView.class);
        target.carrotTv = Utils.findRequiredViewAsType(source, R.id.carrot_tv, "field 'carrotTv'", TextView.class);

        View view;
        // The description string appears only in the exception thrown when the id is missing from
        // the layout. A missing view among any of the five stops the binding.
        view = Utils.findRequiredView(source, R.id.detail_tv, "method 'onClick'");
        detailView = view;
        // Every listener is debounced, so a tap that arrives while another bound tap is still
        // pending is dropped instead of opening a second screen or starting a second reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.spacetime.R.id.right_tv, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_tv, "method 'onClick'");
        exchangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'onClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumer_tv, "method 'onClick'");
        consumerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyWalletActivity target = this.target;
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diamondTv = null;
        target.goldTv = null;
        target.carrotTv = null;

        detailView.setOnClickListener(null);
        detailView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        consumerView.setOnClickListener(null);
        consumerView = null;
    }
}
