/*
 * Tests the owner's mute list, blacklist, managers and hosts: the guest is muted and kicked
 * through the shared helpers of RoomModerationJobsTest, found and released in each list, then
 * added as manager and as host. Each step checks both the screen texts and the room record on
 * Backend.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import standin.backend.Backend;

/** Job 23 (in its own JVM: the rooms of jobs 22 and 24 would crowd its party list): the owner's moderation lists. */
@RunWith(RobolectricTestRunner.class)
public class RoomModerationListsJobsTest {
    /**
     * A plain instance used only for its helpers; d.enter sets its app field.
     */
    private final RoomModerationJobsTest d = new RoomModerationJobsTest();

    @After
    public void close() {
        d.close();
    }

    @Test
    public void job23_muteListBlacklistAdminsHosts() {
        JSONObject guest = Backend.mobileUser("13800000123"), room = RoomModerationJobsTest.roomWithGuest(Backend.mobileUser("13800000023"), guest);
        d.enter("13800000023", room, guest);
        AppDriver app = d.app;
        d.openCard();
        app.tap("mute_tv").tap("enter_btn");
        // Confirming without a time is refused with a toast before anything is sent.
        assertEquals("请选择时间", app.lastToast());
        d.choose("1小时");
        d.tapOutside();
        d.openCard();
        app.tap("kick_tv");
        // Muting and kicking put the guest in exactly one entry of each list.
        d.choose("其他原因", "1天");
        d.tapOutside();
        String name = guest.getString("nickName");
        app.tap("iv_bottom_more").waitMs(500).tap("tv_mike_list").waitMs(1000);
        assertTrue(app.describe(), app.texts().contains("禁言列表(1)") && app.texts().contains(name));
        // The title shows the entry count, "禁言列表(1)", and loses it when the list empties, so the
        // exact text marks the release.
        app.tap("unbind_tv").until(() -> app.texts().contains("禁言列表"), 10000);
        assertTrue(app.describe(), app.texts().contains("禁言列表") && !app.texts().contains(name));
        app.back();
        app.tap("iv_bottom_more").waitMs(500).tap("tv_black_list").waitMs(1000);
        assertTrue(app.describe(), app.texts().contains("黑名单(1)") && app.texts().contains(name));
        // Releasing from the blacklist needs a confirmation, unlike the mute list.
        app.tap("unbind_tv").tap("确定").until(() -> app.texts().contains("黑名单"), 10000);
        assertTrue(app.describe(), app.texts().contains("黑名单") && !app.texts().contains(name));
        app.back();
        app.tap("iv_bottom_more").waitMs(500).tap("tv_setting").waitMs(1000);
        // Each row: the button opening the list, the remaining-slots text after adding the guest,
        // and the room field that must then hold the guest's id.
        String[][] lists = {{"tv_manager", "还可设置9名管理员", "managers"}, {"tv_host", "还可设置4名主持", "hosts"}};
        for (String[] list : lists) {
            app.tap(list[0]).waitMs(1000).tap("添加");
            if (list[0].equals("tv_host")) {
                // A full ID that no user has: the host screen's spinner goes once the answer comes, so the user types on.
                app.type("et_input", "999999999").waitMs(1000);
                assertEquals("查询失败", app.lastToast());
            }
            // The guest's id is the query; tv_ensure is tapped here and again after the result.
            app.type("et_input", guest.getString("id")).tap("tv_ensure").waitMs(1000);
            app.tap("tv_ensure").waitMs(1000);
            assertTrue(app.describe(), app.texts().contains(list[1]) && room.getJSONArray(list[2]).contains(guest.getLong("id")));
            app.back();
        }
    }
}
