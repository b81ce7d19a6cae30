/*
 * Shows the customer-service contact page. The toolbar back view finishes it. The copy button
 * places a fixed account string on the clipboard, and the call button opens the dialer with a
 * fixed phone number. Both buttons reach onClick through the generated binding.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityConsumerBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.common.util.AppUtils;
import app.mvp.base.BasePresenter2;
import app.common.toast.ToastUtil;

/**
 * 联系客服
 */
public class ConsumerActivity extends BaseActivity<ActivityConsumerBinding, BasePresenter2> implements View.OnClickListener {


    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("联系客服");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(v -> goBack(v));

    }
    private void goBack(View v) {
        finish();
    }
    @OnClick({com.evritec.orangerabbitplanet.R.id.copy_btn, com.evritec.orangerabbitplanet.R.id.call_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.evritec.orangerabbitplanet.R.id.copy_btn:
                // The success toast is shown before the copy call, so it appears whatever
                // copyToClipboard does.
                ToastUtil.showToast("复制成功");
                AppUtils.copyToClipboard(this,"kf10000001");
                break;
            case com.evritec.orangerabbitplanet.R.id.call_btn:
                // ACTION_DIAL only fills in the number in the dialer, so no call permission is
                // needed and the user still places the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + "13000000000"));
                startActivity(intent);
                break;
        }
    }
}
