/*
 * An activity that the WeChat open SDK launches to deliver requests and responses. onCreate and
 * onNewIntent hand the intent to the app-wide IWXAPI, which calls back into onReq or onResp, and
 * both callbacks finish the activity. onResp treats mini-program launch results by the string in
 * extMsg and shows a payment toast. Every other response is handled by its error code, and a
 * successful SendAuth code is posted on the EventBus as a TextHolder. AuthResultHandler parses a
 * JSON result from message 1 and opens RechargeActivity with the token fields.
 */
package com.evritec.orangerabbitplanet.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;
import com.evritec.orangerabbitplanet.mvp.ui.personal.RechargeActivity;

import app.common.toast.ToastUtil;
import app.bean.TextHolder;
import app.main.MainApplication;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = WXEntryActivity.class.getSimpleName();
    public IWXAPI api;
    public AuthResultHandler authHandler;

    public static String getTag() {
        return TAG;
    }

    /**
     * Only logs the request's message; it shows nothing to the user.
     */
    public final void showMessage(ShowMessageFromWX.Req req) {
                Log.d(TAG, "goToShowMsg:" + req.message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The IWXAPI instance comes from the application object, so it is shared with the rest of
        // the app.
        api = MainApplication.getInstance().getWxApi();
        authHandler = new AuthResultHandler(this);
        // An exception from handleIntent is printed and not rethrown, and in that case no callback
        // runs.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancelToast();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent return the newest one when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);

    }

    @Override
    public void onReq(BaseReq baseReq) {
        android.util.Log.e("WXEntryActivity", "onReq");
        Log.d(TAG, "onReq: " + baseReq.getType());
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                showMessage((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }
        // The activity is finished after any request, whether it is handled or not.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            // A null extMsg is turned into an empty string because a switch on a null String
            // throws a NullPointerException, and the empty string falls through to the default
            // case.
            String extraData =launchMiniProgramResp.extMsg == null ? "" : launchMiniProgramResp.extMsg;
            // Two strings map to the success branch, "0000" and "1", and two to the failure
            // branch, "9999" and "3". Only "2" means cancelled, and any other string shows no
            // toast.
            switch (extraData){
                case "0000": //正常返回
                case "1":
                    MobclickAgent.onEvent(this, "WECHAT_PAY_SUCCESS");
                    ToastUtil.showToast("支付成功");
                    break;
                case "2":
                    ToastUtil.showToast("取消支付");
                    break;
                case "9999": //失败
                case "3":
                    ToastUtil.showToast("支付失败");
                    break;
                default:
                    break;
            }
        }else {
            // All non-mini-program responses land here and are handled by errCode alone, with no
            // check of their type.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtil.showShortToast(this, "已拒绝");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    try {
                        // The cast assumes an auth response. A response of any other type with
                        // ERR_OK throws a ClassCastException, which is only printed.
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBus.getDefault().post(new TextHolder(code));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtil.showShortToast(this, "已取消");
                    break;
                default:
                    break;
            }
        }
        // The activity closes after every response, whatever its type.
        finish();
    }

    /**
     * A static class holding the activity through a WeakReference means pending messages do not
     * keep the activity in memory.
     */
    public static class AuthResultHandler extends Handler {
        public final WeakReference<WXEntryActivity> activityRef;
        public AuthResultHandler(WXEntryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The message Bundle must carry a "result" JSON string with openid, access_token,
                // refresh_token and scope. If any of these keys is missing, a JSONException is
                // logged and no activity is started.
                case 1:
                    Bundle data = msg.getData();
                    JSONObject json = null;
                    try {
                        json = new JSONObject(data.getString("result"));
                        String openId = json.getString("openid");
                        String accessToken = json.getString("access_token");
                        String refreshToken = json.getString("refresh_token");
                        String scope = json.getString("scope");
                        Log.i(TAG, openId);
                        Log.i(TAG, scope);
                        Intent intent = new Intent(activityRef.get(), RechargeActivity.class);
                        intent.putExtra("openId", openId);
                        intent.putExtra("accessToken", accessToken);
                        intent.putExtra("refreshToken", refreshToken);
                        intent.putExtra("scope", scope);
                        activityRef.get().startActivity(intent);

                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    break;
            }
        }
    }
}
