/*
 * An activity that receives WeChat payment results through the shared IWXAPI on both creation and
 * new intents. For a payment response, onResp stores a boolean under "wechat_pay_result" in the
 * "common_sp_key" SpUtils store and shows a toast. It writes true only for ERR_OK and false for
 * every other code. Every response finishes the activity, while onReq only logs.
 */
package com.evritec.orangerabbitplanet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.analytics.MobclickAgent;

import app.common.toast.ToastUtil;
import app.device.SpUtils;
import app.main.MainApplication;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.getInstance().getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent keeps getIntent current when the activity is reused.
        setIntent(intent);
        MainApplication.getInstance().getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("AudioPlayer", "onReq: ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type write nothing and show nothing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", false);
                    ToastUtil.showToast("用户已拒绝支付");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", true);
                    ToastUtil.showToast("支付成功");
                    MobclickAgent.onEvent(this, "WECHAT_PAY_SUCCESS");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", false);
                    ToastUtil.showToast("用户已取消支付");
                    break;
                // Any other error code also records false.
                default:
                    SpUtils.getInstance("common_sp_key").putBoolean("wechat_pay_result", false);
                    ToastUtil.showToast("系统繁忙");
                    break;
            }
        }
        // The activity finishes whether or not the response was a payment.
        finish();
    }
}
