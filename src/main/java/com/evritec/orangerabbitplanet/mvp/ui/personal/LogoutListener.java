package com.evritec.orangerabbitplanet.mvp.ui.personal;

import app.confirm.ConfirmCallback;

/**
 * The settings screen's logout confirmation: ensure logs out, cancel keeps the session.
 */
public class LogoutListener implements ConfirmCallback {
    private final SettingActivity activity;

    public LogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnsure() {
        activity.logout();
    }
}
