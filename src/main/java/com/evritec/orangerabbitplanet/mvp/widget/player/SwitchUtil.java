package com.evritec.orangerabbitplanet.mvp.widget.player;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/** Hands a playing feed video over to the full-screen player: keeps which player was playing. */
public class SwitchUtil {
    private static WeakReference<StandardGSYVideoPlayer> savedPlayer = new WeakReference<>(null);

    public static void savePlayState(StandardGSYVideoPlayer player) {
        savedPlayer = new WeakReference<>(player);
    }
}
