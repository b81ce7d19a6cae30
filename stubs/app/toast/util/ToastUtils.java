/* Stand-in for a toast-styling library's entry point (no registry serves it): holds the configured style; downloads a
   file to a path, telling the listener on the main thread. */
package app.toast.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import app.download.listener.DownloadListener;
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

    public void download(String url, String path, Map<String, String> headers, DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                URLConnection connection = new URL(url).openConnection();
                if (headers != null) {
                    headers.forEach(connection::setRequestProperty);
                }
                long all = connection.getContentLengthLong();
                main.post(() -> listener.onStart(all));
                File file = new File(path);
                file.getParentFile().mkdirs();
                long done = 0;
                long start = System.currentTimeMillis();
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, read);
                        done += read;
                        long sofar = done;
                        int n = read;
                        float speed = sofar * 1000f / Math.max(1, System.currentTimeMillis() - start);
                        main.post(() -> listener.onProgress(n, all, all > 0 ? (float) sofar / all : 0, speed));
                    }
                }
                main.post(listener::onComplete);
            } catch (Exception e) {
                new File(path).delete();
            }
        }, "download").start();
    }
}
