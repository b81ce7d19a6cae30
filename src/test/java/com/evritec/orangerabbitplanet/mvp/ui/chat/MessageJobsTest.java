/*
 * Drives conversation, one-to-one chat, group and friend-list screens through AppDriver, seeding
 * users and rooms in Backend and injecting IM traffic through NimCore and NIMClient. The helpers
 * receive, user and tapInRow prepare data or reach row buttons; createGroup is the shared path up
 * to a created group, reused by the two group tests. Each test signs in with its own mobile
 * number, and close() shuts whichever driver the test left in the field.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.personal.AllFriendListActivity;
import com.evritec.orangerabbitplanet.mvp.ui.room.RoomDetailActivity;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.groupmember.MsgListFragment;
import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

/** Jobs 38-43: conversations, one-to-one chat, groups, friend lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * Set by each test or by createGroup so close() can shut it after the test.
     */
    private AppDriver app;

    @After
    public void close() {
        // Null when a test failed before signing in.
        if (app != null) app.close();
    }

    /** A message to the signed-in account, as the IM server delivers one from another account. */
    private static void receive(String from, String text) {
        // The message is built in the sender's P2P session with the sender as from-account, so the
        // signed-in app shows it as incoming from that peer.
        IMMessage m = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        m.setFromAccount(from);
        NIMClient.getService(MsgService.class).sendMessage(m, false);
    }

    private static JSONObject user(String mobile, String name) {
        // fluentPut sets the nickname on the object Backend.mobileUser returns and returns that
        // same object.
        return Backend.mobileUser(mobile).fluentPut("nickName", name);
    }

    /** Taps the row view with this id in the list row showing this text. */
    private static void tapInRow(AppDriver app, String text, int id) {
        View v = app.view(text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        v.findViewById(id).performClick();
        app.waitMs(300);
    }

    @Test
    public void conversationListShowsUnreadCountsAndSystemNotices() {
        app = SignIn.toMain("13800000038");
        JSONObject peer = user("13900000038", "小橙");
        receive(peer.getString("accId"), "你好");
        receive(peer.getString("accId"), "在吗");
        // A system notice (type 10006) naming a room, as the server sends it.
        JSONObject room = Backend.openRoom(peer, "通知小屋", "交友");
        // Both the envelope and its data carry type 10006; roomNumber comes from the room just
        // opened so tapping the notice can enter it, and highlightContent marks the tappable part.
        String notice = new JSONObject().fluentPut("type", 10006).fluentPut("data", new JSONObject().fluentPut("type", 10006)
                .fluentPut("msg", "通知小屋开播了，点击进入").fluentPut("highlightContent", "点击进入").fluentPut("roomNumber", room.get("roomNumber"))).toJSONString();
        // Sent from SYSTEM_ACCOUNT, so it lands in the system conversation, not the peer's.
        NimCore.p2pMessage(MsgListFragment.SYSTEM_ACCOUNT, Backend.mobileUser("13800000038").getString("accId"), send -> notice);
        receive(MsgListFragment.SYSTEM_ACCOUNT, "欢迎来到星球");
        app.tap("msg_btn").waitMs(500);
        // "2" is the unread count from the peer's two messages, and "在吗" is the latest of them.
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("在吗", "2", "欢迎来到星球", "系统消息")));
        app.tap("欢迎来到星球").waitMs(300);
        assertEquals(SystemActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("欢迎来到星球"));
        app.grant(android.Manifest.permission.RECORD_AUDIO).tap("通知小屋开播了，点击进入").until(() -> app.activity() instanceof RoomDetailActivity, 10000);
        assertEquals(app.describe(), RoomDetailActivity.class, app.activity().getClass());
    }

    @Test
    public void chatSendsTextAndTriesAGift() {
        app = SignIn.toMain("13800000039");
        // Cleared after sign-in so later call checks see only this test's requests.
        Backend.calls.clear();
        JSONObject peer = user("13900000039", "小兔");
        receive(peer.getString("accId"), "你好");
        app.tap("msg_btn").waitMs(500);
        app.tap("你好").waitMs(500);
        assertEquals(ChatActivity.class, app.activity().getClass());
        app.tap("connect_btn");
        // Sending with an empty field is refused with this toast and nothing is sent.
        assertEquals("请输入要发送的内容", app.lastToast());
        app.type("input_edt", "晚上一起玩");
        app.tap("connect_btn").waitMs(300);
        assertTrue(app.describe(), app.texts().contains("晚上一起玩"));
        assertTrue(app.describe(), app.texts().contains("你好"));
        // A video from the peer's client (this app sends none): the chat stays up with its rows.
        NimCore.Message video = new NimCore.Message(peer.getString("accId"), SessionTypeEnum.P2P, MsgTypeEnum.video);
        video.setFromAccount(peer.getString("accId"));
        NIMClient.getService(MsgService.class).sendMessage(video, false);
        app.waitMs(300);
        assertEquals(ChatActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("你好", "晚上一起玩")));
        // A gift goes to the backend, which refuses it without diamonds.
        app.tap("menu_img").waitMs(300).tap("menu_gift").waitMs(1000);
        app.tap("玫瑰").waitMs(300).tap("send_gift_tv1").waitMs(1000);
        assertTrue(Backend.calls.contains("POST /live/gift/sendMallV3"));
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消");
        // Diamonds arrive only after the refusal, so the retry below is the one that succeeds.
        Backend.mobileUser("13800000039").getJSONObject("wallet").put("diamond", 10);
        // The send button takes one tap in 0.8 s of real time; then the server's gift message shows in the chat.
        app.until(() -> false, 1000);
        app.tap("send_gift_tv1").until(() -> app.texts().contains("x1"), 10000);
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("礼物", "x1")));
    }

    @Test
    public void chatSettingsSetBackgroundAndAlias() {
        app = SignIn.toMain("13800000040");
        JSONObject peer = Backend.mobileUser("13900000040");
        String acc = peer.getString("accId");
        receive(acc, "你好");
        app.tap("msg_btn").waitMs(500).tap("你好").waitMs(500);
        app.tap("right_img").waitMs(300).tap("聊天设置").waitMs(500);
        assertEquals(ChatSettingActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("聊天设置", "ID:" + peer.get("id"))));
        // Cleared once settings are open, so the check below sees the background screen's own
        // request.
        Backend.calls.clear();
        app.tap("聊天背景").waitMs(500);
        assertEquals(SetChatBackgroundActivity.class, app.activity().getClass());
        assertTrue(Backend.calls.contains("GET /op/imBackground/list"));
        app.tap("保存").waitMs(300);
        // Saving before the accounts are friends is refused.
        assertEquals("对不起你们还不是好友", app.lastToast());
        NimCore.putFriend(acc); // friends now, as after following each other
        // No background picked yet: the friend is asked to pick one and the screen stays.
        app.tap("保存").waitMs(300);
        assertEquals("请先选择背景", app.lastToast());
        assertEquals(SetChatBackgroundActivity.class, app.activity().getClass());
        RecyclerView list = app.view("recycler");
        // Child 1 is the second background, whose file name the friend's extension ends with
        // below.
        list.getChildAt(1).performClick();
        app.tap("保存").waitMs(300);
        assertEquals("修改成功", app.lastToast());
        assertEquals(ChatSettingActivity.class, app.activity().getClass());
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(acc);
        // The extension's text form ends with the picked file name followed by the closing brace.
        assertTrue(String.valueOf(friend.getExtension()).endsWith("background_2.png}"));
        app.tap("设置备注").waitMs(500).type("input_edt", "橘子").tap("right_tv").waitMs(300);
        assertEquals("备注修改成功", app.lastToast());
        assertEquals("橘子", friend.getAlias());
    }

    /** From the message tab: pick followed users and create the group; picking none is refused. */
    private AppDriver createGroup(String mobile, String... names) {
        app = SignIn.toMain(mobile);
        JSONObject me = Backend.mobileUser(mobile);
        Backend.calls.clear();
        // Followed users' numbers swap the 138 prefix for 137 and append the index, for example
        // 13800000041 gives 137000000410 and 137000000411.
        for (int i = 0; i < names.length; i++) Backend.follow(me, user(mobile.replace("138", "137") + i, names[i]));
        app.tap("msg_btn").waitMs(300);
        app.tap("iv_add").tap("tv_create").waitMs(500);
        assertEquals(ChatGroupMemberSelActivity.class, app.activity().getClass());
        app.tap("tv_ensure");
        // Confirming with nobody picked is refused with this toast.
        assertEquals("请先选择", app.lastToast());
        // Switches the picker to the followed users' list, where the names are.
        app.tap("关注").waitMs(500);
        for (String name : names) tapInRow(app, name, R.id.iv_sel);
        app.tap("tv_ensure").waitMs(1000);
        return app;
    }

    @Test
    public void createsAGroupFromFollowedUsers() {
        app = createGroup("13800000041", "阿甲", "阿乙");
        assertTrue(Backend.calls.contains("POST /user/userTeamChat"));
        assertEquals(TeamMessageActivity.class, app.activity().getClass());
        // A new group is named after its picked members joined with 、.
        assertTrue(app.describe(), app.texts().toString().contains("阿甲、阿乙"));
    }

    @Test
    public void groupChatRenameKickTransferAndLeave() {
        app = createGroup("13800000042", "阿丙", "阿丁", "阿戊");
        app.type("input_edt", "大家好");
        app.tap("connect_btn").waitMs(300);
        assertTrue(app.describe(), app.texts().contains("大家好"));
        app.tap("right_img").waitMs(500);
        assertEquals(ChatGroupEditActivity.class, app.activity().getClass());
        // The creator plus the three picked members.
        assertTrue(app.describe(), app.texts().contains("4人"));
        app.tap("tv_name_value").type("et_input", "周末群").tap("iv_ensure").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("周末群"));
        tapInRow(app, "阿戊", R.id.iv_sel);
        app.tap("确定").waitMs(500);
        assertTrue(Backend.calls.contains("DELETE /user/userTeamChat/kick"));
        // Once the kick request is made, the member's row is gone from the list.
        assertTrue(app.describe(), !app.texts().contains("阿戊"));
        // Opens group management, then the owner transfer picker.
        app.tap("tv_manage_title").waitMs(500).tap("tv_master_change").waitMs(500);
        tapInRow(app, "阿丙", R.id.iv_sel);
        // A second tap on the same member takes the pick back: 完成 greys and asks for a pick.
        tapInRow(app, "阿丙", R.id.iv_sel);
        app.tap("right_tv");
        // With no pick, no confirmation naming a new owner appears.
        assertFalse(app.describe(), app.texts().toString().contains("为新群主"));
        assertEquals("请先选择", app.lastToast());
        // The finish button greys to #C0C0C0 while nothing is picked.
        assertEquals(Color.parseColor("#C0C0C0"), ((TextView) app.view("right_tv")).getCurrentTextColor());
        tapInRow(app, "阿丙", R.id.iv_sel);
        // 确定 confirms the transfer dialog, which triggers the changeOwner request.
        app.tap("right_tv").tap("确定").waitMs(1000);
        assertTrue(Backend.calls.contains("POST /user/userTeamChat/changeOwner"));
        assertEquals(ChatGroupEditActivity.class, app.activity().getClass());
        app.tap("退出群聊").tap("确定").waitMs(1000);
        assertTrue(Backend.calls.contains("DELETE /user/userTeamChat/leave"));
        // Leaving the group closes its screens back to the main tabs.
        assertEquals(com.evritec.orangerabbitplanet.mvp.ui.MainActivity.class, app.activity().getClass());
    }

    @Test
    public void friendListsShowFollowsAndFansAndSearch() {
        app = SignIn.toMain("13800000043");
        JSONObject me = Backend.mobileUser("13800000043");
        Backend.follow(me, user("13900000431", "橘子"));
        Backend.follow(me, user("13900000432", "柚子"));
        // The reverse follow makes this user a fan of the signed-in account.
        Backend.follow(user("13900000433", "粉丝甲"), me);
        app.tap("mine_btn").waitMs(500);
        app.tap("care_tv").waitMs(500);
        assertEquals(AllFriendListActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("橘子", "柚子")));
        // Typing 柚 filters the list to the names containing it.
        app.type("input_edt", "柚").waitMs(1000);
        assertTrue(app.describe(), app.texts().contains("柚子") && !app.texts().contains("橘子"));
        // Clearing the field restores the list before switching to the fans tab.
        app.type("input_edt", "").tap("粉丝").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("粉丝甲"));
    }
}
