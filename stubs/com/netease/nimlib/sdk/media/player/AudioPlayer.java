// Stand-in for the NetEase IM SDK (not served with these classes): the voice message player.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

// A plain player with no audio device: it plays for the clip's length and reports like a real one.
public class AudioPlayer {
    private final String path;
    private final OnPlayListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable done = () -> {
        playing = false;
        if (getListener() != null) getListener().onCompletion();
    };
    private boolean playing;

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.path = path;
        this.listener = listener;
    }

    private OnPlayListener getListener() {
        return listener;
    }

    /**
     * The audio stream type is ignored, since this stub makes no sound, whereas the SDK player
     * plays through that stream; onPlaying and onError are never called here.
     */
    public void start(int audioStreamType) {
        stop();
        playing = true;
        if (listener != null) listener.onPrepared();
        handler.postDelayed(done, getDuration());
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(done);
        if (listener != null) listener.onInterrupt();
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) r.setDataSource(path, new HashMap<>());
            else r.setDataSource(path);
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
