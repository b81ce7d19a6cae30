package com.evritec.orangerabbitplanet.mvp.ui.main;

import com.alibaba.fastjson.JSONObject;

import runner.AppDriver;
import standin.backend.Backend;

/** From the launcher to the main tabs: consent, phone login with the code the backend "sends". */
public final class SignIn {
    private SignIn() {
    }

    public static AppDriver toMain(String mobile) {
        // An account whose profile is complete, so login goes straight to the main screen.
        JSONObject user = new JSONObject();
        String id = String.valueOf(20000 + Backend.users.size());
        user.fluentPut("id", id).fluentPut("accId", "acc" + id).fluentPut("imToken", "t" + id).fluentPut("mobile", mobile)
                .fluentPut("nickName", "用户" + id).fluentPut("gender", "1").fluentPut("perfectInfo", "1")
                .fluentPut("wallet", new JSONObject().fluentPut("uid", id).fluentPut("diamond", 1000).fluentPut("gold", 0));
        Backend.users.put(mobile, user);
        AppDriver app = AppDriver.start();
        app.tap("close_tv");
        app.tap("phone_login");
        app.type("account_edt", mobile);
        app.tap("get_code_btn");
        app.waitMs(500);
        app.type("valid_edt", Backend.smsCodes.get(mobile));
        app.tap("btn_ensure");
        app.waitMs(1500);
        return app;
    }
}
