/*
 * Withdrawal request screen whose own behaviour is a titled toolbar with a back button and a
 * change_bank_tv tap that opens BankListActivity. Its presenter type is the plain BasePresenter2.
 * The tap arrives through the matching ViewBinding's listener.
 */
package com.evritec.orangerabbitplanet.mvp.ui.wallet;

import android.view.View;

import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityWithdrawBinding;
import com.evritec.orangerabbitplanet.mvp.ui.personal.BankListActivity;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, BasePresenter2> implements View.OnClickListener {

    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("提现申请");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({com.evritec.orangerabbitplanet.R.id.change_bank_tv})
    @Override
    public void onClick(View view) {
        // The switch has a single case, so a tap from any other view routed here does nothing.
        switch (view.getId()) {
            case com.evritec.orangerabbitplanet.R.id.change_bank_tv:
                navigateTo(BankListActivity.class, null);
                break;
        }
    }
}
