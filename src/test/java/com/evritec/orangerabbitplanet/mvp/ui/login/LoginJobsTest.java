/*
 * Drives the app's sign-in screens end to end through AppDriver, with a local Backend that records
 * each request in Backend.calls and each SMS code it sends in Backend.smsCodes. Each test starts
 * the app with start() or loginPage(), taps and types by view id or visible text, and waits with
 * until() for the next activity, toast or backend record. The outcome is checked against the
 * backend's user records, the IM account and the activity on top. The system property
 * onelogin.mobile sets the number the one-click login finds. Every driver added to apps is closed
 * after the test, and that property is cleared.
 */
package com.evritec.orangerabbitplanet.mvp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;

import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity;
import com.netease.nimlib.NimCore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Jobs 2-5: one-click, WeChat and QQ sign-in; phone + SMS login and binding a phone; completing the profile; the agreements. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // pictures are decoded, as on a phone
public class LoginJobsTest {
    /**
     * Every AppDriver a test starts through start(), plus the one SignIn hands back in the
     * agreements test, so close() can end them all.
     */
    private final List<AppDriver> apps = new ArrayList<>();

    /** Ends each run's activities, so none is left listening (EventBus, IM) in later tests. */
    @After
    public void close() {
        apps.forEach(AppDriver::close);
        // Clearing this property makes the next test start with no SIM number, the case the
        // one-click test expects first.
        System.clearProperty("onelogin.mobile");
    }

    /**
     * Waits up to 10 s for either the consent popup's close_tv or the login page's phone_login, so
     * callers never act on a half-drawn screen; the driver is registered for closing before that
     * wait.
     */
    private AppDriver start() {
        AppDriver app = AppDriver.start().waitMs(2000);
        apps.add(app);
        // A "sweetest gift" card (a gift sent today) counts down before the consent popup or the login page shows.
        app.until(() -> app.view("close_tv") != null || app.view("phone_login") != null, 10000);
        return app;
    }

    /**
     * Dismisses the consent popup only when it is showing, so callers reach the login page from
     * either start-up state.
     */
    private AppDriver loginPage() {
        AppDriver app = start();
        if (app.view("close_tv") != null) app.tap("close_tv");
        return app.waitMs(500);
    }

    /**
     * Shared 10 s timeout for waits on the next screen or a backend record, public so other tests
     * can use it.
     */
    public static void until(AppDriver app, BooleanSupplier ok) {
        app.until(ok, 10000);
    }

    /**
     * Precondition: the bind-phone page is on top. The code typed is the one the backend recorded
     * for this number, and the method returns once the bind page has gone.
     */
    private static void bindPhone(AppDriver app, String mobile) {
        assertEquals(app.describe(), BindPhoneActivity.class, app.activity().getClass());
        app.type("phone_edt", mobile);
        app.tap("get_code_btn");
        until(app, () -> Backend.smsCodes.containsKey(mobile));
        app.type("valid_edt", Backend.smsCodes.get(mobile));
        app.tap("btn_ensure");
        until(app, () -> !(app.activity() instanceof BindPhoneActivity));
    }

    /** Opens the photo picker with tap; its library is empty here, so the test picks a photo as the user would. */
    public static void pickPhoto(AppDriver app, String tap) {
        // Both storage permissions are granted before the tap, so the picker opens without
        // stopping at a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap(tap);
        // Writes a 16×16 solid red PNG to the activity's cache, so any pixel of the picture later
        // shown reads as Color.RED.
        File png = new File(app.activity().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap red = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            red.eraseColor(android.graphics.Color.RED);
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is rethrown unchecked, which fails the calling test.
            throw new IllegalStateException(e);
        }
        app.pick(png);
        // The condition is always false, so this runs for the whole 2000 ms while the app handles
        // the picked photo.
        app.until(() -> false, 2000);
    }

    /** The picture an image view shows (what the image loader set). */
    public static Bitmap shown(AppDriver app, String id) {
        // Throws ClassCastException if the view holds a drawable other than a BitmapDrawable, and
        // NullPointerException if it holds none.
        return ((android.graphics.drawable.BitmapDrawable) app.<android.widget.ImageView>view(id).getDrawable()).getBitmap();
    }

