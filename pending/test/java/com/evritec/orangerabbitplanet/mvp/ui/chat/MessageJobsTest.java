package com.evritec.orangerabbitplanet.mvp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.main.SignIn;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;

/** Jobs 38 and 39: a received message shows in the conversation list and opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    @Test
    public void receivedMessageOpensTheChat() {
        AppDriver app = SignIn.toMain("13800000038");
        NimCore.putUser("acc_peer", "小橙", null, GenderEnum.FEMALE, "{\"id\":\"30001\"}");
        IMMessage hello = MessageBuilder.createTextMessage("acc_peer", SessionTypeEnum.P2P, "你好");
        hello.setFromAccount("acc_peer");
        NIMClient.getService(MsgService.class).sendMessage(hello, false);
        app.tap("msg_btn");
        app.waitMs(500);
        assertTrue(app.describe(), app.texts().contains("小橙"));
        assertTrue(app.describe(), app.texts().contains("你好"));
        app.tap("小橙");
        assertEquals(ChatActivity.class, app.activity().getClass());
    }
}
