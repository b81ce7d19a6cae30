/*
 * Caches one SharedPreferences wrapper per file name and exposes typed getters and putters over
 * it. init must run with the Application before any instance is created, because the constructor
 * reads the static application field. getInstance maps a null or whitespace-only name to the file
 * spUtils and reuses a cached wrapper, so the mode only takes effect on the first request for a
 * name. Each write opens its own editor and either commits synchronously or applies asynchronously
 * depending on the immediate flag, which defaults to false.
 */
package app.device;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("ApplySharedPref")
public class SpUtils {
    public static Application application;
    public SharedPreferences prefs;
    /**
     * Keyed by the resolved file name and shared by every caller in the process.
     */
    public static final Map<String, SpUtils> instances = new ConcurrentHashMap<>();

    public SpUtils(String name, int mode) {
        prefs = application.getApplicationContext().getSharedPreferences(name, mode);
    }

    public static void init(Application application) {
        SpUtils.application = application;
    }

    public static SpUtils getInstance(String spName) {
        // Mode 0 is Context.MODE_PRIVATE.
        return getInstance(spName, 0);
    }

    public static SpUtils getInstance(String spName, int mode) {
        if (isBlank(spName)) {
            spName = "spUtils";
        }

        SpUtils spUtils = instances.get(spName);

        if (spUtils == null) {
            spUtils = new SpUtils(spName, mode);
            instances.put(spName, spUtils);
        }
        return spUtils;
    }

    /**
     * True for null, empty, or all-whitespace text as judged by Character.isWhitespace; for
     * example a space and a tab is blank, while a space, "a" and a space is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }

        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void clearAll() {
        clearAll(false);
    }

    public void clearAll(boolean immediate) {
        if (immediate) {
            // commit writes to disk before returning and blocks the caller; apply updates memory
            // at once and persists in the background.
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }


    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // With -1 as the default, a stored -1 cannot be told apart from a missing key.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(String key, int value, boolean immediate) {
        if (immediate) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public void putLong(String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(String key, long value, boolean immediate) {
        if (immediate) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public void putString(String key, String value) {
        putString(key, value, false);
    }

    public void putString(String key, String value, boolean immediate) {
        if (immediate) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(String key, boolean value, boolean immediate) {
        if (immediate) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

}
