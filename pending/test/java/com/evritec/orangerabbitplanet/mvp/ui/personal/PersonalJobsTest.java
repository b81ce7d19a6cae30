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

/** Jobs 71 and 73: the anchor centre and its grade for a verified user; logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobsTest {
    @Test
    public void verifiedUserSeesAnchorGradeAndPrivileges() {
        AppDriver app = SignIn.toMain("13800000071");
        JSONObject me = Backend.mobileUser("13800000071");
        me.put("verify", 1);
        me.getJSONObject("wallet").put("interaction", 1500);
        app.tap("mine_btn");
        app.waitMs(500);
        app.tap("anchor_center_tv");
        assertEquals(AnchorCenterActivity.class, app.activity().getClass());
        app.waitMs(500);
        assertTrue(app.describe(), app.texts().contains("Lv.1"));
        app.tap("anchor_grade_layout");
        assertEquals(AnchorCenterGradeActivity.class, app.activity().getClass());
        app.waitMs(500);
        assertTrue(app.describe(), app.texts().contains("距离下一等级还需500.0互动值"));
        assertTrue(app.describe(), app.texts().contains("主播特权1、主播特权2"));
    }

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
