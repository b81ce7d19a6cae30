/*
 * Receives each decoded frame together with the time it was requested at.
 */
package app.videoframe.clip;

import android.graphics.Bitmap;

public interface FrameCallback {
    void onFrame(Bitmap bitmap, long time);
}
