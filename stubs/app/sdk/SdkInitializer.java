/*
 * Stand-in for a third-party SDK initializer the app calls at start-up; neither the tree nor a registry holds it, and
 * nothing in the app reads what it would set up, so init only records the application context.
 */
package app.sdk;

import android.content.Context;

public final class SdkInitializer {
    private static Context context;

    private SdkInitializer() {}

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
