package com.evritec.orangerabbitplanet.mvp.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.util.AppDirs;
import com.evritec.orangerabbitplanet.mvp.ui.MainActivity;
import com.evritec.orangerabbitplanet.mvp.ui.login.LoginJobsTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;
import standin.backend.Feed;

/** Jobs 44-52 and 82: each signs in, joins a circle and publishes a dynamic there through the app first. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest {
    private static AppDriver started;

    @After
    public void close() {
        if (started != null) started.close();
    }

    /** Lets time pass until the text shows (answers come back on real threads). */
    static AppDriver until(AppDriver app, String text) {
        return until(app, a -> a.texts().contains(text));
    }

    static AppDriver until(AppDriver app, java.util.function.Predicate<AppDriver> done) {
        app.until(() -> done.test(app), 20000);
        return app;
    }

    static AppDriver until(AppDriver app, Class<?> screen) {
        return until(app, a -> screen.isInstance(a.activity()));
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Types a reply on the detail or thread page and sends it; the field empties once it went out. */
    static AppDriver reply(AppDriver app, String text) {
        app.type("input_edt", text);
        sleep(900); // the send button takes one tap per 800 ms of real time
        app.tap("iv_send");
        return until(app, a -> ((android.widget.TextView) a.view("input_edt")).length() == 0);
    }

    /** Signs in, opens the dynamics tab, joins the circle 摄影 and opens its publish screen. */
    static AppDriver compose(String mobile) {
        AppDriver app = started = SignIn.toMain(mobile);
        app.tap("active_btn");
        app.tap("iv_enter");
        until(app, "摄影").tap("热门圈子").waitMs(500).tap("摄影"); // on the hot circles' page
        until(app, "加入").tap("加入");
        return until(app, "已加入").tap("fab");
    }

    /** Publishes the text (and a picture picked at each view given) in the circle 摄影; ends on the circle page. */
    static AppDriver publish(String mobile, String text, String... pictures) {
        AppDriver app = compose(mobile);
        app.tap("right_tv");
        assertEquals("请输入动态内容", app.lastToast());
        for (String picker : pictures) LoginJobsTest.pickPhoto(app, picker); // a red square each
        app.type("input_edt", text);
        sleep(900); // the button takes one tap per 800 ms of real time
        app.tap("right_tv");
        return until(until(app, CircleDetailsActivity.class), text);
    }

    /** Opens the dynamic showing this text and waits for its detail. */
    static AppDriver detail(AppDriver app, String text) {
        // Once the page has settled, as a user looks before tapping.
        until(app.waitMs(1000).tap(text), DynamicDetailsActivity.class).waitMs(300); // the loaded detail clears the comment field
        return until(app, a -> screen(a).contains(text));
    }

    /** The views shown in the top activity's own window, parents first. */
    static java.util.List<android.view.View> views(AppDriver app) {
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(app.activity().getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (!v.isShown()) continue;
            out.add(v);
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    /** The texts of the top activity's own window. */
    static java.util.List<String> screen(AppDriver app) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.view.View v : views(app)) if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        return out;
    }

    /** How many views with this id on the top screen show the picked (red) picture, as drawn. */
    static int red(AppDriver app, String id) {
        return shows(app, id, android.graphics.Color.RED);
    }

    /** How many views with this id on the top screen show this colour at their middle, as drawn. */
    static int shows(AppDriver app, String id, int colour) {
        int n = 0, res = app.activity().getResources().getIdentifier(id, "id", app.activity().getPackageName());
        for (android.view.View v : views(app)) {
            if (v.getId() != res || v.getWidth() == 0) continue;
            android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(v.getWidth(), v.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            v.draw(new android.graphics.Canvas(b));
            if (b.getPixel(v.getWidth() / 2, v.getHeight() / 2) == colour) n++;
        }
        return n;
    }

    /** A finger's tap (down, up) on the view: the like and collect hearts react to touches, not clicks. */
    static AppDriver touch(AppDriver app, String id) {
        return app.touch(id).waitMs(100);
    }

    /** Back until the main tabs show. */
    static AppDriver home(AppDriver app) {
        for (int i = 0; i < 6 && !(app.activity() instanceof MainActivity); i++) app.back();
        return app;
    }

    @Test
    public void job45PublishesIntoACircle() {
        AppDriver app = compose("13800000045");
        LoginJobsTest.pickPhoto(app, "iv_photo");
        until(app, a -> red(a, "show_img") == 1);
        until(app.tap("delete_tag_img"), a -> red(a, "show_img") == 0); // the first tap on its delete mark removes it
        assertEquals(app.describe(), 0, red(app, "show_img"));
        LoginJobsTest.pickPhoto(app, "iv_photo");
        LoginJobsTest.pickPhoto(app, "iv_add");
        until(app, a -> red(a, "show_img") == 2);
        assertEquals(app.describe(), 2, red(app, "show_img")); // both uploaded pictures, from the CDN
        app.type("input_edt", "今天天气真好");
        until(until(app.tap("right_tv"), CircleDetailsActivity.class), "今天天气真好");
        assertTrue(app.describe(), app.texts().contains("今天天气真好"));
        assertTrue(Backend.calls.contains("POST /user/userDynamic"));
        until(app, a -> red(a, "iv_image") == 2); // the pictures load after the text
        assertEquals(app.describe(), 2, red(app, "iv_image")); // in the circle's feed
        until(app.tap("iv_image"), a -> red(a, "photo_view") == 2); // the big image viewer (job 62), the next page ready
        assertEquals(app.describe(), 2, red(app, "photo_view"));
    }

    @Test
    public void job44FeedShowsItAndALikeCounts() {
        AppDriver app = home(publish("13800000044", "广场上的新动态"));
        until(app, "广场上的新动态").waitMs(1000); // the plaza settled, as a user looks before tapping
        touch(app, "iv_praise");
        until(app, a -> Backend.calls.contains("POST /user/userDynamicCommentZan/dynamic"));
        assertTrue(app.describe() + Backend.calls, Backend.calls.contains("POST /user/userDynamicCommentZan/dynamic"));
        // The circles' feed, beside the plaza, shows it too.
        until(app.tap("圈子"), a -> java.util.Collections.frequency(a.texts(), "广场上的新动态") == 2);
        assertTrue(app.describe(), Backend.calls.contains("GET /user/userDynamic/userCircleDynamic") && java.util.Collections.frequency(app.texts(), "广场上的新动态") == 2);
    }

    @Test
    public void job44HotCommentersNameOpensTheirProfile() {
        com.alibaba.fastjson.JSONObject commenter = Backend.mobileUser("13800002044").fluentPut("nickName", "热评人");
        Feed.post(Backend.mobileUser("13800001044"), "有热评");
        Feed.comment(commenter, "有热评", "沙发"); // the dynamic's first comment shows under it in the feed
        AppDriver app = started = SignIn.toMain("13800000144").tap("active_btn");
        until(app, "热评人：沙发").waitMs(1000);
        // A finger's tap on the nickname at the start of the hot comment's line.
        until(app.drag("tv_comment_content", 0.02f, 0.5f, 0.02f, 0.5f), com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew.class);
        assertEquals(app.describe(), commenter.getString("id"), app.activity().getIntent().getStringExtra("jump_data"));
    }

    @Test
    public void job46DetailShowsAPostedComment() {
        AppDriver app = publish("13800000046", "求评论", "iv_photo", "iv_add");
        detail(app, "求评论");
        assertTrue(app.describe(), app.texts().contains("评论 0"));
        until(app, a -> red(a, "iv_image") == 2);
        assertEquals(app.describe(), 2, red(app, "iv_image")); // the dynamic's two pictures
        LoginJobsTest.pickPhoto(app, "menu_picture");
        app.type("input_edt", "好看");
        app.tap("iv_send");
        until(until(app, "评论 1"), a -> red(a, "iv_img") == 1);
        assertTrue(app.describe(), app.texts().contains("好看") && red(app, "iv_img") == 1); // the comment's picture
        assertTrue(Backend.calls.contains("POST /user/userDynamicComment"));
    }

    @Test
    public void job47ReplyThreadAndLikers() throws Exception {
        com.alibaba.fastjson.JSONObject author = Backend.mobileUser("13800000047").fluentPut("icon", Backend.start() + "/file/avatar/47.png");
        AppDriver app = publish("13800000047", "来回复");
        detail(app, "来回复");
        touch(app, "iv_praise");
        until(app, "1人赞过").back();
        detail(app, "来回复"); // reopened: the likers' row as the server lists it
        int colour = com.evritec.orangerabbitplanet.mvp.ui.room.RoomScreensJobsTest.served(author);
        until(app, a -> shows(a, "iv_avatar", colour) == 2); // the author's avatar and the liker's
        assertEquals(app.describe(), 2, shows(app, "iv_avatar", colour));
        until(app, "1人赞过").tap("fl_member");
        until(app, a -> screen(a).contains(Backend.mobileUser("13800000047").getString("nickName")));
        assertTrue(app.describe(), app.activity() instanceof DynamicPraiseListActivity && screen(app).contains(Backend.mobileUser("13800000047").getString("nickName")));
        app.back();
        app.type("input_edt", "楼主好");
        app.tap("iv_send");
        until(app, a -> screen(a).contains("楼主好")).waitMs(1000);
        app.tap("楼主好");
        assertTrue(app.describe(), app.texts().stream().anyMatch(t -> t.startsWith("[回复用户")));
        reply(app, "回复1");
        until(app.drag("sv", 0.5f, 0.8f, 0.5f, 0.2f).tap("回复1"), DynamicCommentActivity.class); // the page scrolled up to the reply
        until(app, a -> screen(a).contains("楼主好"));
        assertEquals(DynamicCommentActivity.class, app.activity().getClass());
        assertTrue(app.describe(), screen(app).contains("楼主好"));
        assertTrue(Backend.calls.stream().anyMatch(c -> c.startsWith("GET /user/userDynamicComment/reply/detail/allReply/")));
    }

    @Test
    public void replyThreadUpdatesTheCommentsRowAfterAHotOneIsLiked() {
        com.alibaba.fastjson.JSONObject other = Backend.mobileUser("13800001047");
        Feed.post(other, "热评在上");
        for (int i = 1; i <= 5; i++) Feed.comment(other, "热评在上", "第" + i + "条"); // 第1-3条 also show as hot comments
        AppDriver app = started = SignIn.toMain("13800002047").tap("active_btn");
        detail(until(app, "热评在上"), "热评在上");
        for (int i = 0; i < 3; i++) app.drag("sv", 0.5f, 0.9f, 0.5f, 0.1f); // down to the last comment, the 5th
        app.waitMs(1000).tap("第1条");
        reply(app, "顶第一条");
        for (int i = 0; i < 3; i++) app.drag("sv", 0.5f, 0.1f, 0.5f, 0.9f);
        touch(app.drag("sv", 0.5f, 0.9f, 0.5f, 0.1f), "iv_praise"); // the first hot comment's (the dynamic's own is scrolled off)
        until(app, a -> Backend.calls.contains("POST /user/userDynamicCommentZan/comment"));
        for (int i = 0; i < 3; i++) app.drag("sv", 0.5f, 0.9f, 0.5f, 0.1f);
        until(app.tap("顶第一条"), DynamicCommentActivity.class); // the 5th comment's reply opens its thread
        until(app, a -> screen(a).contains("顶第一条"));
        reply(app, "再顶一次");
        until(app.back(), a -> screen(a).contains("再顶一次"));
        assertEquals(DynamicDetailsActivity.class, app.activity().getClass());
        assertTrue(app.describe(), screen(app).contains("再顶一次")); // the thread's new reply under the 5th comment
    }

    @Test
    public void job48CollectDeleteReport() {
        Feed.post(Backend.mobileUser("13800001048"), "别人的动态");
        AppDriver app = publish("13800000048", "收藏我");
        detail(app, "收藏我");
        touch(app, "iv_collection");
        until(app, a -> Backend.calls.contains("POST /user/userDynamicCollect"));
        SignIn.mineEnd(home(app).tap("mine_btn"));
        app.tap("my_favorite_tv");
        until(app, a -> screen(a).contains("收藏我"));
        assertTrue(app.describe(), screen(app).contains("收藏我"));
        detail(app, "收藏我");
        app.tap("iv_more");
        app.tap("删除");
        app.tap("确定");
        until(app, a -> "删除成功".equals(a.lastToast()));
        assertEquals("删除成功", app.lastToast());
        home(app).tap("active_btn");
        until(app, "别人的动态");
        detail(app, "别人的动态");
        app.tap("iv_more");
        app.tap("举报");
        until(app, a -> Backend.calls.contains("POST /user/userReport/dynamic"));
        assertTrue(Backend.calls.contains("POST /user/userReport/dynamic"));
    }

    @Test
    public void job49NoticesOfACommentShow() {
        AppDriver app = home(publish("13800000049", "通知我"));
        Feed.comment(Backend.mobileUser("13800001049"), "通知我", "路过");
        // The user taps the avatar once the Mine tab shows whose it is (before, it opens a profile with no id).
        until(app.tap("mine_btn"), "ID " + Backend.mobileUser("13800000049").get("id")).tap("head_img");
        until(app, a -> a.view("sv") != null).drag("sv", 0.5f, 0.8f, 0.5f, 0f); // the profile scrolled up to its dynamics row
        until(app, a -> a.view("tv_dt_number") != null).tap("tv_dt_number");
        until(app, "1条新消息").tap("tv_new_msg");
        until(app, a -> screen(a).contains("评论了你的动态"));
        assertEquals(DynamicMessageActivity.class, app.activity().getClass());
        assertTrue(app.describe(), screen(app).contains(Backend.mobileUser("13800001049").getString("nickName")));
        assertTrue(app.describe(), screen(app).contains("路过")); // a comment's notice shows its text
    }

    @Test
    public void job50SharesAPoster() {
        AppDriver app = home(publish("13800000050", "分享我"));
        until(app, "分享我").waitMs(1000).tap("iv_more"); // once the feed's refresh is in, as detail() taps
        until(app.tap("分享"), a -> Backend.calls.contains("GET /user/userDynamic/shareByPicture"));
        assertEquals(com.evritec.orangerabbitplanet.mvp.ui.share.DynamicShareActivity.class, app.activity().getClass());
        app.waitMs(1000).tap("tv_wx"); // once the poster's loading is done
        until(app, MainActivity.class);
        String poster = cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME).getLastShare().getImageUrl();
        assertTrue(poster, poster.contains("/poster/dynamic_"));
    }

    @Test
    public void job51SearchFindsDynamicsAndCircles() {
        AppDriver app = home(publish("13800000051", "找得到我吗"));
        app.tap("input_edt");
        app.tap("search_btn");
        assertEquals("请输入搜索关键词", app.lastToast());
        app.type("input_edt", "找得到");
        app.tap("search_btn");
        until(app, a -> screen(a).contains("找得到我吗"));
        assertTrue(app.describe(), screen(app).contains("找得到我吗"));
        app.type("input_edt", "摄影");
        app.tap("search_btn");
        until(app, a -> screen(a).contains("去看看"));
        assertTrue(app.describe(), screen(app).contains("去看看"));
    }

    @Test
    public void job52CirclesJoinPinQuit() {
        AppDriver app = publish("13800000052", "圈子里的话");
        app.back();
        app.tap("我的圈子");
        app.waitMs(500);
        app.tap("iv_more");
        app.tap("置顶");
        app.waitMs(500);
        app.tap("iv_more");
        app.tap("退出圈子");
        app.tap("确定");
        until(app, a -> screen(a).contains("暂无圈子数据"));
        assertTrue(Backend.calls.contains("PUT /user/userCircle/top"));
        assertTrue(app.describe(), screen(app).contains("暂无圈子数据"));
    }

    @Test
    public void job82PlaysAFeedVideo() throws java.io.IOException {
        String url = Backend.start() + "/file/video/walk.mp4", video = "[{\"url\":\"" + url + "\",\"width\":720,\"height\":1280,\"duration\":8}]";
        Feed.post(Backend.mobileUser("13800001082"), "看视频").fluentPut("fileType", 2).fluentPut("fileData", video);
        AppDriver app = started = SignIn.toMain("13800000082").tap("active_btn");
        until(app, "看视频");
        app.tap("player");
        until(app, com.evritec.orangerabbitplanet.mvp.ui.media.PlayPickActivity.class);
        assertEquals(com.evritec.orangerabbitplanet.mvp.ui.media.PlayPickActivity.class, app.activity().getClass());
        // Its detail (job 46) shows the video too: the cover frame the server serves for it, and a tap plays it.
        int cover = android.graphics.BitmapFactory.decodeStream(new java.net.URL(url + "?vframe/jpg/offset/0.5").openStream()).getPixel(0, 0);
        detail(app.back(), "看视频");
        until(app, a -> shows(a, "thumbImage", cover) == 1);
        assertTrue(app.describe(), shows(app, "thumbImage", cover) == 1 && screen(app).contains("00:08"));
        until(app.tap("player"), com.evritec.orangerabbitplanet.mvp.ui.media.PlayPickActivity.class);
        assertEquals(url, ((com.evritec.component.core.model.entity.DynamicFile) app.activity().getIntent().getSerializableExtra("jump_data")).getUrl());
    }

    @Test
    public void job82ClipsAPickedVideo() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = compose("13800002082").tap("iv_video");
        // The user picks an 8 s video (16x16 MPEG-4, key frame every 2 s) in the picker.
        app.pick(new java.io.File(getClass().getResource("walk.mp4").getPath()));
        until(app, com.evritec.orangerabbitplanet.mvp.ui.media.VideoDecoderActivity.class).tap("title_right");
        until(app, DynamicCreateActivity.class);
        assertTrue(app.describe(), app.activity() instanceof DynamicCreateActivity && app.view("iv_video_cover").isShown() && app.texts().contains("00:08"));
        app.type("input_edt", "剪好的视频");
        until(app.tap("right_tv"), CircleDetailsActivity.class);
        assertTrue(Backend.calls.contains("POST /user/userDynamic"));
        // The clip was cut into the video folder (<time>walk.mp4) and its compressed copy (c_<time>walk.mp4) uploaded.
        java.io.File dir = AppDirs.Companion.getInstance().getVideoDir();
        String[] clips = dir.list();
        java.util.Arrays.sort(clips);
        assertTrue(String.join(",", clips), clips.length == 2 && clips[1].equals("c_" + clips[0]) && new java.io.File(dir, clips[1]).length() > 0);
    }
}
