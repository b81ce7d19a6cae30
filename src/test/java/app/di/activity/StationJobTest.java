package app.di.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Job 36: the broadcast station (message tab's top button): templates, a paid post with an @-mention. */
@RunWith(RobolectricTestRunner.class)
public class StationJobTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    @Test
    public void stationPostsAPaidBroadcastWithAMention() {
        Backend.mobileUser("13800000136").put("nickName", "小兔站友");
        app = SignIn.toMain("13800000036");
        app.tap("msg_btn").tap("v_top_btn").waitMs(500);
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
}
