// Stand-in for Geetest OneLogin (not served; the carrier check needs a SIM and its server): the device's own number
// comes from the system property onelogin.mobile; requestToken hands the app a token carrying it (status 200) that the
// backend stand-in resolves to that number, as the carrier's gateway does. Unset, the pre-check fails as without a SIM.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String appId;
    private boolean preToken;
    private AbstractOneLoginListener pending;

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public OneLoginHelper init(Context context, String appId) {
        this.appId = appId;
        return this;
    }

    public void preGetToken(String appId, int timeout, AbstractOneLoginListener listener) {
        this.appId = appId;
        JSONObject r = result();
        preToken = r.optInt("status") == 200;
        main.post(() -> listener.onResult(r));
    }

    public boolean isPreGetTokenResultValidate() {
        return preToken;
    }

    public void requestToken(AbstractOneLoginListener listener) {
        pending = listener;
        JSONObject r = result();
        try {
            r.put("token", System.getProperty("onelogin.mobile") + ":" + UUID.randomUUID());
            r.put("authcode", UUID.randomUUID().toString().substring(0, 8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            if (pending == listener) listener.onResult(r);
        });
    }

    private JSONObject result() {
        JSONObject r = new JSONObject();
        try {
            boolean sim = !System.getProperty("onelogin.mobile", "").isEmpty();
            r.put("status", sim ? 200 : 500);
            if (!sim) r.put("msg", "未检测到SIM卡");
            r.put("process_id", UUID.randomUUID().toString().replace("-", ""));
            r.put("app_id", appId);
            r.put("operator", "CM");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return r;
    }

    public void stopLoading() {
    }

    public void dismissAuthActivity() {
    }

    public void cancel() {
        pending = null;
        preToken = false;
    }
}
