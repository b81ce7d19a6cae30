package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest;
import com.evritec.orangerabbitplanet.mvp.ui.personal.ReportActivity;
import com.evritec.orangerabbitplanet.mvp.ui.share.RoomShareActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import standin.backend.Backend;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 25-30: the room's own screens, from a room entered from the home page's party list. */
@RunWith(RobolectricTestRunner.class)
public class RoomScreensJobsTest {
    private AppDriver app;
    private final List<JSONObject> rooms = new ArrayList<>();

    @After
    public void close() {
        if (app != null) app.close();
        for (JSONObject room : rooms) room.put("status", 0); // ended, so the next test's room heads the list
    }

    private JSONObject open(String owner, String name) {
        return open(owner, name, "交友");
    }

    private JSONObject open(String owner, String name, String topic) {
        JSONObject room = Backend.openRoom(Backend.mobileUser(owner), name, topic);
        rooms.add(room);
        return room;
    }

    /** Signs in and enters the room from the party list (microphone allowed), until the room shows its name. */
    private AppDriver enter(String mobile, JSONObject room) {
        app = RoomJobsTest.enterRoom(mobile, room);
        assertTrue(app.describe(), app.until(() -> inRoom(room), 10000));
        return app;
    }

    private boolean inRoom(JSONObject room) {
        return app.activity() instanceof RoomDetailActivity
                && room.getString("name").contentEquals(((TextView) app.activity().findViewById(R.id.room_title_tv)).getText());
    }

