package app.di.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.main.SignIn;
import com.evritec.orangerabbitplanet.mvp.ui.station.RabbitStationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import standin.backend.Backend;

/** Job 36: the broadcast station gets its presenter from StationComponent and loads templates and messages. */
@RunWith(RobolectricTestRunner.class)
public class StationJobTest {
    @Test
    public void stationLoadsTemplatesAndMessages() {
        AppDriver app = SignIn.toMain("13800000036");
        RabbitStationActivity.Companion.start(app.activity());
        app.waitMs(500);
        assertEquals(RabbitStationActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /live/broadcast/template"));
        assertTrue(Backend.calls.contains("GET /live/broadcast/message"));
    }
}
