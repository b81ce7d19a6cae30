/*
 * Checks the launch path: on a first start the splash shows a consent popup, and tapping 同意 stores
 * is_show_rule_dialog in common_sp_key and routes to LoginActivity, while a second start skips the
 * popup. The second test seeds the preferences as a signed-in user, with a Backend token and
 * complete_info "0", and expects a curTime request and then UserStepOneActivity.
 */
package com.evritec.orangerabbitplanet.mvp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.UserStepOneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runner.AppDriver;
import standin.backend.Backend;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the launcher's splash, the first-run consent popup, and the routing after it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Every driver a test starts is added here, including the second start in the first test, so
     * close can end all of them.
     */
    private final List<AppDriver> apps = new ArrayList<>();

    /** Ends each run's activities: a login screen left open would still take WeChat's answers in later tests. */
    @After
    public void close() {
        apps.forEach(AppDriver::close);
    }

    /**
     * Opens one of the app's own preference files by name; the tests write through it before a
     * start and read it back after a tap.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void consentIsAskedOnceThenALoggedOutUserLogsIn() {
        AppDriver app = AppDriver.start().waitMs(6000);
        apps.add(app);
        assertEquals(SplashActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("同意"));
        app.tap("同意");
        assertTrue(prefs("common_sp_key").getBoolean("is_show_rule_dialog", false));
        assertEquals(LoginActivity.class, app.activity().getClass());

        // This second start reads the flag the tap stored, so the popup must not show, and the
        // user, still logged out, lands on login again.
        AppDriver again = AppDriver.start().waitMs(6000);
        apps.add(again);
        assertFalse(again.describe(), again.texts().contains("同意"));
        assertEquals(LoginActivity.class, again.activity().getClass());
    }

    @Test
    public void aLoggedInUserWithAnIncompleteProfileGoesToStepOne() {
        // Consent counts as already given, so the splash skips its popup.
        prefs("common_sp_key").edit().putBoolean("is_show_rule_dialog", true).commit();
        Backend.start();
        String token = Backend.token(Backend.mobileUser("13800000001"));
        // The signed-in state: login_status true, a token the Backend issued, and complete_info
        // "0", which this test pairs with an unfinished profile.
        prefs("user_ps_key").edit().putBoolean("login_status", true).putString("auth_token", token)
                .putString("complete_info", "0").commit();
        AppDriver app = AppDriver.start().waitMs(7000);
        apps.add(app);
        // The failure message joins the recorded requests and the screen dump, so a miss shows
        // what was asked for.
        assertTrue(Backend.calls + app.describe(), Backend.calls.contains("GET /auth/system/curTime"));
        assertEquals(UserStepOneActivity.class, app.activity().getClass());
    }
}
