package com.evritec.orangerabbitplanet.mvp.ui.personal;

import app.confirm.ConfirmCallback;

/**
 * The logout confirmation: ensuring logs the settings screen out.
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
