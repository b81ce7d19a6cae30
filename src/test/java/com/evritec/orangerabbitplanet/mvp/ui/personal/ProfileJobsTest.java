package com.evritec.orangerabbitplanet.mvp.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity;
import com.evritec.orangerabbitplanet.mvp.ui.guard.MyGuardAnchorActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest;
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.EditMyUserInfoActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;
import com.evritec.orangerabbitplanet.mvp.ui.share.UserInfoShareActivity;
import com.evritec.orangerabbitplanet.mvp.ui.wallet.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 53-62: the mine tab, profiles (mine and others'), editing, visitors, sharing, reports, levels, contribution, dynamics, pictures. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private static AppDriver mine(String mobile) {
        AppDriver app = SignIn.toMain(mobile);
        app.tap("mine_btn");
        return app.waitMs(500);
    }

    /** Signs in as mobile and opens the profile of another user, found by searching their nickname. */
    private static AppDriver profileOf(String mobile, String nickname) {
        Backend.start();
        JSONObject other = Backend.mobileUser(mobile + "9").fluentPut("nickName", nickname).fluentPut("gender", 2).fluentPut("perfectInfo", "1")
                .fluentPut("sound", Backend.start() + "/file/voice.aac").fluentPut("soundDuration", 5);
        AppDriver app = SignIn.toMain(mobile);
        app.tap("search_img");
        app.type("input_edt", nickname);
        app.tap("search_btn");
        app.waitMs(1500);
        app.tap("customer_name_tv");
        app.waitMs(500);
        assertEquals(app.describe(), UserInfoActivityNew.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("ID " + other.get("id")));
        return app;
    }

    @Test
    public void mineTabShowsMyInfoAndItsEntries() {
        Backend.start();
        JSONObject me = Backend.mobileUser("13800000053").fluentPut("nickName", "橘子53");
        AppDriver app = mine("13800000053");
        assertTrue(app.describe(), app.texts().contains("橘子53"));
        assertTrue(app.describe(), app.texts().contains("ID " + me.get("id")));
        app.tap("wallet_tv");
        assertEquals(app.describe(), MyWalletActivity.class, app.activity().getClass());
        app.back();
        app.tap("my_guard_tv");
        assertEquals(app.describe(), MyGuardAnchorActivity.class, app.activity().getClass());
        app.back();
        app.tap("setting_tv");
        assertEquals(app.describe(), SettingActivity.class, app.activity().getClass());
    }

    @Test
    public void anotherUsersProfileFollowsMessagesAndBlocks() {
        AppDriver app = profileOf("13800000054", "兔子54");
        assertTrue(app.describe(), app.texts().contains("已点亮：0/7"));
        assertTrue(app.describe(), app.texts().contains("5s"));
        app.tap("tv_atten_status");
        app.waitMs(500);
        assertEquals(app.describe(), "关注成功", app.lastToast());
        app.tap("tv_opt");
        assertEquals(app.describe(), ChatActivity.class, app.activity().getClass());
        app.back();
        app.tap("iv_right");
        app.tap("拉黑");
        app.tap("确定");
        app.waitMs(500);
        assertEquals(app.describe(), "已加入黑名单", app.lastToast());
    }

    @Test
    public void editingMyProfileSavesTheNicknameAndRefusesAnEmptyOne() {
        Backend.mobileUser("13800000055").put("icon", Backend.start() + "/file/avatar55.png");
        AppDriver app = mine("13800000055");
        app.tap("head_img");
        app.waitMs(500);
        app.tap("编辑资料");
        app.waitMs(1500);
        assertEquals(app.describe(), EditMyUserInfoActivity.class, app.activity().getClass());
        app.type("et_nickname", "");
        app.tap("right_tv");
        app.waitMs(500);
        assertEquals(app.describe(), "昵称需为1-12个字", app.lastToast());
        LoginJobsTest.pickPhoto(app, "add_photo_tv");
        app.tap("tag_layout");
        app.waitMs(500);
        app.tap("幽默");
        app.tap("right_tv");
        app.type("et_signature", "你好呀");
        app.type("et_nickname", "新名字55");
        app.tap("right_tv");
        app.waitMs(1500);
        assertEquals("新名字55", Backend.mobileUser("13800000055").getString("nickName"));
        assertTrue(Backend.mobileUser("13800000055").getString("images").startsWith("https://static.example/"));
        assertEquals("你好呀", Backend.mobileUser("13800000055").getString("signature"));
        assertEquals(1, Backend.mobileUser("13800000055").getJSONArray("labels").size());
        assertTrue(app.describe(), app.texts().contains("新名字55"));
    }

    @Test
    public void visitorsListShowsWhoLookedAtMe() {
        Backend.start();
        Backend.visit(Backend.mobileUser("13800000156").fluentPut("nickName", "访客56"), Backend.mobileUser("13800000056"));
        AppDriver app = mine("13800000056");
        app.tap("tv_opt_04");
        app.waitMs(500);
        assertEquals(app.describe(), VisitorListActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("访客56"));
    }

    @Test
    public void sharingMyProfileCopiesMyInviteCode() {
        Backend.start();
        JSONObject me = Backend.mobileUser("13800000057");
        AppDriver app = mine("13800000057");
        app.tap("head_img");
        app.waitMs(500);
        app.tap("iv_right");
        app.tap("分享");
        app.waitMs(500);
        assertEquals(app.describe(), UserInfoShareActivity.class, app.activity().getClass());
        app.tap("tv_copy");
        assertEquals("生成的用户邀请口令已复制到粘贴板", app.lastToast());
        ClipboardManager clip = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("时空APP#U" + me.get("id"), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reportingAUserNeedsAReasonAndAPhoto() {
        AppDriver app = profileOf("13800000058", "兔子58");
        app.tap("iv_right");
        app.tap("举报");
        app.waitMs(500);
        assertEquals(app.describe(), ReportActivity.class, app.activity().getClass());
        app.tap("commit_btn");
        assertEquals(app.describe(), "请选择投诉类型", app.lastToast());
        app.tap("广告");
        app.tap("commit_btn");
        assertEquals(app.describe(), "请上传证据截图", app.lastToast());
        LoginJobsTest.pickPhoto(app, "add_photo_tv");
        app.type("input_edt", "发广告");
        app.tap("commit_btn");
        app.waitMs(500);
        assertEquals(app.describe(), "举报成功", app.lastToast());
    }

    @Test
    public void levelsAndTheirRecords() {
        AppDriver app = mine("13800000059");
        app.tap("tv_grade");
        app.waitMs(500);
        assertEquals(app.describe(), MyHotActivity.class, app.activity().getClass());
        app.tap("wealth_detail_tv");
        app.waitMs(500);
        assertEquals(app.describe(), MyHotDetailActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /tran/userWealthRecord/detail"));
    }

    @Test
    public void contributionRankingOfAUser() {
        AppDriver app = profileOf("13800000060", "兔子60");
        app.tap("iv_rank");
        app.waitMs(500);
        assertEquals(app.describe(), ContributionActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /tran/userCharmRecord/contributionRank/v3"));
    }

    @Test
    public void aUsersDynamics() {
        AppDriver app = profileOf("13800000061", "兔子61");
        app.tap("iv_arrow_right");
        app.waitMs(500);
        assertEquals(app.describe(), PersonDynamicListActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /user/userDynamic/oneUserDynamic"));
    }

    @Test
    public void theProfilePictureOpensBig() {
        AppDriver app = profileOf("13800000062", "兔子62");
        app.tap("iv_banner_bg");
        app.waitMs(500);
        assertEquals(app.describe(), BigImageActivity.class, app.activity().getClass());
    }
}
