package runner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.device.SpUtils;
import standin.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the app the way a user does: starts it from the manifest's launcher against the backend stand-in, follows
 * the activities it starts and finishes, and taps, types and goes back. Used by the start runner and the job tests.
 */
public final class AppDriver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The app's started services, by class name (a started service gets later starts as further commands). */
    public final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int servicesRun;
    /** Permission requests already answered. */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** The app an earlier start left running (a test that did not close it). */
    private static AppDriver last;

    private AppDriver() {}

    /** Starts the backend stand-in, then the launcher activity. */
    public static AppDriver start() {
        Backend.start();
        // A fresh process: the earlier run's activities (and their event subscriptions) end.
        if (last != null) last.close();
        // A fresh process: SpUtils' static instances would still hold an earlier test's application's prefs.
        SpUtils.instances.clear();
        // ... and no RTC engine yet (the SDK keeps one per process).
        io.agora.rtc.RtcEngine.destroy();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        AppDriver driver = last = new AppDriver();
        driver.open(main.setClassName(app, launcher.activityInfo.name));
        return driver;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
        settle();
    }

    /** Runs what is due on the main looper, then follows started and finished activities. */
    private void settle() {
        runUntil(android.os.SystemClock.uptimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        for (Intent s; (s = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> c = s.getComponent() == null ? null : services.remove(s.getComponent().getClassName());
            if (c != null) c.destroy();
        }
        // Started services run once each; the record stays for tests that look at it.
        List<Intent> started = shadowOf(app).getAllStartedServices();
        for (servicesRun = Math.min(servicesRun, started.size()); servicesRun < started.size(); ) runService(started.get(servicesRun++));
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            if (next.getComponent() != null) open(next);
            else settle(); // one for another app (a share sheet): what is due runs on
            return;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity done = stack.pop().pause().stop().destroy().get();
            // What a finished activity answered goes back to the one that started it for a result.
            ShadowActivity s = shadowOf(done);
            if (!stack.isEmpty() && s.getResultIntent() != null) shadowOf(stack.peek().get()).receiveResult(done.getIntent(), s.getResultCode(), s.getResultIntent());
            if (!stack.isEmpty()) stack.peek().restart().resume();
            runUntil(android.os.SystemClock.uptimeMillis());
        }
        // One that finished under the top one (finish() after starting the next) is destroyed too, as on a device.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c != stack.peek() && c.get().isFinishing() && stack.remove(c)) c.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private void runService(Intent intent) {
        if (intent.getComponent() == null) return;
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> c = services.get(name);
        try {
            if (c == null) services.put(name, c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no service class " + name, e);
        }
        c.withIntent(intent).startCommand(0, 1);
        runUntil(android.os.SystemClock.uptimeMillis());
    }

    /** Ends the app's activities, top first, so none of this run's windows is left for the next test. */
    public void close() {
        if (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
        for (ServiceController<? extends Service> c : services.values()) c.destroy();
        services.clear();
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets time pass: delayed posts, countdowns and background answers run. */
    public AppDriver waitMs(long ms) {
        for (long t = 0; t < ms; t += 100) {
            // 10 ms at a time, each followed by what the app started: a device creates a started activity within
            // milliseconds, before answers that take a network's time (the RTC join's 100 ms) come in.
            for (int step = 0; step < 10; step++, settle()) runUntil(android.os.SystemClock.uptimeMillis() + 10);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
        }
        // Then, in real time, until the app's calls to the backend are answered and their answers handled.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            long taken = Backend.taken();
            settle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (Backend.quiet(50) && Backend.taken() == taken) break;
        }
        settle();
        return this;
    }

    /**
     * Runs the main looper's tasks due by app time until, one at a time, and stops where the app has started an
     * activity: a device creates it on the next turns of its looper. Run to idle, a spinner's frames (each moves app
     * time on) could let an answer due later come first: the RTC join's, whose room data a new room's screen missed.
     */
    private void runUntil(long until) {
        ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
            long now = android.os.SystemClock.uptimeMillis(), next = main.getNextScheduledTaskTime().toMillis();
            if (!main.isIdle()) main.runOneTask();
            else if (now >= until) return;
            else org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis((next > now && next < until ? next : until) - now));
        }
    }

    /** Lets time pass until shown holds or ms of real time pass (answers come on real threads); returns shown. */
    public boolean until(java.util.function.BooleanSupplier shown, long ms) {
        for (long end = System.currentTimeMillis() + ms; !shown.getAsBoolean() && System.currentTimeMillis() < end; ) waitMs(100);
        return shown.getAsBoolean();
    }

    /** Taps the view on screen with this id name, or else the text view showing this text, as a finger: at its middle. */
    public AppDriver tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to tap: " + idOrText + " in " + describe());
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        // A finger clicks only a view that takes clicks, the view itself or one it lies in.
        if (!target.isClickable()) throw new AssertionError("not clickable: " + idOrText + " (" + name(v) + ") in " + describe());
        // A finger does not click a disabled view.
        if (!v.isEnabled() || !target.isEnabled()) throw new AssertionError("disabled: " + idOrText + " (" + name(target) + ") in " + describe());
        // Nor one of zero size, which no finger can reach.
        if (target.getWidth() == 0 || target.getHeight() == 0) throw new AssertionError("zero size: " + idOrText + " (" + name(target) + ") in " + describe());
        return press(v, idOrText, target);
    }

    /** A finger's press on v at its middle: down, then up where it went down. */
    private AppDriver press(View v, String idOrText, View target) {
        return finger(v, idOrText, target, new float[][]{{0.5f, 0.5f}, {0.5f, 0.5f}}, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    /**
     * Puts a finger on v at these points (fractions of its part on screen) through its window, as a device routes
     * touches: fails if a window that holds every touch (a dialog) lies over v's, or if another view takes the touch
     * where it lands (a popup laid over the content), rather than v, a view in it or one it lies in.
     */
    private AppDriver finger(View v, String idOrText, View target, float[][] at, int... actions) {
        View root = v.getRootView();
        List<View> roots = roots();
        for (int i = roots.size() - 1; roots.get(i) != root; i--) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) roots.get(i).getLayoutParams();
            if ((lp.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                throw new AssertionError("covered: " + idOrText + " (by the window " + lp.getTitle() + ") in " + describe());
            }
        }
        Rect r = new Rect(), in = new Rect(); // in the window's coordinates
        v.getGlobalVisibleRect(r);
        target.getGlobalVisibleRect(in);
        long t = android.os.SystemClock.uptimeMillis();
        float[][] p = new float[actions.length][];
        for (int i = 0; i < actions.length; i++) p[i] = new float[]{r.left + at[i][0] * r.width(), r.top + at[i][1] * r.height()};
        View hit = down(root, t, p[0]);
        // Where another view lies over v's middle, a tap goes down on the part the user sees: the first point of a
        // 5 x 5 grid over target's part on screen where v (or one it lies in) takes it.
        for (int g = 0; g < 25 && actions.length == 2 && !takes(hit, v); g++) {
            send(root, t, MotionEvent.ACTION_CANCEL, p[0]);
            p[0] = p[1] = new float[]{in.left + (g % 5 + 0.5f) * in.width() / 5, in.top + (g / 5 + 0.5f) * in.height() / 5};
            hit = down(root, t, p[0]);
        }
        if (!takes(hit, v)) {
            send(root, t, MotionEvent.ACTION_CANCEL, p[0]);
            settle();
            throw new AssertionError("covered: " + idOrText + " (by " + name(hit) + ") in " + describe());
        }
        for (int i = 1; i < actions.length; i++) send(root, t, actions[i], p[i]);
        settle();
        return this;
    }

    /** Puts a finger down at this point of the window; returns the view that took it (each group's touch target, down to the last). */
    private static View down(View root, long t, float[] at) {
        send(root, t, MotionEvent.ACTION_DOWN, at);
        View hit = root;
        for (Object to; hit instanceof ViewGroup && (to = ReflectionHelpers.getField(hit, "mFirstTouchTarget")) != null; ) hit = ReflectionHelpers.getField(to, "child");
        return hit;
    }

    private static void send(View root, long t, int action, float[] at) {
        MotionEvent e = MotionEvent.obtain(t, t, action, at[0], at[1], 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Whether the view that took the finger is v, in it, or one it lies in (the one that takes its clicks, or a group that takes its children's touches). */
    private static boolean takes(View hit, View v) {
        return within(hit, v) || within(v, hit);
    }

    private static boolean within(View v, View group) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == group) return true;
        return false;
    }

    private static String name(View v) {
        // An id the app generated (View.generateViewId) names no resource.
        return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /** Allows these permissions as the user tapping Allow; a request the app waits on gets its answer once all it asked for are allowed. */
    public AppDriver grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
            if (r == null || answered.contains(r)) continue;
            int[] results = new int[r.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) results[i] = c.get().checkSelfPermission(r.requestedPermissions[i]);
            if (java.util.Arrays.stream(results).allMatch(g -> g == PackageManager.PERMISSION_GRANTED) && answered.add(r)) {
                // As the system's prompt answers: through the activity's result dispatch, which ends its open request.
                Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, r.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
                ReflectionHelpers.callInstanceMethod(Activity.class, c.get(), "dispatchRequestPermissionsResult",
                        ReflectionHelpers.ClassParameter.from(int.class, r.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, data));
            }
        }
        settle();
        return this;
    }

    /** Answers the picker on top (PictureSelector's screen) with this image or video file, as the user choosing it. */
    public AppDriver pick(File file) {
        if (!activity().getClass().getName().startsWith("com.luck.picture.lib.")) throw new AssertionError("no picker on top: " + describe());
        if (!file.isFile()) throw new AssertionError("no file " + file);
        LocalMedia m = new LocalMedia();
        m.setPath(file.getAbsolutePath());
        m.setRealPath(file.getAbsolutePath());
        m.setFileName(file.getName());
        m.setSize(file.length());
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file); // null for a video
            m.setWidth(image == null ? 0 : image.getWidth());
            m.setHeight(image == null ? 0 : image.getHeight());
            if (image == null) try (java.nio.channels.FileChannel c = java.nio.channels.FileChannel.open(file.toPath())) {
                mp4Boxes(c.map(java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, c.size()), 0, (int) c.size(), m);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        m.setMimeType(java.net.URLConnection.guessContentTypeFromName(file.getName()));
        return answer(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(m))));
    }

    /** A video's duration (mvhd) and size (its video track's tkhd) as a phone's picker reports them, from the mp4's boxes. */
    private static void mp4Boxes(java.nio.ByteBuffer b, int from, int to, LocalMedia m) {
        for (int at = from; at + 8 <= to; ) {
            long size = b.getInt(at) & 0xffffffffL;
            int body = at + (size == 1 ? 16 : 8);
            size = size == 1 ? b.getLong(at + 8) : size == 0 ? to - at : size;
            String type = new String(new byte[]{b.get(at + 4), b.get(at + 5), b.get(at + 6), b.get(at + 7)}, java.nio.charset.StandardCharsets.US_ASCII);
            boolean v1 = body < to && b.get(body) == 1;
            if (type.equals("moov") || type.equals("trak")) mp4Boxes(b, body, (int) (at + size), m);
            if (type.equals("mvhd")) m.setDuration((v1 ? b.getLong(body + 24) : b.getInt(body + 16) & 0xffffffffL) * 1000 / b.getInt(body + (v1 ? 20 : 12)));
            if (type.equals("tkhd") && b.getInt(body + (v1 ? 88 : 76)) != 0) { // 16.16 fixed point; 0 in a sound track
                m.setWidth(b.getInt(body + (v1 ? 88 : 76)) >>> 16);
                m.setHeight(b.getInt(body + (v1 ? 92 : 80)) >>> 16);
            }
            if (size < 8) return;
            at += size;
        }
    }

    /** Touches the view (down, then up in place), for views that act on touches rather than clicks. */
    public AppDriver touch(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to touch: " + idOrText + " in " + describe());
        return press(v, idOrText, v);
    }

    /** Drags a finger over the view from one point to another (fractions of its part on screen): down, moves along the way, up. */
    public AppDriver drag(String idOrText, float fromX, float fromY, float toX, float toY) {
        View v = find(idOrText);
        if (v == null) throw new AssertionError("nothing to drag: " + idOrText + " in " + describe());
        float[][] at = new float[6][];
        int[] actions = new int[6];
        for (int i = 0; i < 6; i++) {
            float f = Math.min(i, 4) / 4f;
            at[i] = new float[]{fromX + f * (toX - fromX), fromY + f * (toY - fromY)};
            actions[i] = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
        }
        return finger(v, idOrText, v, at, actions);
    }

    /** Types into the text field, touched first as a finger does. */
    public AppDriver type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) throw new AssertionError("no text field " + id + " in " + describe());
        press(v, id, v);
        ((EditText) v).setText(text);
        settle();
        return this;
    }

    /** Ends the top activity with this answer, as a user choosing in a screen of the system or a library (picker) does. */
    public AppDriver answer(int resultCode, Intent data) {
        activity().setResult(resultCode, data);
        activity().finish();
        settle();
        return this;
    }

    /** The back key, as a device sends it: to the top window that takes keys (a dialog, or the activity's, where a popup laid over it takes it first). */
    public AppDriver back() {
        View top = null;
        for (View r : roots()) if ((((WindowManager.LayoutParams) r.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) top = r;
        if (top == null) activity().onBackPressed();
        else for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(String idOrText) {
        return (T) find(idOrText);
    }

    private View find(String idOrText) {
        // A device draws a frame every 16 ms, and drawing moves scrolls on (a ViewPager's or ScrollView's smooth scroll
        // steps in computeScroll); nothing draws here, so each view takes that step before the user looks.
        for (View r : roots()) scrolls(r);
        settle();
        Activity a = activity();
        int id = a == null ? 0 : a.getResources().getIdentifier(idOrText, "id", a.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // By id the first in order, but popups laid over the window's decor view (its last children) first.
            View found = id != 0 ? onScreen(roots.get(i), v -> v.getId() == id, 1) : null;
            if (found == null) found = onScreen(roots.get(i), v -> v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()), Integer.MAX_VALUE);
            if (found != null) return found;
        }
        return null;
    }

    private static void scrolls(View v) {
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrolls(((ViewGroup) v).getChildAt(i));
    }

    /** The first view on screen (shown and within its window's visible bounds) that matches; children last (drawn last) first down to lastFirst levels, then in order. */
    private static View onScreen(View v, java.util.function.Predicate<View> match, int lastFirst) {
        if (!v.isShown()) return null;
        if (match.test(v) && v.getGlobalVisibleRect(new Rect())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewGroup g = (ViewGroup) v;
            View f = onScreen(g.getChildAt(lastFirst > 0 ? g.getChildCount() - 1 - i : i), match, lastFirst - 1);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The windows on screen, bottom to top: the top activity's (popups laid over its decor view are in it), its
     * dialogs and popups, then overlays (floats), which lie over every activity. A covered activity's windows, and
     * its dialogs', are hidden, as on a device.
     */
    public List<View> roots() {
        Activity a = activity();
        android.os.IBinder top = a == null ? null : a.getWindow().getAttributes().token;
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            boolean sub = lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
            if (v.isShown() && (lp.type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW || lp.token != null
                    && (lp.token == top || sub && out.stream().anyMatch(r -> r.getWindowToken() == lp.token)))) out.add(v);
        }
        out.sort(java.util.Comparator.comparing(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type >= WindowManager.LayoutParams.FIRST_SYSTEM_WINDOW));
        return out;
    }

    /** The texts a user sees now, top window first. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) collect(roots.get(i), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t.length() == 0 && v instanceof EditText && ((EditText) v).getHint() != null) t = "[" + ((EditText) v).getHint() + "]";
            if (t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text of the last toast shown, or null. */
    public String lastToast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && t.getView() != null) {
            List<String> out = new ArrayList<>();
            toastTexts(t.getView(), out);
            text = String.join(" ", out);
        }
        return text;
    }

    /** A toast's own view is never attached, so its texts are read without the shown check. */
    private static void toastTexts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) toastTexts(((ViewGroup) v).getChildAt(i), out);
    }

    public String describe() {
        Activity a = activity();
        ShadowActivity.PermissionsRequest asks = a == null ? null : shadowOf(a).getLastRequestedPermission();
        return (a == null ? "(no activity)" : a.getClass().getName()) + " " + texts()
                + (lastToast() == null ? "" : " toast: " + lastToast())
                + (asks == null || answered.contains(asks) ? "" : " asks: " + String.join(",", asks.requestedPermissions));
    }

    /** Draws the windows on screen into a PNG. */
    public void screenshot(File png) throws IOException {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        View base = roots.get(0);
        Bitmap b = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        for (View r : roots) {
            int[] at = new int[2];
            r.getLocationOnScreen(at);
            // Robolectric leaves every window at the top left; a popup or dialog is drawn where its gravity and offsets put it.
            if (r != base && r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
                android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) r.getLayoutParams();
                android.graphics.Rect out = new android.graphics.Rect();
                android.view.Gravity.apply(lp.gravity, r.getWidth(), r.getHeight(), new android.graphics.Rect(0, 0, b.getWidth(), b.getHeight()), lp.x, lp.y, out, r.getLayoutDirection());
                at[0] = out.left;
                at[1] = out.top;
            }
            c.save();
            c.translate(at[0], at[1]);
            r.draw(c);
            c.restore();
        }
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
