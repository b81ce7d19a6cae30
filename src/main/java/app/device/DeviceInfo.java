/*
 * Static helpers report sizes in pixels: screen width and height come from the system-wide display
 * metrics, and the status and navigation bar heights are framework dimension resources resolved
 * through the given Context. The status bar lookup reflects on the internal framework R dimen
 * class, while the navigation bar lookup uses a public identifier query.
 */
package app.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class DeviceInfo {

    public static int getScreenHeight() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int getScreenWidth() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Stays -1 if any reflective step throws, so callers can tell failure apart from a real
        // height.
        int statusBarHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            // The static field holds a resource id, read as an object and parsed from its string
            // form before being resolved to pixels.
            int tmpHeight = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(tmpHeight);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    /** Height of the system navigation bar in pixels, 0 when the system declares none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
