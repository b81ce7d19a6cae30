/*
 * Each check asks the connectivity service for the active network. A null context, no service or
 * no active network reads as false, and as -1 in getNetworkType.
 */
package app.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's connection as the connectivity service reports it.
 */
public class NetworkUtils {

    /**
     * The active network's type (ConnectivityManager.TYPE_WIFI, TYPE_MOBILE...), or -1 with no connection.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // For example, an active wifi network that is still connecting gives -1 here.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike the connected check, this accepts a network that is available but not yet
        // connected.
        return info != null && info.isAvailable();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
