/*
 * Robolectric tests that drive the app's profile screens through AppDriver against the in-process
 * Backend. Each test seeds users in Backend, signs in with SignIn.toMain, taps views by id name or
 * visible text, waits with the shared until helper, and then checks the current activity,
 * on-screen texts, toasts or the Backend user JSON. Two helpers, mine and profileOf, do the
 * sign-in and store the driver in the app field, so the @After close can release it. Tests that
 * keep a local AppDriver get it from one of these helpers.
 */
package com.evritec.orangerabbitplanet.mvp.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest.until;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.MyGuardAnchorActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest;
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.EditMyUserInfoActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;
import com.evritec.orangerabbitplanet.mvp.ui.share.UserInfoShareActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 53-62: the mine tab, profiles (mine and others'), editing, visitors, sharing, reports, levels, contribution, dynamics, pictures. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * The driver of the current test. mine and profileOf set it, and close releases it.
     */
    private AppDriver app;

    @After
    public void close() {
        // Null when a test fails before either helper has signed in, for example during Backend
        // setup.
        if (app != null) app.close();
    }

    /**
     * Signs in, switches to the mine tab and waits until its header shows "ID " followed by this
     * user's Backend id. That text is the sign that the user's own info has loaded before any
     * entry is tapped.
     */
    private AppDriver mine(String mobile) {
        app = SignIn.toMain(mobile);
        app.tap("mine_btn");
        until(app, () -> app.texts().contains("ID " + Backend.mobileUser(mobile).get("id")));
        return app;
    }

    /** Signs in as mobile and opens the profile of another user, found by searching their nickname. */
    private AppDriver profileOf(String mobile, String nickname) {
        Backend.start();
        // The other user's number is the caller's with "9" appended, so 13800000060 becomes
        // 138000000609. contributionRankingOfAUser relies on this to reach the same record. The
        // nickname lets the search find them. The voice URL is built from the address
        // Backend.start() returns, and the 5 s duration is what
        // anotherUsersProfileFollowsMessagesAndBlocks reads back as "5s".
        JSONObject other = Backend.mobileUser(mobile + "9").fluentPut("nickName", nickname).fluentPut("gender", 2).fluentPut("perfectInfo", "1")
                .fluentPut("sound", Backend.start() + "/file/voice.aac").fluentPut("soundDuration", 5);
        app = SignIn.toMain(mobile);
        app.tap("search_img");
        app.type("input_edt", nickname);
        app.tap("search_btn");
        // Search results arrive asynchronously, so the first result's name view is awaited before
        // it is tapped.
        until(app, () -> app.view("customer_name_tv") != null);
        app.tap("customer_name_tv");
        // The test also waits for iv_right, the menu button that the block, report and share steps
        // tap next.
        until(app, () -> app.activity() instanceof UserInfoActivityNew && app.view("iv_right") != null);
        app.waitMs(500); // the page's other parts answered and laid out (gift wall, dynamics), as a user looks before scrolling
        assertEquals(app.describe(), UserInfoActivityNew.class, app.activity().getClass());
        // Confirms that the opened profile belongs to the seeded other user and not to the
        // signed-in one.
        assertTrue(app.describe(), app.texts().contains("ID " + other.get("id")));
        return app;
    }

    @Test
    public void mineTabShowsMyInfoAndItsEntries() {
        Backend.start();
        JSONObject me = Backend.mobileUser("13800000053").fluentPut("nickName", "橘子53");
        // The 520 gift gives the mine tab a user with received gifts to show.
        Backend.gave(Backend.mobileUser("13800000153"), me, 520); // a user who has received gifts
        AppDriver app = mine("13800000053");
        assertTrue(app.describe(), app.texts().contains("橘子53"));
        assertTrue(app.describe(), app.texts().contains("ID " + me.get("id")));
        app.tap("wallet_tv");
        assertEquals(app.describe(), MyWalletActivity.class, app.activity().getClass());
        SignIn.mineEnd(app.back());
        app.tap("my_guard_tv");
        assertEquals(app.describe(), MyGuardAnchorActivity.class, app.activity().getClass());
        app.back();
        app.tap("setting_tv");
        assertEquals(app.describe(), SettingActivity.class, app.activity().getClass());
    }

    @Test
    public void anotherUsersProfileFollowsMessagesAndBlocks() {
        AppDriver app = profileOf("13800000054", "兔子54");
        // Both texts come from the other user's seeded record, and "5s" matches soundDuration 5.
        assertTrue(app.describe(), app.texts().contains("已点亮：0/7"));
        assertTrue(app.describe(), app.texts().contains("5s"));
        // The voice intro plays outside any room (the host's player knows the clip).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Backend.start() + "/file/voice.aac"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        app.tap("cl_voice").waitMs(300);
        // The play icon is hidden while the clip plays. The MediaInfo registered just above gives
        // the shadow player a 5000 ms clip for that URL.
        assertEquals(app.describe(), View.INVISIBLE, app.activity().findViewById(R.id.iv_info_voice_play).getVisibility());
        app.tap("tv_atten_status");
        // The wait polls until the toast appears. The assert that follows repeats the check so a
        // timeout fails with the screen description.
        until(app, () -> "关注成功".equals(app.lastToast()));
        assertEquals(app.describe(), "关注成功", app.lastToast());
        app.tap("tv_opt");
        assertEquals(app.describe(), ChatActivity.class, app.activity().getClass());
        app.back();
        app.tap("iv_right");
        // The block item is found by its menu text, and its confirmation dialog must be accepted
        // before the request is sent.
        app.tap("拉黑");
        app.tap("确定");
        until(app, () -> "已加入黑名单".equals(app.lastToast()));
        assertEquals(app.describe(), "已加入黑名单", app.lastToast());
    }

    @Test
    public void editingMyProfileSavesTheNicknameAndRefusesAnEmptyOne() {
        // The avatar URL is set before sign-in, so the profile and the editor load with an icon.
        Backend.mobileUser("13800000055").put("icon", Backend.start() + "/file/avatar55.png");
        AppDriver app = mine("13800000055");
        app.tap("head_img");
        until(app, () -> app.view("编辑资料") != null);
        app.tap("编辑资料");
        // Waits until the nickname field has been filled from the server. Without this, clearing
        // it at the step below could run before the fill and be overwritten.
        until(app, () -> app.view("et_nickname") != null && app.<TextView>view("et_nickname").length() > 0);
        assertEquals(app.describe(), EditMyUserInfoActivity.class, app.activity().getClass());
        // A voice intro is recorded outside any room.
        app.tap("update_voice_layout").tap("start_img").grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).waitMs(4000).tap("voice_animation_view");
        assertTrue(app.describe(), app.texts().contains("录制完成"));
        app.back();
        // An empty nickname must be refused on save with the length toast, and the page stays
        // open.
        app.type("et_nickname", "");
        app.tap("right_tv");
        until(app, () -> "昵称需为1-12个字".equals(app.lastToast()));
        assertEquals(app.describe(), "昵称需为1-12个字", app.lastToast());
        LoginJobsTest.pickPhoto(app, "add_photo_tv");
        app.tap("tag_layout");
        until(app, () -> app.view("幽默") != null);
        app.tap("幽默");
        // This right_tv belongs to the tag page and returns to the editor, where the nickname is
        // typed next.
        app.tap("right_tv");
        app.type("et_nickname", "新名字55");
        // The drag runs from the bottom of the list to above its top, in fractions of the view's
        // size, to bring the signature field on screen.
        app.drag("recycler", 0.5f, 1f, 0.5f, -1f).type("et_signature", "好".repeat(150)); // the page scrolled up to the signature
        // 150 characters typed, 140 kept, and the counter reads "140/140".
        assertEquals(app.describe(), 140, app.<TextView>view("et_signature").length()); // a long one is cut back to 140
        assertEquals(app.describe(), "140/140", app.<TextView>view("tv_sign_text_num").getText().toString());
        app.type("et_signature", "你好呀");
        app.tap("right_tv");
        // Saving returns to the profile page. Waiting for the new name there means the save
        // finished before Backend is read.
        until(app, () -> app.activity() instanceof UserInfoActivityNew && app.texts().contains("新名字55"));
        assertEquals("新名字55", Backend.mobileUser("13800000055").getString("nickName"));
        // The picked photo was uploaded, and its stored URL carries the upload host's prefix.
        assertTrue(Backend.mobileUser("13800000055").getString("images").startsWith("https://static.example/"));
        assertEquals("你好呀", Backend.mobileUser("13800000055").getString("signature"));
        // Exactly one label is stored, the single tag picked on the tag page.
        assertEquals(1, Backend.mobileUser("13800000055").getJSONArray("labels").size());
        assertTrue(app.describe(), app.texts().contains("新名字55"));
    }

    @Test
    public void visitorsListShowsWhoLookedAtMe() {
        Backend.start();
        // Two visits by the same user; the list shows them as one row with "2次来访". The first call
        // also sets the visitor's nickname on that record.
        Backend.visit(Backend.mobileUser("13800000156").fluentPut("nickName", "访客56"), Backend.mobileUser("13800000056"));
        Backend.visit(Backend.mobileUser("13800000156"), Backend.mobileUser("13800000056")); // came back
        AppDriver app = mine("13800000056");
        app.tap("tv_opt_04");
        until(app, () -> app.texts().contains("访客56"));
        assertEquals(app.describe(), VisitorListActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("访客56", "2次来访")));
    }

    @Test
    public void sharingMyProfileCopiesMyInviteCode() {
        Backend.start();
        JSONObject me = Backend.mobileUser("13800000057");
        AppDriver app = mine("13800000057");
        app.tap("head_img");
        until(app, () -> app.view("iv_right") != null);
        app.tap("iv_right");
        app.tap("分享");
        assertEquals(app.describe(), UserInfoShareActivity.class, app.activity().getClass());
        // The tap sits inside the condition, so each poll copies again until the expected toast
        // appears. A copy tapped before the invite code is ready therefore does not end the test.
        until(app, () -> "生成的用户邀请口令已复制到粘贴板".equals(app.tap("tv_copy").lastToast()));
        assertEquals("生成的用户邀请口令已复制到粘贴板", app.lastToast());
        ClipboardManager clip = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds "时空APP#U" followed by the user's id. The WeChat share in
        // SettingsJobsTest checks the same text.
        assertEquals("时空APP#U" + me.get("id"), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reportingAUserNeedsAReasonAndAPhoto() {
        AppDriver app = profileOf("13800000058", "兔子58");
        app.tap("iv_right");
        app.tap("举报");
        assertEquals(app.describe(), ReportActivity.class, app.activity().getClass());
        // Validation runs in order: the report type first, then a screenshot, and only then is the
        // report sent.
        app.tap("commit_btn");
        assertEquals(app.describe(), "请选择投诉类型", app.lastToast());
        app.tap("广告");
        app.tap("commit_btn");
        assertEquals(app.describe(), "请上传证据截图", app.lastToast());
        LoginJobsTest.pickPhoto(app, "add_photo_tv");
        app.type("input_edt", "发广告");
        app.tap("commit_btn");
        until(app, () -> "举报成功".equals(app.lastToast()));
        assertEquals(app.describe(), "举报成功", app.lastToast());
    }

    @Test
    public void levelsAndTheirRecords() {
        AppDriver app = mine("13800000059");
        app.tap("tv_grade");
        // The texts list is searched as one string because the level number after "Lv." varies.
        until(app, () -> app.texts().toString().contains("距离升级至Lv."));
        assertEquals(app.describe(), MyHotActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().toString().contains("距离升级至Lv."));
        app.tap("wealth_detail_tv");
        // The detail page is identified by its request in Backend's call log, which is awaited
        // before the page class is checked.
        until(app, () -> Backend.calls.contains("GET /tran/userWealthRecord/detail"));
        assertEquals(app.describe(), MyHotDetailActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /tran/userWealthRecord/detail"));
    }

    @Test
    public void contributionRankingOfAUser() {
        AppDriver app = profileOf("13800000060", "兔子60");
        // The gift goes to the record profileOf made, and it is given after the profile is open.
        // The ranking page must therefore fetch it when it opens.
        Backend.gave(Backend.mobileUser("13800000160").fluentPut("nickName", "大方60"), Backend.mobileUser("138000000609"), 520);
        app.drag("sv", 0.5f, 0.8f, 0.5f, 0f).tap("iv_rank"); // the profile scrolled up to its contribution row
        until(app, () -> app.texts().contains("大方60"));
        assertEquals(app.describe(), ContributionActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("大方60"));
    }

    @Test
    public void aUsersDynamics() {
        AppDriver app = profileOf("13800000061", "兔子61");
        // The profile load already calls for dynamics. Clearing the log makes the check below see
        // only requests made after the row is tapped.
        Backend.calls.clear();
        app.drag("sv", 0.5f, 0.8f, 0.5f, 0f).tap("iv_arrow_right"); // the profile scrolled up to its dynamics row
        until(app, () -> Backend.calls.contains("GET /user/userDynamic/oneUserDynamic"));
        assertEquals(app.describe(), PersonDynamicListActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /user/userDynamic/oneUserDynamic"));
    }

    @Test
    public void theProfilePictureOpensBig() {
        AppDriver app = profileOf("13800000062", "兔子62");
        app.tap("iv_banner_bg");
        assertEquals(app.describe(), BigImageActivity.class, app.activity().getClass());
    }
}
