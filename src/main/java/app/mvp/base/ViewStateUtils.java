/*
 * Static bind and unbind hooks for a LoadingView; both have empty bodies.
 */
package app.mvp.base;

public final class ViewStateUtils {

    public static void bindLoading(LoadingView v) {
    }

    public static void unbindLoading(LoadingView v) {
    }

}
