// Stand-in for Mp4Composer (com.daasuu.mp4compose): a plain stand-in for the MediaCodec transcoder (no codecs
// here): start() copies the source video to the destination on its own thread, telling the Listener the progress
// and the outcome; size, bitrate, rotation, fill mode and mute are taken but not applied.
package com.daasuu.mp4compose.composer;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.Rotation;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {
    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private volatile boolean canceled;

    public interface Listener {
        void onProgress(double progress);

        void onCurrentWrittenVideoTime(long timeUs);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer rotation(Rotation rotation) {
        return this;
    }

    public Mp4Composer size(int width, int height) {
        return this;
    }

    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        new Thread(() -> {
            try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                // Progress here is bytes copied over file size, not encoded time: 64 KiB copied
                // from a 256 KiB file gives 0.25.
                long total = Math.max(1, in.available());
                long done = 0;
                byte[] buf = new byte[64 * 1024];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (canceled) break;
                    out.write(buf, 0, n);
                    done += n;
                    // This stub never calls onCurrentWrittenVideoTime.
                    if (listener != null) listener.onProgress(Math.min(1.0, done / (double) total));
                }
            } catch (Exception e) {
                if (listener != null) listener.onFailed(e);
                return;
            }
            if (listener == null) return;
            if (canceled) listener.onCanceled();
            else listener.onCompleted();
        }).start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }
}
