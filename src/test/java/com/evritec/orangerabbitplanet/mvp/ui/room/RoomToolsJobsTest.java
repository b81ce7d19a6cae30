package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 25-35: the room's tools. */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsJobsTest {
    static AppDriver enterMyRoom(String mobile, String name) {
        Backend.openRoom(Backend.mobileUser(mobile), name);
        AppDriver app = SignIn.toMain(mobile);
        app.tap(name).waitMs(2000);
        return app;
    }

    static AppDriver tapActivityBanner(AppDriver app, int page) {
        ((com.stx.xhb.androidx.XBanner) app.view("banner")).getViewPager().getChildAt(page).performClick();
        return app.waitMs(1000);
    }

    @Test
    public void eggLotterySmashesAndRefusesWithoutDiamonds() throws InterruptedException {
        Backend.mobileUser("13800000034").getJSONObject("wallet").put("diamond", 15);
        AppDriver app = SignIn.toMain("13800000034").waitMs(1000);
        tapActivityBanner(app, 0);
        assertTrue(app.describe(), app.texts().contains("10 钻石"));
        app.tap("iv_gold_break").waitMs(3000);
        System.out.println("E2 " + app.describe());
        assertEquals(5, Backend.mobileUser("13800000034").getJSONObject("wallet").getIntValue("diamond"));
        Thread.sleep(2100); // the popup takes one smash per 2.1 s (wall clock)
        app.tap("iv_gold_break").waitMs(3000);
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消").tap("break_egg_history_tv").waitMs(1000);
        System.out.println("E4 " + app.describe());
        app.tap("second_back_img").tap("break_egg_ranking_tv").waitMs(1000);
        System.out.println("E5 " + app.describe());
        assertTrue(Backend.calls.contains("GET /user/userTreasureChestWinnerRecord/myWinRecord/v4"));
        assertTrue(Backend.calls.contains("GET /tran/diamondRecord/todayEggRank/v4"));
    }

    @Test
    public void potExplore() throws InterruptedException {
        AppDriver app = SignIn.toMain("13800000035").waitMs(1000);
        tapActivityBanner(app, 1);
        app.waitMs(1000);
        System.out.println("P1 " + app.describe());
        Thread.sleep(500);
        app.waitMs(500);
        System.out.println("P1b " + app.describe());
        app.tap("iv_opt_2").waitMs(1000);
        System.out.println("P2 " + app.describe());
        app.tap("iv_roast_btn").waitMs(3000);
        System.out.println("P3 " + app.describe());
        app.tap("iv_what").waitMs(1000);
        System.out.println("P4 " + app.describe());
        System.out.println("PC " + Backend.calls.subList(Backend.calls.lastIndexOf("POST /auth/login"), Backend.calls.size()));
    }

    @Test
    public void explore() {
        AppDriver app = enterMyRoom("13800000025", "我的设置房");
        System.out.println("A " + app.describe());
        app.tap("iv_bottom_more").waitMs(500);
        System.out.println("B " + app.describe());
        System.out.println("C " + Backend.calls);
    }
}
