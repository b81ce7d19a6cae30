/*
 * Static unbind hook for a LifecycleCallback; its body is empty, so calls do nothing.
 */
package app.mvp.base;

public final class PresenterUtils {

    public static void unbind(LifecycleCallback p) {
    }

}
