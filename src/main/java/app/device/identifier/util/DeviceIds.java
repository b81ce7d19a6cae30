package app.device.identifier.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import app.common.util.Md5Utils;

/**
 * The device identifiers sent with login and activity reports. OAID needs a vendor identity service,
 * which this device has not: isOaidSupported answers false.
 */
public final class DeviceIds {

    public interface OaidCallback {
        void onSuccess(String oaid);

        void onError(Throwable throwable);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The MD5 of the Android id. */
    public static String getMuid(Context context) {
        String androidId = getAndroidId(context);
        return androidId == null ? "" : Md5Utils.md5(androidId, "UTF-8");
    }

    /** Apps may read the IMEI only below Android 10. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getDeviceId();
    }

    public static boolean isOaidSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
    }
}
