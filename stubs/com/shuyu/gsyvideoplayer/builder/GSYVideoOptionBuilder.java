// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): options handed to a player view by build(); those on
// touch, rotation, full-screen and caching have nothing to act on here and are only taken.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private View thumbImageView;
    private String url;
    private String videoTitle = "";
    private String playTag = "";
    private boolean looping;
    private boolean cacheWithPlay;
    private VideoAllCallBack videoAllCallBack;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        this.thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        if (thumbImageView != null) player.setThumbImageView(thumbImageView);
        player.setPlayTag(playTag);
        player.setLooping(looping);
        player.setVideoAllCallBack(videoAllCallBack);
        // The library's build also hands the player its touch, rotation and full-screen settings,
        // while this stub's build passes on only the thumb, tag, looping, callback, URL, cache
        // flag and title.
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
