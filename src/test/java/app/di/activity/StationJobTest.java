package app.di.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Job 36: the broadcast station (message tab's top button) loads templates and messages; a post costs diamonds. */
@RunWith(RobolectricTestRunner.class)
public class StationJobTest {
    @Test
    public void stationPostsAPaidBroadcast() {
        AppDriver app = SignIn.toMain("13800000036");
        app.tap("msg_btn").tap("v_top_btn").waitMs(500);
        assertEquals(RabbitStationActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /live/broadcast/template"));
        assertTrue(Backend.calls.contains("GET /live/broadcast/message"));
        app.tap("ll_bottom").waitMs(500);
        System.out.println("DLG: " + app.describe());
        app.type("et_broadcast_content", "大家好").tap("iv_submit").waitMs(5000);
        System.out.println("POOR: " + app.describe());
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消");
        Backend.mobileUser("13800000036").getJSONObject("wallet").put("diamond", 100);
        app.tap("ll_bottom").waitMs(500);
        app.type("et_broadcast_content", "大家好").tap("iv_submit").waitMs(5000);
        System.out.println("RICH: " + app.describe());
        assertTrue(app.describe(), app.texts().contains("大家好"));
    }
}
