package app.utils;

/**
 * App-wide switches read at start.
 */
public class AppUtils {

    /**
     * Real-person verification (RPVerify) is set up in every build of the app.
     */
    public static boolean isRpVerifyDisabled() {
        return false;
    }
}
