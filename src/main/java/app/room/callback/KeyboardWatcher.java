/*
 * Detects soft-keyboard show and hide by reading the decor view's visible display frame height on
 * each global layout pass. Static register builds one watcher per call and files it under the
 * activity's hashCode in a shared map. Unregister clears every listener for that activity, removes
 * each layout hook and drops the entry. Each watcher compares against its last height and reports
 * only changes over 200 pixels.
 */
package app.room.callback;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;

/**
 * Utility class to watch keyboard visibility on Activity
 */
public class KeyboardWatcher {
    public View decorView;
    public int lastVisibleHeight;
    public KeyboardListener listener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Static and keyed by Activity.hashCode(), so each register needs a matching unregister on the
     * same activity, or its watchers and decor views stay held here.
     */
    public static final Map<Integer, ArrayList<KeyboardWatcher>> activityWatchers = new HashMap<>();

    public static void register(Activity activity, KeyboardListener listener) {
        ArrayList<KeyboardWatcher> watchers = activityWatchers.get(activity.hashCode());
        if (watchers == null) {
            watchers = new ArrayList<>();
            activityWatchers.put(activity.hashCode(), watchers);
        }
        KeyboardWatcher watcher = new KeyboardWatcher(activity);
        watcher.setListener(listener);
        watchers.add(watcher);
    }

    public static void unregister(Activity activity) {
        ArrayList<KeyboardWatcher> watchers = activityWatchers.get(activity.hashCode());
        if (watchers != null) {
            for (KeyboardWatcher watcher : watchers) {
                watcher.setListener(null);
                watcher.detach();
            }
        }
        activityWatchers.remove(activity.hashCode());
    }

    /**
     * The layout hook is attached here, before setListener runs; until a listener is set, the null
     * checks skip the callbacks, but heights are still tracked.
     */
    public KeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();

        layoutListener = this::checkKeyboardHeight;
        if (layoutListener != null) {
            decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public void detach() {
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    private void checkKeyboardHeight() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.height();
        System.out.println("" + visibleHeight);

        // Zero marks "not yet measured", so the first reading only sets the baseline.
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = visibleHeight;
            return;
        }

        // Differences of 200 or less in either direction match neither branch below and keep the
        // old baseline, so small shifts add up against it.
        if (lastVisibleHeight == visibleHeight) {
            return;
        }

        Timber.tag("AAAA").d("height: " + (lastVisibleHeight - visibleHeight) + " listener is null: " + (listener == null));

        // Example: baseline 2000, new height 1200 gives 800, over 200, so onKeyboardShown(800)
        // fires and 1200 becomes the baseline; a later 2000 then gives onKeyboardHidden(800).
        if (lastVisibleHeight - visibleHeight > 200) {
            // Keyboard is shown
            if (listener != null) {
                Timber.tag("AAAA").d("keyBoardShow");
                listener.onKeyboardShown(lastVisibleHeight - visibleHeight);
            }
            lastVisibleHeight = visibleHeight;
        } else if (visibleHeight - lastVisibleHeight > 200) {
            if (listener != null) {
                listener.onKeyboardHidden(visibleHeight - lastVisibleHeight);
            }
            lastVisibleHeight = visibleHeight;
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden(int keyboardHeight);
    }
}
