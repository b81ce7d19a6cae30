/*
 * Shows the about screen: a fixed toolbar title, a back button that closes the screen, and the
 * app's version name.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityAboutUsBinding;

import app.mvp.base.BasePresenter2;
import app.utils.VersionUtils;

/**
 * About us: the app's version name.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BasePresenter2<?>> {

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        if (titleView != null) titleView.setText("关于我们");
        // The back view comes from the spacetime R ids and may not be in this layout; without it
        // no back handler is set.
        View back = findViewById(com.evritec.orangerabbitplanet.spacetime.R.id.tv_back);
        if (back != null) back.setOnClickListener(v -> finish());
    }

    @Override
    public void initLayout() {
        // The version name gets a "V" prefix, so "2.1.0" shows as "V2.1.0".
        binding.versionNameTv.setText("V" + VersionUtils.getVersionName());
    }
}
