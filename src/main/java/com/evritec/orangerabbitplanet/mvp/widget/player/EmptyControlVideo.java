package com.evritec.orangerabbitplanet.mvp.widget.player;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** A bare player with no controls (a background video). */
public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