    /** The colour at the middle of the picture an image view shows (the CDN's art is one plain colour per file), 0 while it shows none. */
    private int centre(String id) {
        if (!(app.<android.widget.ImageView>view(id).getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) return 0;
        android.graphics.Bitmap shown = LoginJobsTest.shown(app, id);
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** That colour once the picture has loaded. */
    private int picture(String id) {
        app.until(() -> centre(id) != 0, 5000);
        assertTrue(id + " shows no picture in " + app.describe(), centre(id) != 0);
        return centre(id);
    }

    @Test
    public void job25_roomSettings() {
        JSONObject room = open("13800000025", "设置小屋", "唱歌");
        enter("13800000025", room);
        int cover = picture("cover_img"); // the room's style picture, behind the room
        app.tap("iv_room_more").waitMs(500).tap("房间设置").waitMs(500);
        assertEquals(app.describe(), RoomConfigActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("房间ID:" + room.get("roomNumber")));
        assertEquals(cover, picture("bg_img")); // the settings' picture of the room's style
        assertTrue(((TextView) app.view("唱歌")).isSelected()); // the room's own topic
        app.type("room_name_edt", "新名字");
        app.tap("room_topic_tv").type("room_tip_edt", "欢迎大家").tap("right_tv");
        app.tap("cl_theme").waitMs(500);
        assertEquals(app.describe(), UpdateRoomStyleActivity.class, app.activity().getClass());
        app.tap("海洋").waitMs(500);
        assertTrue(app.describe(), ((View) app.view("海洋").getParent()).findViewById(R.id.check_img).isShown()); // the 选 mark moves to 海洋
        assertFalse(app.describe(), ((View) app.view("星空").getParent()).findViewById(R.id.check_img).isShown()); // and leaves 星空
        int ocean = picture("bg_img");
        app.tap("tv_ensure");
        app.tap("open_btn").waitMs(1000); // no topic tapped: the room keeps its own
        assertTrue(Backend.calls.contains("PUT /live/update"));
        assertEquals("新名字", room.getString("name"));
        assertEquals("欢迎大家", room.getString("announcement"));
        assertEquals("海洋", room.getString("styleName"));
        assertEquals("唱歌", room.getString("topicName"));
        assertTrue(app.describe(), app.until(() -> inRoom(room), 10000)); // the open room shows its new name
        assertTrue(app.describe(), app.until(() -> centre("cover_img") == ocean, 5000)); // and 海洋's picture behind it
        assertTrue(ocean != cover);
        // The owner's own room info offers no follow.
        app.tap("room_data_layout").waitMs(1000);
        assertTrue(app.describe(), app.texts().contains("房间ID " + room.get("roomNumber")));
        assertNull(app.describe(), app.view("iv_atten"));
    }

    @Test
    public void job26_onlineMembers() {
        JSONObject room = open("13800000126", "在线小屋");
        JSONObject guest = Backend.mobileUser("13800000226");
        room.getJSONObject("online").put(guest.getString("id"), System.currentTimeMillis() + 60000); // came in last, heads the list
        enter("13800000026", room);
        app.tap("index12").waitMs(500);
        assertEquals(app.describe(), RoomOnLinePersonActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /live/pageRoomMembers"));
        assertTrue(app.describe(), app.texts().contains(guest.getString("nickName")));
    }

    @Test
    public void job27_rankAndGiftLog() throws Exception {
        JSONObject room = open("13800000027", "榜单小屋");
        enter("13800000027", room);
        app.tap("more_ranking_img").waitMs(1000);
        // The owner sees the day's gift log (打赏记录) after the three rankings.
        assertTrue(app.describe(), app.texts().containsAll(Arrays.asList("真爱榜", "贡献榜", "魅力榜", "打赏记录")));
        for (String call : new String[]{"GET /user/userGiftRecord/realLoveV2", "POST /tran/userCharmRecord/room/contribution/rank/v2",
                "POST /tran/userCharmRecord/room/charm/rank/v2", "GET /user/userGiftRecord/todayGiftRecord/v4"}) {
            assertTrue(call, Backend.calls.contains(call));
        }
        app.tap("打赏记录");
        assertTrue(app.describe(), app.texts().contains("当前暂无数据"));
        // Gifts from two people in the room: the ranking icons beside the owner show their avatars, the larger giver first.
        app.back();
        JSONObject big = giver("13800000227", "big"), small = giver("13800000327", "small");
        Backend.sendGift(big, room, "玫瑰", 10);
        Backend.sendGift(small, room, "玫瑰", 1);
        int one = served(big), two = served(small);
        assertTrue(app.describe(), app.until(() -> centre("ranking_one_img") == one && centre("ranking_two_img") == two, 5000));
    }

    private static JSONObject giver(String mobile, String avatar) {
        JSONObject u = Backend.mobileUser(mobile).fluentPut("icon", "https://static.example/avatar/" + avatar + ".png");
        u.getJSONObject("wallet").put("diamond", 100);
        return u;
    }

    /** The colour of a user's avatar as the CDN serves it. */
    public static int served(JSONObject user) throws Exception {
        try (InputStream in = new URL(user.getString("icon")).openStream()) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    @Test
    public void job28_roomInfoAndFollow() {
        JSONObject room = open("13800000128", "信息小屋");
        JSONObject owner = Backend.mobileUser("13800000128");
        // The owner is in the room, on the owner's seat.
        room.getJSONObject("online").put(owner.getString("id"), System.currentTimeMillis());
        room.getJSONArray("seats").getJSONObject(0).fluentPut("userId", owner.get("id")).fluentPut("accId", owner.get("accId"));
        enter("13800000028", room);
        app.tap("room_data_layout").waitMs(1000);
        assertTrue(Backend.calls.contains("GET /live/roomPopup/" + room.get("id")));
        assertTrue(app.describe(), app.texts().containsAll(Arrays.asList("房间ID " + room.get("roomNumber"), owner.getString("nickName"))));
        assertEquals(app.describe(), "100", ((TextView) app.view("tv_hoot_num")).getText().toString()); // the heat the room list showed
        app.tap("iv_atten").waitMs(500);
        assertTrue(Backend.calls.contains("POST /user/followFans/v2"));
        assertTrue(Backend.calls.stream().filter("GET /user/followFans/hasFollowInRoom"::equals).count() >= 2); // read again after the follow
    }

    @Test
    public void job29_inviteFansAndShare() throws InterruptedException {
        JSONObject room = open("13800000129", "分享小屋");
        JSONObject fan = Backend.mobileUser("13800000229");
        Backend.follow(fan, Backend.mobileUser("13800000029"));
        Backend.token(fan); // online
        enter("13800000029", room);
        app.tap("iv_room_more").waitMs(500).tap("分享").waitMs(1000);
        assertEquals(app.describe(), RoomShareActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains(fan.getString("nickName")));
        app.tap("邀请").waitMs(500);
        assertTrue(Backend.calls.contains("GET /user/followFans/callFanToRoom"));
        assertTrue(app.describe(), app.texts().contains("已邀请"));
        Thread.sleep(900); // the more button takes one tap per 800 ms of real time
        app.back().tap("iv_room_more").waitMs(500).tap("分享").waitMs(1000);
        assertTrue(app.describe(), app.texts().contains("已邀请")); // the server's answer keeps the invitation
        app.tap("tv_copy");
        assertEquals("生成的房间邀请口令已复制到粘贴板", app.lastToast());
    }

    @Test
    public void job30_hotRoomsAndReport() {
        open("13800000230", "热门小屋");
        JSONObject room = open("13800000130", "举报小屋");
        enter("13800000030", room);
        app.tap("iv_room_more").waitMs(500).tap("举报").waitMs(500);
        assertEquals(app.describe(), ReportActivity.class, app.activity().getClass());
        app.tap("广告").tap("commit_btn");
        assertEquals("请上传证据截图", app.lastToast());
        LoginJobsTest.pickPhoto(app, "add_photo_tv");
        app.type("input_edt", "房间里发广告").tap("commit_btn").waitMs(1000);
        assertEquals(app.describe(), "举报成功", app.lastToast());
        assertTrue(Backend.calls.contains("POST /user/userReport/v4"));
        app.tap("热门小屋"); // the room's more popup is still open, back from the report
        app.until(() -> inRoom(rooms.get(0)), 10000);
        assertTrue(app.describe(), inRoom(rooms.get(0)));
    }
}
