/*
 * Checks the home tab's screens by signing in through SignIn, driving the app with AppDriver, and
 * asserting on the texts shown, the toasts, the activity on top and the requests recorded in
 * Backend.calls. Rooms and users are set up in Backend before sign-in so that lists, searches and
 * popups have something to show. joins() decides whether a tap entered a room: first from the
 * intents started for services, and if none matches, from the backend call log. That fallback is
 * why tests clear Backend.calls just before the tap.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ActiveActivity;
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 6-14: the home tab's pages, popups, rankings, search, nearby people, invite codes and activities. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    @Test
    public void loginLandsOnTheRecommendPage() {
        AppDriver app = SignIn.toMain("13800000006");
        assertEquals(MainActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("推荐"));
        assertTrue(app.describe(), app.texts().contains("派对"));
        assertTrue(Backend.calls.contains("GET /op/banner/listBannerV2"));
    }

    @Test
    public void searchAsksTheBackendAndAnEmptySearchIsRefused() {
        // The owner's name matches too: the room results hold rooms only.
        Backend.openRoom(Backend.mobileUser("13800000111").fluentPut("nickName", "搜索房主"), "搜索房间", "交友");
        AppDriver app = SignIn.toMain("13800000011");
        app.tap("search_img");
        assertEquals(HomeSearchActivityNew.class, app.activity().getClass());
        app.tap("search_btn");
        assertEquals("请输入搜索关键词", app.lastToast());
        app.type("input_edt", "搜索房");
        app.tap("search_btn");
        // The room found shows in the results (the home page under it lists the room too).
        android.view.ViewGroup rooms = app.activity().findViewById(com.evritec.orangerabbitplanet.R.id.rv_room);
        // Waits up to 10 s until the results list is visible and has at least one row.
        app.until(() -> rooms.isShown() && rooms.getChildCount() > 0, 10000);
        assertTrue(Backend.calls.contains("GET /user/search/v3"));
        assertTrue(Backend.calls.contains("GET /live/search/v5"));
        assertTrue(app.describe(), rooms.isShown() && rooms.getChildCount() == 1);
    }

    /** The tap joins the room: RoomService is asked to, or (where the driver runs services) the server is. */
    private static boolean joins(Object roomNumber) {
        // Other services (the IM message service...) may have started before the room's.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if ("join_room".equals(i.getAction())) return roomNumber == null || roomNumber.equals(i.getExtras().get("jump_data"));
        }
        // No join_room intent was started, so the test falls back to the backend having been asked
        // to join.
        return Backend.calls.contains("POST /live/joinV2");
    }

    @Test
    public void dailyPopupsOfferTeenagerModeThenTodaysRoom() {
        // An open room gives the "today's room" popup something to recommend.
        Backend.openRoom(Backend.mobileUser("13800000107"), "今日推荐房", "交友");
        AppDriver app = SignIn.toPopups("13800000007");
        assertTrue(Backend.calls.contains("POST /op/appVersion/v2"));
        assertTrue(app.describe(), ((TextView) app.view("content_tv")).getText().toString().contains("青少年模式"));
        // Declining teenager mode is what brings up the today's-room popup.
        app.tap("cancel_btn").waitMs(1000);
        assertTrue(Backend.calls.contains("GET /live/recommendRoom/today"));
        TextView room = app.view("tv_room_info");
        assertTrue(app.describe(), room != null && room.length() > 0);
        // Cleared so joins() can only see a join request made by the tap below.
        Backend.calls.clear();
        app.tap("tv_room_info").waitMs(1000);
        assertTrue(joins(null));
    }

    @Test
    public void partyTabListsRoomsByTopic() {
        JSONObject room = Backend.openRoom(Backend.mobileUser("13800000108"), "派对房", "情感");
        AppDriver app = SignIn.toMain("13800000008");
        app.tap("派对").tap("情感").waitMs(500);
        assertTrue(Backend.calls.contains("GET /user/followFans/listPartFollow"));
        assertTrue(app.describe(), app.texts().contains("情感房间"));
        Backend.calls.clear();
        // Drags from 95% to 5% of the layout's height to bring the room under the topics into
        // view.
        app.drag("root_layout", 0.5f, 0.95f, 0.5f, 0.05f); // the page scrolled up to the room under the topics
        app.tap("派对房").waitMs(1000);
        assertTrue(joins(room.get("roomNumber")));
    }

    @Test
    public void bannerOpensItsWebPage() {
        AppDriver app = SignIn.toMain("13800000009");
        app.tap("iv_cover");
        assertEquals(WebActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("新人指南"));
    }

    @Test
    public void rankingsShowWealthCharmAndSweet() {
        AppDriver app = SignIn.toMain("13800000010");
        // Cleared after sign-in, so the checks below see only requests made by the ranking page.
        Backend.calls.clear();
        app.tap("ranking_img");
        assertEquals(RankingListActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /tran/userWealthRecord/index/wealth/v3"));
        app.tap("魅力榜").tap("甜心榜");
        assertTrue(Backend.calls.contains("GET /tran/userCharmRecord/index/charm/v3"));
        assertTrue(Backend.calls.contains("GET /user/userGiftRecord/sweet"));
    }

    @Test
    public void nearbyPeopleAreListedWithTheirDistance() {
        // The first neighbour lies about 1.11 km north and 0.96 km east of 30.27,120.15, about
        // 1.47 km in all, which the list shows as 1.5km.
        Backend.mobileUser("13800000112").fluentPut("nickName", "近邻小王").fluentPut("gender", 1).fluentPut("latitude", 30.28).fluentPut("longitude", 120.16);
        Backend.mobileUser("13800000212").fluentPut("nickName", "近邻小美").fluentPut("gender", 2).fluentPut("latitude", 30.29).fluentPut("longitude", 120.16);
        System.setProperty("amap.location", "30.27,120.15,杭州");
        // The finally block clears the location property even when an assertion fails.
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            AppDriver app = SignIn.toMain("13800000012");
            app.tap("msg_btn").tap("附近的人").waitMs(500);
            assertTrue(app.describe(), app.texts().contains("近邻小王"));
            assertTrue(app.describe(), app.texts().contains("1.5km"));
            app.tap("right_tv").tap("只看女生").waitMs(1000);
            assertTrue(app.describe(), app.texts().contains("近邻小美") && !app.texts().contains("近邻小王"));
            // 小美 hides from nearby people: girls only again finds no one, and 小王 is not left listed.
            Backend.mobileUser("13800000212").getJSONObject("settings").put("aroundHide", 1);
            // Switching to boys and back to girls reloads the list, so the hidden setting takes
            // effect.
            app.tap("right_tv").tap("只看男生").waitMs(1000).tap("right_tv").tap("只看女生").waitMs(1000);
            assertTrue(app.describe(), app.texts().contains("当前暂无数据") && !app.texts().contains("近邻小王"));
        } finally {
            System.clearProperty("amap.location");
        }
    }

    @Test
    public void copiedInviteCodeOffersTheRoom() {
        JSONObject owner = Backend.mobileUser("13800000113").fluentPut("nickName", "口令房主");
        JSONObject room = Backend.openRoom(owner, "口令房", "交友");
        AppDriver app = SignIn.toMain("13800000013");
        ClipboardManager clipboard = (ClipboardManager) app.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        // A "#U" code plus the owner's id makes the app offer that user's card; "#R" plus a room
        // number offers the room.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "时空APP#U" + owner.get("id")));
        // Opening rankings and going back returns to the main screen, and the test then waits 3 s
        // for the card to appear.
        app.tap("ranking_img").back().waitMs(3000);
        assertTrue(app.describe(), app.texts().contains("【口令房主】向你推荐了"));
        app.tap("查看资料").waitMs(1000);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "时空APP#R" + room.get("roomNumber")));
        app.back().waitMs(3000);
        assertTrue(app.describe(), app.texts().contains("进入房间"));
        Backend.calls.clear();
        app.tap("进入房间").waitMs(1000);
        assertTrue(joins(room.get("roomNumber")));
    }

    @Test
    public void activitiesOpenTheirPagesAndEmptySlotsSayMoreAreComing() {
        AppDriver app = SignIn.toMain("13800000014");
        app.tap("mine_btn").tap("iv_active").waitMs(1000);
        assertEquals(ActiveActivity.class, app.activity().getClass());
        // The empty second slot only answers with a toast; the first slot opens its web page.
        app.tap("show_img_02");
        assertEquals("更多活动，敬请期待", app.lastToast());
        app.tap("show_img");
        assertEquals(WebActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("周末派对"));
    }
}
