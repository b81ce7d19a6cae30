package com.evritec.orangerabbitplanet.mvp.ui.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evritec.orangerabbitplanet.mvp.ui.game.SavingPotActivity;
import com.stx.xhb.androidx.XBanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import android.media.MediaMetadataRetriever;

import app.main.MainApplication;
import app.music.player.MusicController;
import io.agora.rtc.RtcEngine;
import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

import java.util.HashMap;

/** Jobs 31-37: the room's tools (the egg lottery and the star pool also open from the home tab's activity banner). */
@RunWith(RobolectricTestRunner.class)
public class RoomToolsJobsTest {
    private AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }

    /** Taps a page of the home tab's activity banner (type 5: the egg, then the star pool), once it has loaded. */
    static AppDriver tapActivityBanner(AppDriver app, int page) throws InterruptedException {
        android.view.ViewGroup pager = ((XBanner) app.activity().findViewById(com.evritec.orangerabbitplanet.R.id.banner)).getViewPager();
        app.until(() -> pager.getChildCount() > page, 10000);
        pager.getChildAt(page).performClick();
        return app.waitMs(1000);
    }

    @Test
    public void eggLotterySmashesAndRefusesWithoutDiamonds() throws InterruptedException {
        Backend.mobileUser("13800000034").getJSONObject("wallet").put("diamond", 15);
        app = SignIn.toMain("13800000034").waitMs(1000);
        tapActivityBanner(app, 0);
        assertTrue(app.describe(), app.texts().contains("10 钻石"));
        app.tap("iv_gold_break").waitMs(3000);
        assertEquals(5, Backend.mobileUser("13800000034").getJSONObject("wallet").getIntValue("diamond"));
        Thread.sleep(2100); // the popup takes one smash per 2.1 s (wall clock)
        app.tap("close_img").tap("iv_gold_break").waitMs(3000); // the prize's popup closed first
        assertTrue(app.describe(), app.texts().contains("您的钻石余额不足，是否前往购买"));
        app.tap("取消").tap("break_egg_history_tv").waitMs(1000);
        app.tap("second_back_img").tap("break_egg_ranking_tv").waitMs(1000);
        assertTrue(Backend.calls.contains("GET /user/userTreasureChestWinnerRecord/myWinRecord/v4"));
        assertTrue(Backend.calls.contains("GET /tran/diamondRecord/todayEggRank/v4"));
    }

    /** Lets the app run until done holds (loopback answers take real time), at most ~10 s. */
    static void until(AppDriver app, java.util.function.BooleanSupplier done) {
        app.until(done, 10000);
    }

    @Test
    public void starPoolOpensFromTheBannerAndPostsAGossip() {
        app = SignIn.toMain("13800000035");
        // The banner turns its pages by itself: tap them in turn until the star pool opens.
        android.view.ViewGroup pager = ((XBanner) app.activity().findViewById(com.evritec.orangerabbitplanet.R.id.banner)).getViewPager();
        for (long i = 0, end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end && !(app.activity() instanceof SavingPotActivity); i++) {
            if (pager.getChildCount() > 0) pager.getChildAt((int) (i % pager.getChildCount())).performClick();
            app.waitMs(200);
        }
        assertEquals(SavingPotActivity.class, app.activity().getClass());
        Backend.gave(Backend.mobileUser("13800000135"), Backend.mobileUser("13800000235"), 10); // a gift elsewhere feeds the pool
        until(app, () -> app.texts().contains("10.0钻"));
        assertTrue(app.describe(), app.texts().containsAll(java.util.Arrays.asList("1人参与", "1个", "10.0钻")));
        app.tap("iv_what"); // the rules (PiggyBankDialog)
        until(app, () -> app.texts().contains("房间内送出礼物可为存钱罐充能"));
        assertTrue(app.describe(), app.texts().contains("房间内送出礼物可为存钱罐充能"));
        app.tap("iv_close").tap("iv_opt_2").waitMs(1000);
        String talk = "好想要那个礼物";
        until(app, () -> app.texts().contains(talk));
        assertTrue(app.describe(), app.texts().contains(talk));
        // The list cancels its post once it has closed (at once here: the popup stand-in has no closing animation,
        // during which the post goes out on a device), so the tap's background work runs in place.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.trampoline());
        app.tap("iv_roast_btn");
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        assertTrue(Backend.calls.contains("POST /op/starTalk"));
        assertFalse(app.describe(), app.texts().contains("冲鸭")); // the list closed
        // The pool's WebSocket brings the gossip back: its bubble shows it (and hides after its animation).
        android.widget.TextView bubble = (android.widget.TextView) ((android.view.ViewGroup) app.activity().findViewById(com.evritec.orangerabbitplanet.R.id.cl_gossip_01)).getChildAt(2);
        until(app, () -> talk.contentEquals(bubble.getText()));
        assertEquals(talk, bubble.getText().toString());
    }

    /** Signs in with a room of another user open, enters it from the party list and takes a seat (microphone allowed). */
    private void seatedInRoom(String mobile, String roomName) {
        app = RoomJobsTest.enterRoom(mobile, Backend.openRoom(Backend.mobileUser("138000001" + mobile.substring(9)), roomName, "唱歌"));
        app.tap("seat_avatar_img");
        until(app, () -> !app.texts().contains("1号麦"));
    }

    @Test
    public void musicPlayerPlaysPausesSkipsAndSetsTheVolume() {
        Backend.addSong(Backend.mobileUser("13800000031"), "晴天");
        Backend.addSong(Backend.mobileUser("13800000031"), "小幸运");
        // The device reads each song's length (3:00) when the RTC engine opens it.
        for (int i = 0; i < 2; i++) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(Backend.start() + "/file/song/" + i + ".mp3", new HashMap<>()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, "180000");
        }
        seatedInRoom("13800000031", "音乐房");
        app.touch("iv_music");
        until(app, () -> app.texts().contains("播放列表(共2首）"));
        assertTrue(app.describe(), app.texts().contains("晴天") && app.texts().contains("小幸运"));
        MusicController music = MusicController.getInstance();
        RtcEngine engine = MainApplication.getInstance().getWorkerThread().engine;
        app.tap("play_img");
        until(app, music::getPlaying);
        assertTrue(Backend.calls.contains("GET /yy/index.php"));
        assertEquals("晴天", music.getCurrentTitle());
        assertEquals(180000, engine.getAudioMixingDuration());
        assertTrue(app.describe(), app.texts().contains("03:00"));
        app.tap("play_img");
        assertFalse(music.getPlaying());
        app.tap("next_img");
        until(app, music::getPlaying);
        assertEquals("小幸运", music.getCurrentTitle());
        app.tap("voice_img").drag("voice_seek_bar", 0.5f, 0.5f, 0.5f, 0.75f);
        assertEquals(25, engine.getAudioMixingPublishVolume());
    }

    @Test
    public void job32_searchesAndAddsASong() {
        seatedInRoom("13800000032", "找歌房");
        app.touch("iv_music");
        until(app, () -> app.texts().contains("找歌"));
        app.tap("找歌").waitMs(1000);
        assertEquals(com.evritec.orangerabbitplanet.mvp.ui.music.SearchMusicActivity.class, app.activity().getClass());
        java.util.function.Consumer<String> search = key -> { // types the keyword and presses the keyboard's search key
            app.type("input_edt", key);
            ((android.widget.EditText) app.view("input_edt")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        };
        search.accept("没有这首歌");
        until(app, () -> app.texts().contains("尽力了，真没找到~"));
        assertTrue(app.describe(), app.texts().contains("尽力了，真没找到~"));
        search.accept("风");
        until(app, () -> app.texts().contains("起风了"));
        assertFalse(app.describe(), app.texts().contains("晴天"));
        app.tap("起风了").waitMs(1000);
        assertEquals("添加成功", app.lastToast());
        assertTrue(Backend.calls.contains("POST /live/roomUserMusic/insertV2"));
        app.tap("tv_back").waitMs(1000); // back to the room, its music popup still open
        until(app, () -> app.texts().contains("播放列表(共1首）"));
        assertTrue(app.describe(), app.texts().contains("起风了"));
    }
}
