package explore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import runner.AppDriver;
import runner.SignIn;
import standin.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    static void p(String s, AppDriver app) { System.out.println("EXPLORE " + s + " -> " + app.describe()); }

    static void dump(android.view.View v, String ind) {
        if (!v.isShown()) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String extra = v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : "";
        if (v instanceof android.widget.TextView) extra += " '" + ((android.widget.TextView) v).getText() + "'";
        System.out.println("EXPLORE " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + extra);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }
    @Test public void j13() {
        org.json.JSONObject dummy = null;
        com.alibaba.fastjson.JSONObject room = Backend.openRoom(Backend.mobileUser("13800000113"), "口令房");
        AppDriver app = SignIn.toMain("13800000013");
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(android.content.ClipData.newPlainText("code", "时空APP#R" + room.get("roomNumber")));
        try { app.tap("ranking_img"); app.back(); app.waitMs(1500); p("resume", app); app.tap("enter_btn"); app.waitMs(500); p("enter", app);
              android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService(); System.out.println("EXPLORE svc " + i + " " + (i == null ? null : i.getExtras())); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
    @Test public void j7() {
        Backend.openRoom(Backend.mobileUser("13800000107"), "今日推荐房");
        AppDriver app = SignIn.toMain("13800000007");
        p("main", app);
        app.waitMs(1000); p("wait", app);
        try { app.tap("cancel_btn"); app.waitMs(1000); p("cancel", app); app.tap("tv_room_info"); app.waitMs(3000); p("room", app); android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService(); System.out.println("EXPLORE svc " + i + " " + (i == null ? null : i.getExtras())); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
    @Test public void j8() {
        Backend.openRoom(Backend.mobileUser("13800000108"), "派对房");
        AppDriver app = SignIn.toMain("13800000008");
        try { app.tap("派对"); app.waitMs(1000); p("party", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        dump(app.activity().getWindow().getDecorView(), "");
        try { app.tap("电台"); app.waitMs(1000); p("topic", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
    @Test public void j9() {
        AppDriver app = SignIn.toMain("13800000009");
        try { app.tap("iv_cover"); app.waitMs(1000); p("banner", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
    }
    @Test public void j10() {
        AppDriver app = SignIn.toMain("13800000010");
        try { app.tap("ranking_img"); app.waitMs(1000); p("rank", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        try { app.tap("魅力榜"); app.waitMs(1000); p("charm", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        try { app.tap("甜心榜"); app.waitMs(1000); p("sweet", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
    @Test public void j12() {
        System.setProperty("amap.location", "30.27,120.15,杭州");
        Backend.mobileUser("13800000112").fluentPut("latitude", 30.28).fluentPut("longitude", 120.16).fluentPut("nickName", "近邻小王").fluentPut("perfectInfo", "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        AppDriver app = SignIn.toMain("13800000012");
        try { app.tap("msg_btn"); app.waitMs(1000); p("msg", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        try { app.tap("附近的人"); app.waitMs(2000); p("nearby", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
    @Test public void j14() {
        AppDriver app = SignIn.toMain("13800000014");
        try { app.tap("mine_btn"); app.waitMs(1000); p("mine", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        try { app.tap("iv_active"); app.waitMs(1000); p("active", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        try { app.tap("show_img_02"); p("toast", app); app.tap("show_img"); app.waitMs(1000); p("web", app); } catch (Throwable t) { System.out.println("EXPLORE " + t); }
        System.out.println("EXPLORE calls " + Backend.calls);
    }
}
