/*
 * Owner-side moderation tests: the user card (voice intro, admin, mute, kick) and the room
 * switches with force close. Each test opens a room whose first seat holds a guest, enters it as
 * the owner and waits until the guest shows. The package-visible helpers and app field are also
 * used by RoomModerationListsJobsTest, which holds an instance of this class and calls them in the
 * same order: enter, then openCard, then choose and tapOutside.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import runner.AppDriver;
import standin.backend.Backend;

import java.util.ArrayList;
import java.util.List;

/** Jobs 22-24: the owner moderates the room (user card, moderation lists, room switches). */
@RunWith(RobolectricTestRunner.class)
public class RoomModerationJobsTest {
    /**
     * Package-visible so the lists test can read the driver after calling enter.
     */
    AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /** Opens a room of this owner with this guest on its first seat. */
    static JSONObject roomWithGuest(JSONObject owner, JSONObject guest) {
        // The name comes from the owner's mobile, so each owner's room is told apart in the party
        // list.
        JSONObject room = Backend.openRoom(owner, "房间" + owner.getString("mobile"), "交友");
        // Index 0 is the owner's seat, so index 1 is the first guest seat that the card is opened
        // from.
        room.getJSONArray("seats").getJSONObject(1).fluentPut("userId", guest.get("id")).fluentPut("accId", guest.get("accId"));
        room.getJSONObject("online").put(guest.getString("id"), System.currentTimeMillis());
        return room;
    }

    /** Signs in (microphone and location allowed) and enters the room from the party list. */
    void enter(String mobile, JSONObject room, JSONObject guest) {
        // The card's flows also need location, so those permissions are granted besides the
        // microphone.
        app = RoomJobsTest.enterRoom(mobile, room, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        seated(guest);
    }

    /** Waits until the room screen shows the guest (on the first seat). */
    private void seated(JSONObject guest) {
        waitFor(a -> a.activity() instanceof RoomDetailActivity && a.texts().contains(guest.getString("nickName")));
    }

    private void waitFor(java.util.function.Predicate<AppDriver> shown) {
        // until's result is ignored here; tests assert afterwards.
        app.until(() -> shown.test(app), 10000);
    }

    /** Taps the guest's seat, waits for the user card and opens its moderation menu. */
    void openCard() {
        app.tap("seat_avatar_img");
        // nickname_tv shows once the user card has loaded; iv_more opens its moderation menu.
        waitFor(a -> a.view("nickname_tv") != null);
        app.tap("iv_more");
    }

    /** Taps the screen's top-left corner, outside the popup on top, which closes it. */
    void tapOutside() {
        View decor = app.activity().getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at (1,1), both at time t, make one tap at the corner.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, 1, 1, 0);
            decor.dispatchTouchEvent(e);
            e.recycle();
        }
        app.waitMs(300);
    }

    /** Picks the cells in the mute/kick dialog and confirms. */
    void choose(String... cells) {
        for (String c : cells) app.tap(c);
        // The 1 s wait lets the request answer and its toast appear.
        app.tap("enter_btn").waitMs(1000);
    }

    @Test
    public void job22_userCardSetAdminMuteKick() {
        JSONObject guest = Backend.mobileUser("13800000122"), room = roomWithGuest(Backend.mobileUser("13800000022"), guest);
        // The guest has a voice intro of 5 s, which takes 1 s to load over the network.
        guest.fluentPut("sound", Backend.start() + "/file/voice.aac").fluentPut("soundDuration", 5);
        // MediaInfo(5000, 1000) makes the shadow player report a 5 s length and take 1 s to
        // prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(guest.getString("sound")), new ShadowMediaPlayer.MediaInfo(5000, 1000));
        List<MediaPlayer> players = new ArrayList<>();
        // Every created player is recorded, so the last one, the one the card made, can be
        // checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        enter("13800000022", room, guest);
        openCard();
        assertTrue(app.describe(), app.texts().contains("5s"));
        long tapped = SystemClock.uptimeMillis();
        app.tap("sound_tv");
        // Tapping must return in under 1 s on SystemClock, so preparing cannot block the main
        // thread.
        assertTrue("the screen was held while the voice loaded", SystemClock.uptimeMillis() - tapped < 1000);
        // 1.5 s covers the 1 s preparation, after which the player must be playing.
        app.waitMs(1500);
        assertTrue(players.get(players.size() - 1).isPlaying());
        // set_manager_tv toggles: first POST adds the manager, then, labelled 取消房管, DELETE removes
        // them.
        app.tap("set_manager_tv").waitMs(1000);
        assertTrue(Backend.calls.contains("POST /live/roomManage/v6"));
        openCard();
        assertTrue(app.describe(), app.texts().contains("取消房管"));
        app.tap("set_manager_tv").waitMs(1000);
        assertTrue(Backend.calls.contains("DELETE /live/roomManage/v6"));
        openCard();
        app.tap("mute_tv");
        choose("10分钟");
        assertEquals("禁言成功", app.lastToast());
        // The card popup stays on top after the dialog, so it is closed before the card is
        // reopened.
        tapOutside();
        openCard();
        assertTrue(app.describe(), app.texts().contains("解除禁言"));
        app.tap("kick_tv");
        choose("骚扰他人", "1小时");
        assertTrue(Backend.calls.contains("POST /live/roomBlacklist/insertRoomBlacklistV2"));
        tapOutside();
        // The kicked guest leaves the first seat, which shows its empty label again.
        assertTrue(app.describe(), app.texts().contains("1号麦") && !app.texts().contains(guest.getString("nickName")));
    }

    @Test
    public void job24_roomSwitchesAndForceClose() {
        JSONObject guest = Backend.mobileUser("13800000124"), room = roomWithGuest(Backend.mobileUser("13800000024"), guest);
        enter("13800000024", room, guest);
        app.tap("iv_bottom_more").waitMs(500);
        app.tap("gift_switch").waitMs(500).tap("boss_switch").waitMs(500).tap("mute_switch").waitMs(500);
        // Each switch writes its flag to the shared room record.
        assertTrue(room.toString(), room.getBooleanValue("giftCountSwitch") && room.getBooleanValue("bossSwitch") && room.getBooleanValue("allCloseMikeSwitch"));
        app.tap("lock_switch").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("请设置房间密码"));
        // Typing the four digits sets the password without another tap.
        app.type("code_edt", "1234").waitMs(1000);
        assertEquals("1234", room.getString("password"));
        app.tap("iv_bottom_more").waitMs(500);
        app.tap("tv_close").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("立刻清退房间所有用户，并关闭房间"));
        app.tap("确定").waitMs(1000);
        assertTrue(Backend.calls.contains("GET /live/forceCloseRoom"));
        // Force close sets status 0 and sends the owner back to the home page.
        assertEquals(0, room.getIntValue("status"));
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
    }
}
