package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.stx.xhb.androidx.XBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 25-35: the room's tools (the egg lottery and the star pool also open from the home tab's activity banner). */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsJobsTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /** Taps a page of the home tab's activity banner (type 5: the egg, then the star pool), once it has loaded. */
    static AppDriver tapActivityBanner(AppDriver app, int page) throws InterruptedException {
        android.view.ViewGroup pager = ((XBanner) app.activity().findViewById(com.evritec.orangerabbitplanet.R.id.banner)).getViewPager();
        for (int i = 0; i < 50 && pager.getChildCount() <= page; i++) {
            Thread.sleep(50);
            app.waitMs(100);
        }
        pager.getChildAt(page).performClick();
        return app.waitMs(1000);
    }

    @Test
    public void eggLotterySmashesAndRefusesWithoutDiamonds() throws InterruptedException {
        Backend.mobileUser("13800000034").getJSONObject("wallet").put("diamond", 15);
        app = SignIn.toMain("13800000034").waitMs(1000);
        tapActivityBanner(app, 0);
        assertTrue(app.describe(), app.texts().contains("10 钻石"));
        app.tap("iv_gold_break").waitMs(3000);
        assertEquals(5, Backend.mobileUser("13800000034").getJSONObject("wallet").getIntValue("diamond"));
        Thread.sleep(2100); // the popup takes one smash per 2.1 s (wall clock)
        app.tap("iv_gold_break").waitMs(3000);
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消").tap("break_egg_history_tv").waitMs(1000);
        app.tap("second_back_img").tap("break_egg_ranking_tv").waitMs(1000);
        assertTrue(Backend.calls.contains("GET /user/userTreasureChestWinnerRecord/myWinRecord/v4"));
        assertTrue(Backend.calls.contains("GET /tran/diamondRecord/todayEggRank/v4"));
    }
}
