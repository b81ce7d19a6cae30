// Stand-in for the Geetest GT3 captcha SDK (its challenge page is its server's): the captcha is solved at once
// and its result (challenge from the app's api1 data, validate, seccode) goes to the app's listener, so the
// app's flow goes on to its backend.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GT3GeetestUtils {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        main.post(() -> {
            if (config != null) config.getListener().onButtonClick();
        });
    }

    public void getGeetest() {
        if (config == null) return;
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) challenge = UUID.randomUUID().toString().replace("-", "");
        String validate = UUID.nameUUIDFromBytes(challenge.getBytes()).toString().replace("-", "");
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> {
            if (config == null) return;
            config.getListener().onDialogReady("0");
            config.getListener().onDialogResult(result.toString());
        });
    }

    public void showSuccessDialog() {
        main.post(() -> {
            if (config != null) config.getListener().onSuccess("");
        });
    }

    public void dismissGeetestDialog() {
    }

    public void destory() {
        config = null;
    }
}
