/*
 * Stand-in for the Bandage crash-guard library (no registry serves it): init installs a default uncaught-exception
 * handler that hands every uncaught exception to the app's BandageHandler.
 */
package app.bandage;

import android.content.Context;
import android.os.Looper;

public final class Bandage {
    private Bandage() {}

    public static void init(Context context, BandageHandler handler, boolean debug) {
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread == Looper.getMainLooper().getThread()) {
                handler.onMayBeBlackScreen(throwable);
            }
            handler.onUncaughtExceptionHappened(thread, throwable);
        });
    }
}
