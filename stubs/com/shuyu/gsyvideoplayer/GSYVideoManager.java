// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one MediaPlayer shared by all player views; it
// plays for the view last set as listener.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private MediaPlayer mediaPlayer;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public static void onPause() {
        if (INSTANCE.listener != null) INSTANCE.listener.onVideoPause();
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener l = INSTANCE.listener;
        INSTANCE.listener = null;
        INSTANCE.releaseMediaPlayer();
        if (l != null) l.onVideoRelease();
    }

    public void enableRawPlay(Context context) {
        // MediaPlayer plays android.resource:// URIs as they are
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) mediaPlayer.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    /**
     * The looping flag goes straight to MediaPlayer, prepared from the calling thread;
     * GSYVideoPlayer prepares on its own worker thread, with the IJK player by default.
     */
    public void prepare(Context context, String url, boolean looping) {
        releaseMediaPlayer();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(context, Uri.parse(url));
            mp.setLooping(looping);
            mp.setOnPreparedListener(p -> {
                setNeedMute(needMute);
                if (listener != null) listener.onPrepared();
            });
            mp.setOnCompletionListener(p -> {
                if (listener != null) listener.onAutoCompletion();
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (listener != null) listener.onError(what, extra);
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            if (listener != null) listener.onError(-1, 0);
        }
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void releaseMediaPlayer() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }
}
