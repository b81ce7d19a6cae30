/*
 * Binds the settings screen's views into ChatSettingActivity's fields and routes five clickable
 * ids to its onClick through debouncing listeners. The constructor assigns the three display views
 * and the switch directly onto the activity. The clickable views are also kept here so unbind can
 * remove each listener, and unbind then nulls both sets. The top switch is both a field and a
 * click source, so it is looked up once and cast, not looked up twice.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.evritec.orangerabbitplanet.spacetime.R;

public class ChatSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses null as the already-cleared marker.
     */
    public ChatSettingActivity target;

    /**
     * Each of these five fields holds a view only so unbind can detach its click listener. Nothing
     * else reads them.
     */
    public View topSwitchView;
    public View aliasView;
    public View backgroundView;
    public View userInfoView;
    public View reportView;

    public ChatSettingActivity_ViewBinding(final ChatSettingActivity target, View source) {
        this.target = target;
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
        target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nickNameTv'", TextView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.user_id_tv, "field 'userIdTv'", TextView.class);
        // If the id is absent, findRequiredView throws, and this description names both the field
        // and the method that needed the view.
        View top_switch_btn = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.top_switch_btn,
                "field 'topSwitchBtn' and method 'onClick'");
        // castView checks that the found view is a SwitchButton and fails with the field name if
        // it is not.
        target.topSwitchBtn = Utils.castView(top_switch_btn, com.evritec.orangerabbitplanet.R.id.top_switch_btn,
                "field 'topSwitchBtn'", SwitchButton.class);
        topSwitchView = top_switch_btn;
        // The debouncing listener drops repeat clicks that come in quick succession, so a double
        // tap does not send two pin requests.
        top_switch_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View alias_tv = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.alias_tv, "method 'onClick'");
        aliasView = alias_tv;
        alias_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View background_tv = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.background_tv, "method 'onClick'");
        backgroundView = background_tv;
        background_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View userinfo_view = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.userinfo_view, "method 'onClick'");
        userInfoView = userinfo_view;
        userinfo_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View report_tv = Utils.findRequiredView(source, com.evritec.orangerabbitplanet.R.id.report_tv, "method 'onClick'");
        reportView = report_tv;
        report_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is copied to a local before the field is cleared, so the activity's view fields
        // can still be nulled below.
        ChatSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headImg = null;
        target.nickNameTv = null;
        target.userIdTv = null;
        target.topSwitchBtn = null;

        // Removing each listener stops later clicks on these views from reaching the activity
        // after unbind.
        topSwitchView.setOnClickListener(null);
        topSwitchView = null;
        aliasView.setOnClickListener(null);
        aliasView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        reportView.setOnClickListener(null);
        reportView = null;
    }
}
