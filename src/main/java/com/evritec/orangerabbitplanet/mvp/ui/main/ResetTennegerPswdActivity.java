/*
 * Screen for resetting the teenager-mode password. It sets the toolbar title and a back action,
 * and its copy button copies a fixed string to the clipboard and shows a toast.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import android.view.View;

import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityResetTennegerPswdBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;
import app.common.toast.ToastUtil;
import app.common.util.AppUtils;

/**
 * 重置青少年模式密码
 */
public class ResetTennegerPswdActivity extends BaseActivity<ActivityResetTennegerPswdBinding, BasePresenter2> implements View.OnClickListener {
    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("重置青少年模式密码");
        this.setSupportActionBar(toolbar);
        // The toolbar's back view only finishes this activity and sets no result.
        toolbar.findViewById(R.id.tv_back).setOnClickListener(view -> goBack(view));
    }

    @OnClick({R.id.copy_btn})
    @Override
    public void onClick(View view) {
        // Clicks on any other view fall through with no action.
        if (view.getId() == com.evritec.orangerabbitplanet.R.id.copy_btn) {
            ToastUtil.showShortToast(this, "复制成功");
            AppUtils.copyToClipboard(this, "helpdesk_001");
        }
    }

    private void goBack(View view) {
        finish();
    }

}
