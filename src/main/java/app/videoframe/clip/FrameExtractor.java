/*
 * Opens a local video file and hands single frames, picked by time, to a FrameCallback.
 */
package app.videoframe.clip;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import app.common.util.AppUtils;

public class FrameExtractor {
    public MediaMetadataRetriever retriever = null;
    public String duration;

    public FrameExtractor(String file) {
        // For a missing file, retriever and duration stay null and every extractFrame call returns
        // false.
        if (AppUtils.fileExists(file)) {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file);
            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        }
    }

    public boolean extractFrame(long timeUs, FrameCallback callback) {
        if (retriever == null) {
            return false;
        }
        // getFrameAtTime takes microseconds, so timeUs is read as milliseconds here: 1500 becomes
        // 1,500,000 µs, which is the frame nearest 1.5 s.
        Bitmap bitmap = retriever.getFrameAtTime(timeUs * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        if (bitmap == null) {
            return false;
        }
        callback.onFrame(bitmap, timeUs);
        return true;
    }
}
