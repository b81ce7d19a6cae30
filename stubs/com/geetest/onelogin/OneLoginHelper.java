// Stand-in for Geetest OneLogin (not served; the carrier check needs a SIM and its server): requestToken hands the app
// a token (status 200) so its login flow goes on to the backend.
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
        preToken = true;
        JSONObject r = result();
        main.post(() -> listener.onResult(r));
    }

    public boolean isPreGetTokenResultValidate() {
        return preToken;
    }

    public void requestToken(AbstractOneLoginListener listener) {
        pending = listener;
        JSONObject r = result();
        try {
            r.put("token", UUID.randomUUID().toString());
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
            r.put("status", 200);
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
