// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a player view; startPlayLogic() plays its URL through
// GSYVideoManager's MediaPlayer onto a TextureView, with the thumb shown until prepared and after completion.
// Gesture, rotation and full-screen window options are not acted on.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Shows only the thumb and, after startPlayLogic, a TextureView; the library's player also
 * inflates its own controls (start button, progress bar, title), and none of them exist here.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    private String url;
    private String title;
    private boolean looping;
    private VideoAllCallBack videoAllCallBack;
    private View thumbImageView;
    private String playTag = "";
    private int playPosition = -22;
    private int dismissControlTime = 2500;
    private boolean ifCurrentIsFullscreen;
    private TextureView textureView;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * cacheWithPlay is ignored, whereas the library plays through its caching proxy when it is
     * true; here the URL is kept as given.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public int getDismissControlTime() {
        return dismissControlTime;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /** True while this player holds the manager (playing or paused). */
    public boolean isInPlayingState() {
        return GSYVideoManager.instance().listener() == this;
    }

    public void startPlayLogic() {
        if (textureView == null) {
            textureView = new TextureView(getContext());
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                    if (GSYVideoManager.instance().listener() == StandardGSYVideoPlayer.this) {
                        GSYVideoManager.instance().setDisplay(new Surface(st));
                    }
                }

                public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
                }

                public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                    return true;
                }

                public void onSurfaceTextureUpdated(SurfaceTexture st) {
                }
            });
            addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setListener(this);
        if (videoAllCallBack != null) videoAllCallBack.onStartPrepared(url, title);
        GSYVideoManager.instance().prepare(getContext(), url, looping);
        if (textureView.isAvailable()) GSYVideoManager.instance().setDisplay(new Surface(textureView.getSurfaceTexture()));
    }

    /**
     * The library opens a new full-screen player in the window and returns that one; here no view
     * is made, this player is returned, and only the flag and onEnterFullscreen change.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        if (videoAllCallBack != null) videoAllCallBack.onEnterFullscreen(url, title);
        return this;
    }

    public void onVideoResume() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().start();
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onVideoPause() {
        GSYVideoManager.instance().pause();
    }

    @Override
    public void onPrepared() {
        if (thumbImageView != null) thumbImageView.setVisibility(GONE);
        GSYVideoManager.instance().start();
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title);
    }

    @Override
    public void onAutoCompletion() {
        if (thumbImageView != null) thumbImageView.setVisibility(VISIBLE);
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title);
    }

    @Override
    public void onError(int what, int extra) {
        if (thumbImageView != null) thumbImageView.setVisibility(VISIBLE);
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title);
    }

    @Override
    public void onVideoRelease() {
        if (thumbImageView != null) thumbImageView.setVisibility(VISIBLE);
    }
}
