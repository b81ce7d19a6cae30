/* Stand-in for a toast-styling library's entry point (no registry serves it): holds the configured style. */
package app.toast.util;

import app.toast.config.ToastConfig;

public final class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();
    private ToastConfig config = new ToastConfig();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void setConfig(ToastConfig config) {
        this.config = config;
    }

    public ToastConfig getConfig() {
        return config;
    }
}
