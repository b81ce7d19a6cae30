// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what the manager tells the player view it serves.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onError(int what, int extra);

    void onVideoPause();

    void onVideoRelease();
}
