/*
 * Shows the bank-card binding page. Its only code sets the toolbar title, installs the toolbar as
 * the action bar, and makes the back view finish the activity.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.view.View;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityBindBankBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

/**
 * 绑定银行卡页面
 */
public class BindBankActivity extends BaseActivity<ActivityBindBankBinding, BasePresenter2> {


    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("绑定银行卡");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(v -> goBack(v));

    }
    private void goBack(View v) {
        finish();
    }
}
