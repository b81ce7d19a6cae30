package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import com.evritec.orangerabbitplanet.integration.service.RoomService;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 15-24: the voice room, entered from the home page's room list. */
@RunWith(RobolectricTestRunner.class)
public class RoomJobsTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /** Signs in with a room of another user open, and enters it from the party list (microphone allowed). */
    private AppDriver enter(String mobile, JSONObject room) {
        app = SignIn.toMain(mobile);
        for (int i = 0; i < 20 && !(app.activity() instanceof MainActivity); i++) app.waitMs(500);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        app.tap(room.getString("name"));
        app.waitMs(1000);
        return app;
    }

    @Test
    public void job15_enterMinimiseRestoreLeaveAndPassword() {
        JSONObject room = Backend.openRoom(Backend.mobileUser("13800000115"), "周五派对", "交友");
        enter("13800000015", room);
        assertEquals(RoomDetailActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("POST /live/joinV2"));
        app.back();
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        assertTrue(app.services.containsKey(RoomService.class.getName()));
        app.touch("iv_svga");
        assertEquals(RoomDetailActivity.class, app.activity().getClass());
        app.tap("iv_room_more");
        app.tap("退出房间");
        app.waitMs(500);
        assertTrue(app.describe(), app.activity() instanceof MainActivity);
        assertTrue(app.services.isEmpty());
        room.fluentPut("isLock", 1).fluentPut("password", "1234");
        app.tap("周五派对");
        app.waitMs(1500);
        assertTrue(app.describe(), app.texts().contains("该房间已上锁请输入密码"));
        app.type("code_edt", "0000");
        app.waitMs(1500);
        assertTrue(app.describe(), app.texts().contains("密码错误"));
        app.type("code_edt", "1234");
        app.waitMs(1500);
        assertEquals(app.describe(), RoomDetailActivity.class, app.activity().getClass());
    }
}
