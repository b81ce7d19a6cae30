package com.evritec.orangerabbitplanet.mvp.ui.personal;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityAboutUsBinding;

import app.mvp.base.BasePresenter2;
import app.utils.VersionUtils;

/**
 * About us: the app's version.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding, BasePresenter2> {

    @Override
    public void initIntentData() {
        binding.versionNameTv.setText("V" + VersionUtils.getVersionName());
    }
}
