/*
 * Final class holding a static helper that takes a SetCallback and a Boolean status.
 */
package app.view;

public final class SetCallbackUtil {
    public static void notifySetFlag(SetCallback callback, Boolean status) {

    }
}
