package com.evritec.orangerabbitplanet.mvp.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity;
import com.evritec.orangerabbitplanet.mvp.ui.main.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import standin.backend.Backend;

/** Job 73: logging out from the settings (job 71 runs in WalletJobsTest). */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    @Test
    public void logoutFromSettingsReturnsToLogin() {
        AppDriver app = SignIn.toMain("13800000073");
        app.tap("mine_btn");
        app.tap("setting_tv");
        assertEquals(SettingActivity.class, app.activity().getClass());
        app.tap("login_out_btn");
        app.tap("enter_tv");
        app.waitMs(500);
        assertEquals(LoginActivity.class, app.activity().getClass());
    }
}
