/*
 * Connects a SettingActivity to its inflated layout. The constructor looks up four display views
 * into the activity's fields and attaches click forwarding on five more, all of which call the
 * activity's single onClick, which tells them apart by view id. The views that hold listeners are
 * kept in this object so unbind can detach them later. The binding is meant to be created once per
 * layout and unbound once; a second unbind throws.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritec.orangerabbitplanet.spacetime.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the binding as already released.
     */
    public SettingActivity target;

    /**
     * Kept only so unbind can remove the listener attached in the constructor; the other four view
     * fields serve the same purpose.
     */
    public View accountSecurityView;

    public View clearView;

    public View loginOutView;

    public View privacyView;

    public View teenagerModelView;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source, putting the quoted description in
        // the error text. A layout change that drops a view therefore fails here at bind time
        // rather than later.
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
        target.tvCacheSize= Utils.findRequiredViewAsType(source, com.evritec.orangerabbitplanet.R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.account_security_tv, "method 'onClick'");
        accountSecurityView = view;
        // Debouncing drops a click that arrives before the previous one has been dispatched, so
        // rapid double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.teenager_model_tv, "method 'onClick'");
        teenagerModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.login_out_btn, "method 'onClick'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.privacy_tv, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.clear_tv, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Checking target before clearing it makes a second call fail loudly instead of touching
        // views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.nicknameTv = null;
        target.userIdTv = null;
        target.tvCacheSize = null;

        // Listeners are removed so the views no longer hold references back to the activity after
        // unbinding.
        accountSecurityView.setOnClickListener(null);
        accountSecurityView = null;
        teenagerModelView.setOnClickListener(null);
        teenagerModelView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
