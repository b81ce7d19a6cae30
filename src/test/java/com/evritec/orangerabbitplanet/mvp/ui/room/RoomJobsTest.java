/*
 * Robolectric tests that drive the app through AppDriver to sign in, enter a voice room from the
 * home page's party list, and exercise minimise, restore, leave, password entry, room creation,
 * seats, the seat queue and the owner's mic controls. Each test opens its rooms on Backend before
 * signing in, so they appear in the party list. Each test then checks both the screen and the
 * request lines recorded in Backend.calls. The room JSONObject stays linked to the app's actions,
 * so tests also assert on its fields. The static enterRoom helper is shared with the other room
 * test classes.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import com.evritec.orangerabbitplanet.integration.service.RoomService;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Jobs 15-24: the voice room, entered from the home page's room list. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    /**
     * Set by enter or directly by a test; closed after each test.
     */
    private AppDriver app;
    /**
     * Set only through enter, so close() ends only rooms entered that way; job16's room is made in
     * the app and stays open.
     */
    private JSONObject room;

    @After
    public void close() {
        // A test can fail before signing in, leaving app null.
        if (app != null) app.close();
        // The room closes, so later tests' rooms show in the lists (the process keeps the backend's data).
        if (room != null) room.put("status", 0);
    }

    /** Signs in with a room of another user open, and enters it from the party list (microphone allowed). */
    AppDriver enter(String mobile, JSONObject room) {
        // Stored before entering, so close() still ends the room if entering fails.
        this.room = room;
        return app = enterRoom(mobile, room);
    }

    /** Signs in and enters the room from the home page's party list (microphone and these allowed), for every room test. */
    static AppDriver enterRoom(String mobile, JSONObject room, String... allowed) {
        // The party list loads asynchronously, so this waits up to 10 s for the room's name before
        // tapping it.
        AppDriver app = SignIn.toMain(mobile);
        app.until(() -> app.view(room.getString("name")) != null, 10000);
        // Permissions are granted before the tap, so entering does not stop on a prompt; with no
        // extra permissions, the varargs grant nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(allowed);
        ShadowSettings.setCanDrawOverlays(true);
        app.tap(room.getString("name"));
        app.until(() -> inRoom(app), 10000);
        return app;
    }

    /** Lets time pass until the screen shows what is awaited (at most 10 s of real time: the RTC and IM work on their own threads). */
    private void waitFor(java.util.function.Predicate<AppDriver> shown) {
        // The result of until is not checked here, so callers assert the awaited state again
        // afterwards.
        app.until(() -> shown.test(app), 10000);
    }

    /** The room screen shows the entered room: its online count. */
    private static boolean inRoom(AppDriver app) {
        // The count text must be digits followed by 人, for example "12人"; a bare "人" does not
        // match.
        return app.activity() instanceof RoomDetailActivity && app.texts().stream().anyMatch(t -> t.matches("\\d+人"));
    }

    @Test
    public void job15_enterMinimiseRestoreLeaveAndPassword() {
        // The room belongs to another user, so this user enters it as a guest.
        JSONObject room = Backend.openRoom(Backend.mobileUser("13800000115"), "周五派对", "交友");
        enter("13800000015", room);
        assertEquals(RoomDetailActivity.class, app.activity().getClass());
        assertTrue(app.describe(), inRoom(app) && "周五派对".contentEquals(app.<TextView>view("room_title_tv").getText()));
        // joinV2 is the request entering a room must make.
        assertTrue(Backend.calls.contains("POST /live/joinV2"));
        // Back minimises rather than leaves: MainActivity is on top while RoomService stays
        // running.
        app.back();
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        assertTrue(app.services.containsKey(RoomService.class.getName()));
        waitFor(a -> a.view("iv_svga") != null);
        // Touching the iv_svga view, which is shown on the home page after minimising, restores
        // the room screen.
        app.touch("iv_svga");
        assertEquals(RoomDetailActivity.class, app.activity().getClass());
        app.tap("iv_room_more");
        app.tap("退出房间");
        app.waitMs(500);
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        // Leaving through the more menu, unlike back, stops RoomService.
        assertTrue(app.describe(), !app.services.containsKey(RoomService.class.getName()));
        // The room is locked by editing the shared room record, so the next entry must ask for the
        // password.
        room.fluentPut("isLock", 1).fluentPut("password", "1234");
        try {
            // The sleep uses real time because the throttle does, and idling the looper does not
            // advance it.
            Thread.sleep(800); // the entry's click throttle drops a second tap within 800 ms of real time
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it.
            Thread.currentThread().interrupt();
        }
        app.tap("周五派对");
        waitFor(a -> a.texts().contains("该房间已上锁请输入密码"));
        assertTrue(app.describe(), app.texts().contains("该房间已上锁请输入密码"));
        // A wrong code must give 密码错误 and keep the prompt, and only the right one enters.
        app.type("code_edt", "0000");
        waitFor(a -> a.texts().contains("密码错误"));
        assertTrue(app.describe(), app.texts().contains("密码错误"));
        app.type("code_edt", "1234");
        waitFor(RoomJobsTest::inRoom);
        assertEquals(app.describe(), RoomDetailActivity.class, app.activity().getClass());
        assertTrue(app.describe(), inRoom(app) && "周五派对".contentEquals(app.<TextView>view("room_title_tv").getText()));
    }

    @Test
    public void job16_createMyRoom() throws Exception {
        // Signs in without enter, because the room is created in the app rather than on Backend.
        app = SignIn.toMain("13800000016");
        // Storage permissions let the album picker open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("iv_room");
        app.waitMs(500);
        assertEquals(CreateRoomActivity.class, app.activity().getClass());
        app.tap("create_room_btn");
        // The type is checked before the name and cover, so an empty form is rejected first for
        // its type.
        assertEquals("请选择房间类型", app.lastToast());
        app.tap("唱歌");
        app.type("room_name_edt", "我的小屋");
        app.tap("to_album_btn");
        // The user picks a photo in the picker.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/png");
        // Feeds the picker's result back as if the user chose the single photo.
        app.answer(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // coverUrl turns non-null only once the upload answered, and creating the room before that
        // would send no cover.
        app.until(() -> ((CreateRoomActivity) app.activity()).coverUrl != null, 10000); // the cover uploaded (slower under load)
        app.waitMs(1200); // its loading popup goes a second after
        app.tap("create_room_btn");
        waitFor(RoomJobsTest::inRoom);
        assertTrue(Backend.calls.contains("POST /live/insertV2"));
        assertEquals(app.describe(), RoomDetailActivity.class, app.activity().getClass());
        // The first entry shows the new room (its data comes once, as soon as the chat room is entered): its title,
        // online count and the owner on the owner's seat.
        assertEquals(app.describe(), "我的小屋", app.<TextView>view("room_title_tv").getText().toString());
        assertTrue(app.describe(), app.<TextView>view("room_person_tv").getText().toString().matches("\\d+人"));
        assertEquals(app.describe(), Backend.mobileUser("13800000016").getString("nickName"), app.<TextView>view("room_owner_name_tv").getText().toString());
    }

    @Test
    public void job17_takeASeatMuteMyselfAndLeave() {
        // A guest in someone else's room, so tapping a free seat takes it instead of opening an
        // owner's menu.
        enter("13800000017", Backend.openRoom(Backend.mobileUser("13800000117"), "麦位房", "交友"));
        String me = Backend.mobileUser("13800000017").getString("nickName");
        app.tap("seat_avatar_img");
        waitFor(a -> a.texts().contains(me));
        assertTrue(app.describe() + Backend.calls, Backend.calls.contains("POST /live/onMikeV2"));
        // Once taken, the seat shows the user's nickname in place of its empty label "1号麦".
        assertTrue(app.describe(), app.texts().contains(me) && !app.texts().contains("1号麦"));
        app.tap("cl_voice_state");
        waitFor(a -> a.texts().contains("闭麦"));
        // The mute request carries an id after its path, so it is matched by prefix.
        assertTrue(Backend.calls.stream().anyMatch(c -> c.startsWith("POST /live/localMute/")));
        assertTrue(app.describe(), app.texts().contains("闭麦"));
        // Tapping one's own seat opens the option to step down from it.
        app.tap("seat_avatar_img");
        waitFor(a -> a.view("myself_down_mike_btn") != null);
        app.tap("myself_down_mike_btn");
        waitFor(a -> a.texts().contains("1号麦"));
        assertTrue(Backend.calls.contains("POST /live/downMikeV2"));
        assertTrue(app.describe(), app.texts().contains("1号麦") && !app.texts().contains(me));
    }

    @Test
    public void job19_lockAndMuteASeatHugAUserOnAndCloseAllMics() {
        // The guest is only marked online, not seated, so the owner can hug them from the online
        // list.
        String guest = Backend.mobileUser("13800000119").getString("nickName");
        JSONObject room = Backend.openRoom(Backend.mobileUser("13800000019"), "管麦房", "交友");
        room.getJSONObject("online").put(Backend.mobileUser("13800000119").getString("id"), System.currentTimeMillis());
        enter("13800000019", room);
        app.tap("seat_avatar_img");
        waitFor(a -> a.texts().contains("锁住座位"));
        // Each waitMs lets the seat popup close before the seat is tapped again; the menu then
        // offers the opposite action (解锁座位, 解除禁言).
        app.tap("锁住座位");
        app.waitMs(500);
        app.tap("seat_avatar_img");
        waitFor(a -> a.texts().contains("位置禁言"));
        assertTrue(app.describe(), app.texts().contains("解锁座位"));
        app.tap("位置禁言");
        app.waitMs(500);
        app.tap("seat_avatar_img");
        waitFor(a -> a.texts().contains("解除禁言"));
        assertTrue(app.describe(), app.texts().contains("解锁座位"));
        // Lock sends 0 and seat mute sends 1 after the room id, for example
        // /live/switchPositionV2/{id}/0.
        assertTrue(Backend.calls.contains("POST /live/switchPositionV2/" + room.get("id") + "/0"));
        assertTrue(Backend.calls.contains("POST /live/switchSeatMute/" + room.get("id") + "/1"));
        // The owner hugs an online user onto the locked seat.
        app.tap("up_mike_tv");
        waitFor(a -> a.activity() instanceof RoomOnLinePersonActivity && a.view(guest) != null);
        app.tap(guest);
        waitFor(a -> a.activity() instanceof RoomDetailActivity && a.texts().contains(guest));
        assertTrue(Backend.calls.contains("POST /live/onMikeV2"));
        // speak_img appears only while someone seated has an open mic.
        assertTrue(app.describe(), app.texts().contains(guest) && app.view("speak_img") != null);
        app.tap("iv_bottom_more");
        waitFor(a -> a.view("mute_switch") != null);
        app.tap("mute_switch");
        waitFor(a -> a.view("speak_img") == null);
        // Closing all mics through mute_switch must remove every speak_img.
        assertTrue(Backend.calls.contains("PUT /live/allCloseMike"));
        assertTrue(app.describe(), app.view("speak_img") == null);
    }

    @Test
    public void job18_seatQueueJoinLeaveAndAdminDrags() {
        // One user for the boss seat and three for the queue, in order.
        JSONObject boss = Backend.mobileUser("13800000118"), first = Backend.mobileUser("13800000218"), second = Backend.mobileUser("13800000318"), third = Backend.mobileUser("13800000418");
        JSONObject room = Backend.openRoom(Backend.mobileUser("13800000518"), "排麦房", "交友");
        // Occupying seat 8 makes the voice button offer the queue instead of a seat.
        room.getJSONArray("seats").getJSONObject(8).fluentPut("userId", boss.get("id")).fluentPut("accId", boss.get("accId"));
        // The queue holds user ids in order, so the screen shows three waiting and a join makes
        // the user fourth.
        room.getJSONArray("wait").fluentAdd(first.getLong("id")).fluentAdd(second.getLong("id")).fluentAdd(third.getLong("id"));
        enter("13800000018", room);
        // The boss seat is taken: the voice button offers the queue; the user joins it, then leaves it.
        app.tap("cl_voice_state");
        waitFor(a -> a.texts().contains("申请排麦"));
        assertTrue(app.describe(), app.texts().contains("当前有3人排麦···"));
        app.tap("申请排麦");
        waitFor(a -> "排麦成功".equals(a.lastToast()));
        // The backend appends the user, so the queue grows from 3 to 4 and shrinks back after
        // cancelling.
        assertEquals(4, room.getJSONArray("wait").size());
        app.tap("cl_voice_state");
        waitFor(a -> a.texts().contains("取消排麦"));
        assertTrue(app.describe(), app.texts().contains("您排在第4位···"));
        app.tap("取消排麦");
        waitFor(a -> "取消排麦成功".equals(a.lastToast()));
        assertEquals(3, room.getJSONArray("wait").size());
        // Made a manager, the user opens the queue and drags its first user below the second.
        Backend.makeManager(room, Backend.mobileUser("13800000018"));
        waitFor(a -> a.view("cl_seat_wait") != null);
        app.tap("cl_seat_wait");
        String one = first.getString("nickName"), two = second.getString("nickName"), three = third.getString("nickName");
        waitFor(a -> a.view(one) != null && a.view(three) != null);
        // Dragging the first row 3/4 of the way to the third drops it between the second and
        // third, giving second, first, third in both Backend and the list.
        drag(app.view(one), app.view(three));
        waitFor(a -> Backend.calls.contains("POST /live/queueMike/drag/" + room.get("id")));
        assertEquals(Arrays.asList(second.getLong("id"), first.getLong("id"), third.getLong("id")), room.getJSONArray("wait"));
        assertTrue(app.describe(), app.texts().indexOf(two) < app.texts().indexOf(one));
    }

    /** Long-presses a list row, moves it down in small steps 3/4 of the way to another row, and lifts the finger. */
    private void drag(View from, View toward) {
        // Window coordinates of both rows, [x, y].
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        toward.getLocationInWindow(b);
        // Every event shares this down time, so they form one gesture.
        long t0 = SystemClock.uptimeMillis();
        // 13 events: i = -1 is DOWN, 0 to 10 are MOVE, 11 is UP.
        for (int i = -1; i <= 11; i++) {
            int action = i < 0 ? MotionEvent.ACTION_DOWN : i > 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // i is clamped to 0..10, so DOWN sits at the row's top plus 1 and UP repeats the last
            // MOVE; with rows at y 100 and 300, the finger goes 101, 116, …, 251.
            float y = a[1] + 1 + (b[1] - a[1]) * 0.75f * Math.max(0, Math.min(i, 10)) / 10;
            // x stays one pixel inside the row's left edge.
            MotionEvent e = MotionEvent.obtain(t0, SystemClock.uptimeMillis(), action, a[0] + 1, y, 0);
            from.getRootView().dispatchTouchEvent(e);
            e.recycle();
            // After DOWN the main looper runs past the long-press timeout so the row is picked up;
            // each later step idles one 16 ms frame.
            ShadowLooper.idleMainLooper(i < 0 ? ViewConfiguration.getLongPressTimeout() + 100 : 16, TimeUnit.MILLISECONDS);
        }
        // Gives the drop time to send its request.
        app.waitMs(500);
    }
}