    @Test
    public void oneClickLogsTheDevicesNumberIntoImAndFailsWithoutASim() {
        // No SIM card (onelogin.mobile unset): the pre-check fails and the login page's own ways in show.
        int before = Backend.calls.size();
        AppDriver app = loginPage();
        app.tap("本机号码一键登录");
        app.waitMs(500);
        assertEquals(app.describe(), LoginActivity.class, app.activity().getClass());
        // The one-click entry has gone and the page's own phone login shows.
        assertTrue(app.describe(), app.view("phone_login") != null && app.view("本机号码一键登录") == null);
        assertFalse(Backend.calls.subList(before, Backend.calls.size()).contains("POST /auth/login"));
        // Started again with a SIM whose number has an account with a complete profile: straight to the IM login and the main screen.
        Backend.mobileUser("13800000001").fluentPut("gender", 1).fluentPut("perfectInfo", "1");
        System.setProperty("onelogin.mobile", "13800000001");
        // page is a copy that never changes for the lambda, because app is reassigned here.
        AppDriver page = app = loginPage();
        app.tap("本机号码一键登录");
        until(app, () -> page.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertEquals(Backend.mobileUser("13800000001").getString("accId"), NimCore.account());
    }

    @Test
    public void weChatAndQqSignInsBindAPhoneThenLogIntoIm() {
        AppDriver app = null;
        for (String way : new String[]{"微信登录", "QQ登录"}) {
            // From the second way on, going back from the previous run's bind page must leave no
            // activity before the app starts again.
            if (app != null) {
                app.back();
                assertEquals(way + app.describe(), null, app.activity());
            }
            int before = Backend.calls.size();
            AppDriver page = app = loginPage();
            app.tap(way);
            until(app, () -> page.activity() instanceof BindPhoneActivity);
            // The failure message carries the whole call log.
            assertTrue(way + Backend.calls, Backend.calls.subList(before, Backend.calls.size()).contains("POST /auth/login"));
            assertEquals(way + app.describe(), BindPhoneActivity.class, app.activity().getClass());
        }
        // Only the last way's run (QQ) binds a number; a fresh number has no profile, so the
        // profile's first step follows.
        bindPhone(app, "13800000002");
        assertEquals(app.describe(), UserStepOneActivity.class, app.activity().getClass());
        assertEquals(Backend.mobileUser("13800000002").getString("accId"), NimCore.account());
    }

    @Test
    public void phoneLoginRefusesAWrongCodeThenLogsIntoIm() {
        String mobile = "13800000003";
        Backend.mobileUser(mobile).fluentPut("gender", 1).fluentPut("perfectInfo", "1");
        AppDriver app = loginPage();
        app.tap("其他手机号登录"); // on the one-click page over the login page
        app.type("account_edt", mobile);
        app.tap("get_code_btn");
        until(app, () -> Backend.smsCodes.containsKey(mobile));
        String code = Backend.smsCodes.get(mobile);
        // The wrong code always differs from the real one: if the backend sent "0000" the test
        // types "1111", otherwise "0000".
        app.type("valid_edt", code.equals("0000") ? "1111" : "0000");
        app.tap("btn_ensure");
        until(app, () -> "验证码错误".equals(app.lastToast()));
        assertEquals(app.describe(), "验证码错误", app.lastToast());
        app.type("valid_edt", code);
        app.tap("btn_ensure");
        until(app, () -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertEquals(Backend.mobileUser(mobile).getString("accId"), NimCore.account());
    }

    @Test
    public void aNewAccountCompletesItsProfile() {
        Backend.start();
        // Another account takes the nickname 兔兔, so typing it below gets the 昵称已被占用 toast.
        Backend.mobileUser("13800000044").put("nickName", "兔兔");
        // A new number signs in by one-click: straight to the profile steps.
        System.setProperty("onelogin.mobile", "13800000004");
        AppDriver app = loginPage();
        app.tap("本机号码一键登录");
        until(app, () -> app.activity() instanceof UserStepOneActivity);
        assertEquals(app.describe(), UserStepOneActivity.class, app.activity().getClass());
        assertEquals(Backend.mobileUser("13800000004").getString("accId"), NimCore.account());
        // With ten avatars, sample 10 comes round to the same avatar as sample 0, and each sample
        // must differ from the one before.
        int[] heads = new int[11]; // 换 shows the ten default avatars in turn (one colour each here), first the one shown, and wraps
        for (int i = 0; i < 11; i++) {
            // Waits until the image view has a drawable before the pixel is read.
            app.touch("refresh_img").until(() -> app.<android.widget.ImageView>view("head_img").getDrawable() != null, 5000); // loaded
            heads[i] = shown(app, "head_img").getPixel(40, 40);
            if (i > 0) assertNotEquals(app.describe(), heads[i - 1], heads[i]);
        }
        assertEquals(app.describe(), heads[0], heads[10]);
        pickPhoto(app, "head_img");
        // The picture shown is scaled from the 16×16 red PNG, so pixel (100, 100) is still red.
        assertEquals(app.describe(), android.graphics.Color.RED, shown(app, "head_img").getPixel(100, 100)); // the picked picture, from the CDN
        app.type("nickname_edt", "兔兔");
        app.tap("next_btn");
        until(app, () -> "昵称已被占用".equals(app.lastToast()));
        assertEquals(app.describe(), "昵称已被占用", app.lastToast());
        app.type("nickname_edt", "小橘");
        app.tap("next_btn");
        until(app, () -> app.activity() instanceof UserStepTwoActivity);
        assertEquals(app.describe(), UserStepTwoActivity.class, app.activity().getClass());
        app.tap("cl_gender_sel");
        app.waitMs(1000);
        app.tap("birth_tv");
        app.tap("确定");
        // Confirming the birth picker without scrolling leaves 2002-01-01.
        assertTrue(app.describe(), app.texts().contains("2002-01-01"));
        app.tap("next_btn");
        until(app, () -> app.activity() instanceof MainActivity);
        assertEquals(app.describe(), MainActivity.class, app.activity().getClass());
        assertEquals("小橘", Backend.mobileUser("13800000004").getString("nickName"));
        // The gender tap above is stored as 2.
        assertEquals(2, Backend.mobileUser("13800000004").getIntValue("gender"));
        assertTrue(Backend.mobileUser("13800000004").getString("icon").startsWith("https://static.media.example/"));
    }

    @Test
    public void theAgreementPrivacyAndWebPagesOpen() {
        // start() rather than loginPage(), so the consent popup stays up and its two agreement
        // links can be opened.
        AppDriver app = start();
        app.tap("iv_browse_01");
        assertEquals(app.describe(), RuleWebActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("用户协议"));
        app.tap("tv_back");
        app.tap("iv_browse_02");
        assertTrue(app.describe(), app.texts().contains("隐私政策"));
        app.tap("tv_back");
        app.tap("close_tv");
        assertEquals(app.describe(), LoginActivity.class, app.activity().getClass());

        // Added to apps so close() ends this signed-in driver too.
        apps.add(app = SignIn.toMain("13800000005"));
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("task_center_tv");
        assertEquals(app.describe(), WebActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("任务中心"));
    }
}
