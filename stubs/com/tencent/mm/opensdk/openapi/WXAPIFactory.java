// Stand-in for the WeChat OpenSDK (the served one needs the WeChat app on a device): the stand-in plays WeChat's part.
// A login request is answered with an auth code, a mini-program payment with extMsg 2 (cancelled, unpaid) unless
// a test has called setPaidForTest(true), then 0000. The answer reaches the app's <package>.wxapi.WXEntryActivity
// as WeChat's would: that activity is started and handleIntent hands the answer to its onResp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    private static boolean paid;

    /** Only a test's own call may make payments succeed. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext());
    }

    static class Api implements IWXAPI {
        private static final String TYPE = "_wxapi_command_type";
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        public boolean registerApp(String appId) {
            return true;
        }

        public boolean isWXAppInstalled() {
            return true;
        }

        public boolean sendReq(BaseReq req) {
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(TYPE, req.getType())
                    .putExtra("_wxapi_baseresp_transaction", req.transaction);
            if (req instanceof SendAuth.Req) {
                answer.putExtra("_wxapi_sendauth_resp_token", UUID.randomUUID().toString().replace("-", ""))
                        .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
            } else if (req instanceof WXLaunchMiniProgram.Req) {
                answer.putExtra("_wxapi_launch_wxminiprogram_ext_msg", paid ? "0000" : "2");
            } else {
                return false;
            }
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
            return true;
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(TYPE)) return false;
            BaseResp resp;
            if (intent.getIntExtra(TYPE, 0) == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                resp = auth;
            } else if (intent.getIntExtra(TYPE, 0) == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
                launch.extMsg = intent.getStringExtra("_wxapi_launch_wxminiprogram_ext_msg");
                resp = launch;
            } else {
                return false;
            }
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
