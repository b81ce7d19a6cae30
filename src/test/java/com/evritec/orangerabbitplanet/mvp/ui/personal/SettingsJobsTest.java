/*
 * Robolectric tests of settings, account and notice flows, run with native graphics so uploaded
 * pictures are decoded and their pixels can be read. Tests start through signIn, which keeps the
 * driver in started for the @After close and waits for MainActivity. They then navigate by view id
 * or text and check toasts, activity classes and the clipboard. They also check Backend state:
 * user JSON, the call log, tokens and SMS codes. The local until caps every wait at 20000 ms, and
 * most waits are followed by an assert of the same condition.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest;
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity;
import com.evritec.orangerabbitplanet.mvp.ui.main.TeenagerPasswordActivity;
import com.evritec.orangerabbitplanet.mvp.ui.circle.DynamicMessageActivity;
import com.evritec.orangerabbitplanet.mvp.ui.share.UserInfoShareActivity;
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyActivity;
import com.evritec.orangerabbitplanet.mvp.ui.verify.VerifyResultActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;
import standin.backend.Feed;

import java.util.function.BooleanSupplier;

/** Jobs 73-81: settings, security, account deletion, teenager mode, verification, help, notices, sharing. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // pictures are decoded, as on a phone
public class SettingsJobsTest {
    /**
     * The most recent driver. Tests that sign in again reassign it, and close releases only the
     * one held last.
     */
    private AppDriver started;

    @After
    public void close() {
        if (started != null) started.close();
    }

    /**
     * app.until returns whether the condition became true, and this wrapper drops that result.
     * Callers therefore assert the condition again to fail with a message.
     */
    static void until(AppDriver app, BooleanSupplier done) {
        app.until(done, 20000);
    }

    /**
     * Stores the driver in started before waiting, so close still releases it if the wait is cut
     * short.
     */
    AppDriver signIn(String mobile) throws InterruptedException {
        AppDriver app = started = SignIn.toMain(mobile);
        until(app, () -> app.activity() instanceof MainActivity);
        return app;
    }

    @Test
    public void settingsAboutUsPrivacyAndLogout() throws Exception {
        AppDriver app = signIn("13800000073");
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("about_us_tv");
        // The about page is checked for its version text before returning to the mine tab.
        assertTrue(app.describe(), app.texts().contains("V1.0"));
        app.back();
        app.tap("setting_tv");
        assertEquals(SettingActivity.class, app.activity().getClass());
        app.tap("privacy_tv");
        // Gives the privacy page time to load its switches from the user's settings, so the tap
        // toggles a loaded state.
        app.waitMs(300);
        app.tap("age_switch_btn");
        // The JSON object is read once and then polled. This depends on Backend updating that same
        // object in place when the switch request arrives.
        JSONObject settings = Backend.mobileUser("13800000073").getJSONObject("settings");
        until(app, () -> settings.getIntValue("ageSecret") == 1);
        assertEquals(1, settings.getIntValue("ageSecret"));
        // A checked switch says what it does: no private messages.
        app.waitMs(500).tap("message_switch_btn");
        until(app, () -> settings.getIntValue("acceptMessage") == 0);
        assertEquals(0, settings.getIntValue("acceptMessage"));
        // Both labels must show once the message switch is checked.
        assertTrue(app.describe(), app.texts().contains("不接收私信") && app.texts().contains("不接收关注通知"));
        app.back();
        app.tap("login_out_btn");
        // Logout needs its confirmation, and the logout request must be recorded in the call log.
        app.tap("enter_tv");
        until(app, () -> app.activity() instanceof LoginActivity);
        assertEquals(LoginActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /auth/loginOut/APP"));
    }

    @Test
    public void bindAndUnbindWechat() throws Exception {
        AppDriver app = signIn("13800000074");
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("setting_tv");
        app.tap("account_security_tv");
        assertEquals(AccountSecurityActivity.class, app.activity().getClass());
        // Waits for the bound phone number, which shows the page has loaded its account data.
        until(app, () -> app.texts().contains("13800000074"));
        app.tap("bind_wechat_layout");
        // The status text turning to "解除绑定" marks the bind as done. The toast is checked only
        // after that.
        until(app, () -> "解除绑定".contentEquals(app.<TextView>view("bind_wechat_status_tv").getText()));
        assertEquals("绑定成功", app.lastToast());
        app.tap("bind_wechat_layout");
        // Unbinding needs a confirmation. Afterwards the status returns to "去绑定" and the user's
        // binds object is empty.
        app.tap("enter_tv");
        until(app, () -> "去绑定".contentEquals(app.<TextView>view("bind_wechat_status_tv").getText()));
        assertEquals("解绑成功", app.lastToast());
        assertTrue(Backend.mobileUser("13800000074").getJSONObject("binds").isEmpty());
    }

    @Test
    public void deleteAccountWithSmsThenRestoreIt() throws Exception {
        AppDriver app = signIn("13800000075");
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("setting_tv");
        app.tap("account_security_tv");
        app.tap("destroy_account_btn");
        app.tap("enter_btn");
        // Without the checkbox ticked, the continue button only shows a toast and stays on the
        // notice.
        assertEquals("请勾选注销须知", app.lastToast());
        app.tap("checkbox");
        app.tap("enter_btn");
        assertEquals(DestroyAccountActivity.class, app.activity().getClass());
        app.tap("send_code_btn");
        until(app, () -> "验证码发送成功".equals(app.lastToast()));
        // Picks a code that cannot match: "1111" if the issued code is "0000", otherwise "0000".
        // For example, an issued "4821" gets "0000".
        app.type("input_edt", "0000".equals(Backend.smsCodes.get("13800000075")) ? "1111" : "0000");
        app.tap("commit_btn");
        until(app, () -> "验证码错误".equals(app.lastToast()));
        // The issued code is read from Backend, so the deletion request succeeds and the app
        // returns to login.
        app.type("input_edt", Backend.smsCodes.get("13800000075"));
        app.tap("commit_btn");
        until(app, () -> app.activity() instanceof LoginActivity);
        assertEquals("注销成功", app.lastToast());
        // Logging in again shows the pending deletion; restoring it lets the account in again.
        app.tap("phone_login");
        app.type("account_edt", "13800000075");
        app.tap("get_code_btn");
        // Waits until Backend has issued a new code for this number before typing it.
        until(app, () -> Backend.smsCodes.containsKey("13800000075"));
        app.type("valid_edt", Backend.smsCodes.get("13800000075"));
        app.tap("btn_ensure");
        until(app, () -> app.texts().contains("恢复账号"));
        assertTrue(app.describe(), app.texts().contains("您的账号正在注销中，撤销注销后可继续登录"));
        app.tap("恢复账号");
        // Restoring is done when the user record no longer has logoffCode.
        until(app, () -> !Backend.mobileUser("13800000075").containsKey("logoffCode"));
        assertTrue(Backend.calls.contains("PUT /user/logoff"));
    }

    @Test
    public void teenagerModeOnWithConfirmedPasswordAndOff() throws Exception {
        AppDriver app = signIn("13800000076");
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("setting_tv");
        app.tap("teenager_model_tv");
        until(app, () -> app.texts().contains("未开启"));
        // Opens the password page with the teenager mode off.
        app.tap("deal_btn");
        assertEquals(TeenagerPasswordActivity.class, app.activity().getClass());
        app.type("code_edt", "1234");
        // After four digits the page asks for the password again.
        assertTrue(app.texts().contains("再次输入,确认密码"));
        app.type("confirm_edt", "4321");
        assertTrue(app.describe(), app.texts().contains("设置独立密码已开启青少年模式"));
        // A confirmation of 4321 against 1234 is refused with a toast, and the page stays open.
        app.tap("next_btn").waitMs(300); // the mismatch is not turned on
        assertEquals(app.describe(), "请输入完整的密码", app.lastToast());
        assertEquals(app.describe(), TeenagerPasswordActivity.class, app.activity().getClass());
        app.type("code_edt", "1234");
        app.type("confirm_edt", "1234");
        app.tap("next_btn");
        until(app, () -> app.texts().contains("已开启"));
        // Backend stores the confirmed password as typed.
        assertEquals("1234", Backend.mobileUser("13800000076").getString("teenagerPassword"));
        app.tap("deal_btn");
        // Turning the mode off asks for the password only once.
        app.type("code_edt", "1234");
        app.tap("next_btn");
        until(app, () -> app.texts().contains("未开启"));
        assertEquals("关闭成功", app.lastToast());
    }

    @Test
    public void faceVerificationPasses() throws Exception {
        AppDriver app = signIn("13800000077");
        app.tap("mine_btn");
        app.tap("anchor_center_tv");
        assertEquals(VerifyActivity.class, app.activity().getClass());
        // Manual verification's photo slots say which photo each takes.
        app.tap("verify_reply_tv");
        // Each pair holds a photo slot's view id and the resource name of its placeholder
        // drawable.
        for (String[] slot : new String[][]{{"navigate_img", "ph_verify_front_word"}, {"positive_img", "ph_verify_back_word"}, {"hold_img", "ph_verify_hold_word"}}) {
            android.graphics.drawable.Drawable d = app.<android.widget.ImageView>view(slot[0]).getDrawable();
            // Robolectric records which resource id a drawable came from. Its entry name must
            // match the placeholder for that slot.
            assertEquals(slot[0], slot[1], app.activity().getResources().getResourceEntryName(shadowOf(d).getCreatedFromResId()));
            LoginJobsTest.pickPhoto(app, slot[0]); // then it shows the photo uploaded into it (red), from the CDN
            // With native graphics the shown bitmap is decoded, so a red pixel at (8, 8) proves
            // the uploaded picture replaced the placeholder.
            assertEquals(slot[0], android.graphics.Color.RED, LoginJobsTest.shown(app, slot[0]).getPixel(8, 8));
        }
        app.back();
        app.tap("verify_btn");
        app.type("card_num_edt", "11010519491231002X"); // the number first, then the name
        app.type("username_edt", "张三");
        // With the full 18-character number and a name, the commit button is clickable.
        assertTrue(app.describe(), app.view("commit_btn").isClickable());
        app.type("card_num_edt", "11010519491231002");
        // Dropping the last character makes the button not clickable.
        assertFalse(app.view("commit_btn").isClickable());
        // app.tap fails with an AssertionError on a view that is not clickable, so the tap is
        // expected to throw.
        assertThrows(AssertionError.class, () -> app.tap("commit_btn")); // a finger's tap does not submit it
        app.type("card_num_edt", "11010519491231002X");
        app.tap("commit_btn");
        until(app, () -> app.activity() instanceof VerifyResultActivity);
        assertEquals("认证成功", app.lastToast());
        // Backend marks the user as verified with verify = 1.
        assertEquals(1, Backend.mobileUser("13800000077").getIntValue("verify"));
    }

    @Test
    public void helpRulesAndCustomerService() throws Exception {
        AppDriver app = signIn("13800000078");
        SignIn.mineEnd(app.tap("mine_btn"));
        app.tap("help_tv");
        assertEquals(HelpActivity.class, app.activity().getClass());
        // The first tab's list holds "如何充值". Switching tabs must replace it with the other tab's
        // list.
        until(app, () -> app.texts().contains("如何充值"));
        app.tap("平台玩法");
        until(app, () -> app.texts().contains("账号与安全") && !app.texts().contains("如何充值"));
        app.tap("账号与安全");
        assertEquals(RuleWebActivity.class, app.activity().getClass());
        app.back();
        // Two backs leave the rule page and then the help page.
        app.back();
        app.tap("lining_consumer_tv");
        app.tap("copy_btn");
        assertEquals("复制成功", app.lastToast());
        ClipboardManager clip = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the customer service account "kf10000001" on the clipboard.
        assertEquals("kf10000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void expiredSessionThenKickedByAnotherLoginThenBannedAtLogin() throws Exception {
        AppDriver expired = signIn("13800000080");
        // Removes every token mapped to this exact user object, so the next request made with the
        // old token is refused.
        Backend.tokens.values().removeIf(u -> u == Backend.mobileUser("13800000080"));
        // Opening the mine tab sends a request with the removed token, which leads back to login
        // with the expired-session toast.
        expired.tap("mine_btn");
        until(expired, () -> expired.activity() instanceof LoginActivity);
        assertEquals("登录身份失效", expired.lastToast());
        assertEquals(LoginActivity.class, expired.activity().getClass());
        // Signing in again gives a new token. loginElsewhere then triggers the notice that the
        // account is logged in on another device.
        AppDriver app = started = SignIn.toMain("13800000080");
        Backend.loginElsewhere(Backend.mobileUser("13800000080"));
        until(app, () -> app.texts().contains("你的账号已在其他设备登录"));
        app.tap("去登录");
        until(app, () -> app.activity() instanceof LoginActivity);
        assertEquals(LoginActivity.class, app.activity().getClass());
        Backend.ban(Backend.mobileUser("13800000080"));
        // After the ban, a fresh sign-in shows the ban page, and tv_back returns to login.
        AppDriver again = started = SignIn.toMain("13800000080");
        until(again, () -> again.texts().contains("账号已被封禁"));
        assertTrue(again.describe(), again.texts().contains("账号已被封禁"));
        again.tap("tv_back");
        until(again, () -> again.activity() instanceof LoginActivity);
        assertEquals(LoginActivity.class, again.activity().getClass());
    }

    @Test
    public void shareMyProfileToWechatAndQq() throws Exception {
        AppDriver app = signIn("13800000081");
        String id = Backend.mobileUser("13800000081").getString("id");
        app.tap("mine_btn");
        until(app, () -> app.texts().contains("ID " + id));
        app.tap("head_img");
        app.waitMs(500);
        app.tap("iv_right");
        app.tap("分享");
        // The share page requests the invite code. Tapping WeChat before that request could share
        // without the code.
        until(app, () -> Backend.calls.contains("GET /user/invitation/code/" + id));
        app.waitMs(500);
        app.tap("tv_wx");
        until(app, () -> ShareSDK.getPlatform(Wechat.NAME).getLastShare() != null);
        assertTrue(app.describe(), ShareSDK.getPlatform(Wechat.NAME).getLastShare() != null);
        // The WeChat share text matches the clipboard invite text that ProfileJobsTest checks.
        assertEquals("时空APP#U" + id, ShareSDK.getPlatform(Wechat.NAME).getLastShare().getText());
        // The WeChat share leaves the share page, so the menu is opened again before QQ is tapped.
        app.tap("iv_right");
        app.tap("分享");
        until(app, () -> app.activity() instanceof UserInfoShareActivity);
        app.tap("tv_qq");
        until(app, () -> ShareSDK.getPlatform(QQ.NAME).getLastShare() != null);
        // The QQ share is sent as an image, built after the personal-info request checked below.
        assertEquals(Platform.SHARE_IMAGE, ShareSDK.getPlatform(QQ.NAME).getLastShare().getShareType());
        assertTrue(Backend.calls.contains("GET /user/share/personal/info/" + id));
    }

    @Test
    public void dynamicNoticeNotificationTapOpensDynamicMessages() throws Exception {
        AppDriver app = signIn("13800000079");
        // Another user comments on one of my dynamics: the server's notice shows as a notification with its title.
        Feed.post(Backend.mobileUser("13800000079"), "我的动态79");
        Feed.comment(Backend.mobileUser("13800000179"), "我的动态79", "好看");
        NotificationManager nm = (NotificationManager) app.activity().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for the notice to be posted as a notification, then reads the title of the first
        // one.
        until(app, () -> !shadowOf(nm).getAllNotifications().isEmpty());
        assertEquals("你有新的动态消息", String.valueOf(shadowOf(nm).getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Sends the notification's PendingIntent, as tapping it would, and the dynamic messages
        // page must open.
        shadowOf(nm).getAllNotifications().get(0).contentIntent.send();
        until(app, () -> app.activity() instanceof DynamicMessageActivity);
        assertEquals(DynamicMessageActivity.class, app.activity().getClass());
    }
}
