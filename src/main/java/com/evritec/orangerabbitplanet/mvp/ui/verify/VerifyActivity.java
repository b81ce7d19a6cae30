/*
 * Entry screen for real-name verification that offers two routes: face verification in
 * AutoVerifyActivity (request code 21) and manual verification in VerifyReplyActivity (request
 * code 22). Before launching the face route it asks DeviceUtil whether face verification is
 * supported, and if not it shows a confirm dialog pointing to manual verification instead. When
 * the face route returns, its result code and Intent are passed through to this screen's caller
 * and the screen closes. Results from the manual route are not forwarded.
 */
package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.evritec.orangerabbitplanet.base.BaseActivity;
import com.evritec.orangerabbitplanet.databinding.ActivityVerifyBinding;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.mvp.base.BasePresenter2;
import app.common.toast.DialogManager;

public class VerifyActivity extends BaseActivity<ActivityVerifyBinding, BasePresenter2> implements View.OnClickListener{

    private void onBackClick(View view) {
        finish();
    }
    @Override
    public void resetToolbarTitle() {
        super.resetToolbarTitle();
        titleView.setText("实名认证");
        setSupportActionBar(toolbar);
        toolbar.findViewById(R.id.tv_back).setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is dropped, so even a request-21 result arriving with null
        // data leaves this screen open and sets no result.
        if (data == null){
            return;
        }
        // Only the face route's code 21 is relayed; a request-22 result reaches this point and is
        // ignored.
        if (requestCode == 21){
            setResult(resultCode,data);
            finish();
        }
    }

    @OnClick({com.evritec.orangerabbitplanet.R.id.verify_btn,com.evritec.orangerabbitplanet.R.id.verify_reply_tv})
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case com.evritec.orangerabbitplanet.R.id.verify_btn:
                // The unsupported check returns before startActivityForResult, so
                // AutoVerifyActivity is never opened on such devices.
                if (DeviceUtil.isFaceVerifyUnsupported()){
                    DialogManager.getInstance().showConfirmNoSubtitle(this,null,"此设备不支持人脸识别认证，请使用人工认证",true,false,null);
                    return;
                }
                startActivityForResult(new Intent(this, AutoVerifyActivity.class),21);
                break;
            case com.evritec.orangerabbitplanet.R.id.verify_reply_tv:
                startActivityForResult(new Intent(this, VerifyReplyActivity.class),22);
                break;
            default:
                break;
        }
    }
}
