package app.di.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.NimCore;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew;
import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Job 36: the broadcast station (message tab's top button): templates, a paid post with an @-mention. Job 37: the floats. */
@RunWith(RobolectricTestRunner.class)
public class StationJobTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void stationPostsAPaidBroadcastWithAMention() {
        JSONObject friend = Backend.mobileUser("13800000136").fluentPut("nickName", "小兔站友");
        friend.getJSONObject("wallet").put("diamond", 100);
        Backend.station(friend, "周末一起玩");
        app = SignIn.toMain("13800000036");
        // The message tab's strip plays the station's posts (frames follow the clock, so the row takes its time on screen).
        ShadowChoreographer.setPaused(true);
        app.tap("msg_btn").until(() -> app.texts().contains("小兔站友:周末一起玩"), 10000);
        assertTrue(app.describe(), app.texts().contains("小兔站友:周末一起玩"));
        ShadowChoreographer.setPaused(false);
        app.tap("v_top_btn").waitMs(500);
        assertEquals(RabbitStationActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /live/broadcast/message"));
        app.tap("ll_bottom").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("星光广播(1/2)"));
        app.type("et_broadcast_content", "大家好").tap("iv_submit").waitMs(5000);
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消");

        Backend.mobileUser("13800000036").getJSONObject("wallet").put("diamond", 100);
        app.tap("tv_at").waitMs(500);
        app.type("input_edt", "小兔").tap("tv_ait").waitMs(1000);
        app.tap("小兔站友").waitMs(500);
        assertEquals(RabbitStationActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("@小兔站友") && t.contains("大家好")));
        app.tap("iv_submit").waitMs(5000);
        assertEquals(0, Backend.mobileUser("13800000036").getJSONObject("wallet").getIntValue("diamond"));
        app.back().tap("v_top_btn").waitMs(1000);
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("@小兔站友")));
    }

    @Test
    public void job37_announcementsAndFriendEnterFloatShow() {
        ShadowSettings.setCanDrawOverlays(true);
        app = SignIn.toMain("13800000037");
        // Frames follow the clock, so the floats' animations take their time on screen.
        ShadowChoreographer.setPaused(true);
        // A followed user enters a room: the fan's float, whose tap opens that user's profile.
        JSONObject friend = Backend.mobileUser("13800000237").fluentPut("nickName", "好友37");
        Backend.follow(Backend.mobileUser("13800000037"), friend);
        Backend.enter(friend, Backend.openRoom(Backend.mobileUser("13800000337"), "好友去的房间", "交友"));
        app.until(() -> app.view("iv_svga") != null && app.view("iv_svga").getWidth() > 0, 10000);
        app.tap("iv_svga");
        assertTrue(app.describe(), app.until(() -> app.activity() instanceof UserInfoActivityNew
                && "好友37".contentEquals(((TextView) app.activity().findViewById(R.id.tv_user_name)).getText()), 10000));
        app.back();
        String art = Backend.start() + "/file/"; // the server's art: an avatar, the gift's cover and its effect
        // A big gift's full-screen announcement, broadcast to every online user.
        NimCore.broadcast("system", new JSONObject().fluentPut("type", 2).fluentPut("fromUserNickName", "小兔").fluentPut("toUserNickName", "小熊")
                .fluentPut("giftName", "火箭").fluentPut("giftNumber", 1).fluentPut("svgaUrl", art + "gift/rocket.svga").fluentPut("giftCover", art + "gift/rocket.png")
                .fluentPut("fromUserIcon", art + "avatar/1.png").fluentPut("toUserIcon", art + "avatar/2.png").toJSONString());
        app.until(() -> app.view("sgva") != null, 10000);
        assertNotNull(app.describe(), app.view("sgva"));
        // Another user's post on the broadcast station floats over the screen.
        JSONObject poster = Backend.mobileUser("13800000137").fluentPut("nickName", "小兔站友");
        poster.getJSONObject("wallet").put("diamond", 100);
        Backend.station(poster, "周末一起玩");
        app.until(() -> app.texts().contains("小兔站友:周末一起玩"), 10000);
        assertTrue(app.describe(), app.texts().contains("小兔站友:周末一起玩"));
    }
}
