/*
 * Robolectric tests of public chat, gifts and private chat inside a room, reusing RoomJobsTest's
 * enter to sign in and open another user's room from the party list. close delegates to that
 * RoomJobsTest instance, which owns the driver it created. Tests set wallet, seats and backpack in
 * Backend before entering, then drive the room through AppDriver. They check the chat list's row
 * view types, the call log and the wallet JSON, and they send an incoming private message through
 * the NIM SDK service. openGifts retries until the gift panel is open, lastMessageType reads the
 * newest chat row, and photo writes a small PNG for the picker result.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.evritec.orangerabbitplanet.R;
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity;
import com.luck.picture.lib.PictureSelector;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.luck.picture.lib.entity.LocalMedia;

import runner.AppDriver;
import standin.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Jobs 20, 21, 33: public chat, gifts and private chat in a room entered from the home page's room list. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatJobsTest {
    /**
     * Used as a helper only: it signs in, enters rooms and is closed after each test.
     */
    private final RoomJobsTest rooms = new RoomJobsTest();
    /**
     * The driver returned by rooms.enter, kept so the tests and helpers share it.
     */
    private AppDriver app;

    @After
    public void close() {
        rooms.close();
    }

    /** Signs in with a room of another user open, and enters it from the party list (closed after the test, as in RoomJobsTest). */
    private AppDriver enter(String mobile, JSONObject room) {
        return app = rooms.enter(mobile, room);
    }

    @Test
    public void job20_publicChatTextEmojiExpressionImage() {
        enter("13800000020", Backend.openRoom(Backend.mobileUser("13800000120"), "聊天小屋", "交友"));
        // input_edt on the room screen is a text view that opens the input bar. The real field
        // there is input_edt1.
        app.tap("input_edt").waitMs(300);
        app.tap("send_tv").waitMs(300);
        // Sending with nothing typed shows this toast and adds no row.
        assertEquals(app.describe(), "请输入你想要发送的内容", app.lastToast());
        app.type("input_edt1", "大家好");
        app.tap("send_tv").waitMs(300);
        assertTrue(app.describe(), app.texts().contains("大家好"));
        app.tap("input_edt").tap("expression_img").tap("iv_emoji").tap("😂").tap("send_tv").waitMs(300);
        assertTrue(app.describe(), app.texts().contains("😂"));
        app.tap("input_edt").tap("expression_img").tap("iv_expression").tap("微笑").waitMs(300);
        // The expression is sent as soon as it is picked and appears as view type 3.
        assertEquals(3, lastMessageType());
        // The storage permissions are granted before the photo tap, so the picker opens without a
        // request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("photo_img").waitMs(300);
        // Returns the picker's result as one photo, and the app sends it as an image message.
        app.answer(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo()))));
        // The image row is awaited for up to 10 s, since the upload and send finish
        // asynchronously.
        app.until(() -> lastMessageType() == 1, 10000);
        assertEquals(1, lastMessageType());
    }

    @Test
    public void job21_giftsMallBoxBackpackFirstRechargeAndEffects() throws InterruptedException {
        JSONObject owner = Backend.mobileUser("13800000121");
        JSONObject room = Backend.openRoom(owner, "礼物小屋", "交友");
        // The owner is put on the first seat with their id and accId, so the gift panel has a
        // seated user.
        room.getJSONArray("seats").getJSONObject(0).fluentPut("userId", owner.get("id")).fluentPut("accId", owner.get("accId"));
        // The wallet JSON is read once. The change at 608 and the checks after each gift depend on
        // Backend using this same object.
        JSONObject wallet = Backend.mobileUser("13800000021").getJSONObject("wallet");
        // Puts two 棒棒糖 in the backpack, which the backpack tab later lists as "棒棒糖x2".
        Backend.giveGift(Backend.mobileUser("13800000021"), "棒棒糖", 2);
        enter("13800000021", room);
        openGifts().tap("玫瑰").tap("send_gift_tv1").waitMs(1000);
        // With no diamonds, the rose send asks whether to buy diamonds, and cancel closes the
        // prompt.
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消");
        wallet.put("diamond", 1000);
        Thread.sleep(800); // the send button takes one tap per 0.8 s (wall clock)
        app.tap("send_gift_tv1").waitMs(1000);
        // The rose costs one diamond: 1000 becomes 999.
        assertEquals(999, wallet.getIntValue("diamond"));
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.contains("赠送")));
        // Its effect plays over the room and its banner shows.
        boolean played = app.until(() -> ((ImageView) app.activity().findViewById(R.id.svga_img)).getDrawable() != null
                && ((RecyclerView) app.activity().findViewById(R.id.rv_gift_info)).getAdapter().getItemCount() > 0, 5000);
        assertTrue(app.describe(), played);
        openGifts().tap("魔盒").waitMs(300).tap("魔盒").tap("send_gift_tv1").waitMs(1000); // its tab, then the gift
        assertTrue(Backend.calls.contains("POST /live/gift/sendBoxV2"));
        // The box gift costs 100 diamonds: 999 becomes 899, sent through sendBoxV2.
        assertEquals(899, wallet.getIntValue("diamond"));
        openGifts().tap("背包").waitMs(300).tap("棒棒糖x2").tap("send_gift_tv1").waitMs(1000);
        assertTrue(Backend.calls.contains("POST /live/gift/sendBackpackV2"));
        // A backpack gift spends no diamonds, so the balance stays 899.
        assertEquals(899, wallet.getIntValue("diamond"));
        openGifts().tap("iv_recharge").waitMs(500);
        // The recharge icon opens the first-recharge page in WebActivity.
        assertEquals(WebActivity.class, app.activity().getClass());
        assertTrue(app.describe(), app.texts().contains("首充大礼包"));
        app.back();
    }

    @Test
    public void job33_privateChatInsideTheRoom() {
        JSONObject owner = Backend.mobileUser("13800000133").fluentPut("nickName", "房主小橙");
        enter("13800000033", Backend.openRoom(owner, "私聊小屋", "交友"));
        // A P2P text from the owner's account, sent through the SDK's message service, arrives as
        // the private message listed under iv_message.
        IMMessage m = MessageBuilder.createTextMessage(owner.getString("accId"), SessionTypeEnum.P2P, "欢迎来玩");
        m.setFromAccount(owner.getString("accId"));
        NIMClient.getService(MsgService.class).sendMessage(m, false);
        app.waitMs(300).tap("iv_message").waitMs(500);
        assertTrue(app.describe(), app.texts().contains("私信"));
        app.tap("欢迎来玩").waitMs(500).tap("connect_btn");
        // Sending with an empty field shows this toast.
        assertEquals("请输入要发送的内容", app.lastToast());
        // The popup's own text field (the room screen's input_edt is a text view, found first by id).
        View bar = app.view("connect_btn");
        while (!(bar.findViewById(R.id.input_edt) instanceof EditText)) bar = (View) bar.getParent();
        ((EditText) bar.findViewById(R.id.input_edt)).setText("马上来");
        app.tap("connect_btn").waitMs(300);
        assertTrue(app.describe(), app.texts().containsAll(Arrays.asList("欢迎来玩", "马上来")));
        app.tap("iv_back").waitMs(300);
        // After going back, the conversation list shows the latest message text.
        assertTrue(app.describe(), app.texts().contains("马上来") && app.texts().contains("私信"));
    }

    /** Opens the gift panel (its 守护 tab shows; the panel opens once the room's seats are in). */
    private AppDriver openGifts() {
        // Taps the gift icon every 300 ms until the 守护 tab shows or 10 s of wall-clock time pass.
        // It returns either way, so a panel that never opened fails on the next tap.
        for (long end = System.currentTimeMillis() + 10000; app.view("守护") == null && System.currentTimeMillis() < end; ) app.tap("gift_img").waitMs(300);
        return app;
    }

    /** The view type of the newest row of the room's public chat (0 text, 1 image, 3 expression...). */
    private int lastMessageType() {
        RecyclerView list = app.activity().findViewById(R.id.recycler);
        // Reads the view type at the last adapter position, which is the newest message.
        return list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1);
    }

    /** A photo the user picks in the picker. */
    private static LocalMedia photo() {
        // Writes an 8x8 PNG into the app's cache directory and overwrites it on each call.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room-photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Turns a write failure into an AssertionError, so the helper needs no throws clause.
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        // Both path fields point at the written file, and the mime type marks it as an image.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }
}
