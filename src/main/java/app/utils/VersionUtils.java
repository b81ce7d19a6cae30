/*
 * Reads the app's versionName from the package manager through the application instance.
 */
package app.utils;

import android.content.pm.PackageManager;

import app.main.MainApplication;

/**
 * The app's version as the package manager reports it.
 */
public final class VersionUtils {

    public static String getVersionName() {
        MainApplication app = MainApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get an empty string if the package lookup fails.
            return "";
        }
    }
}
