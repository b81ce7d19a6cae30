// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the log level of the IJK native player, which is not
// used here (MediaPlayer plays), so the level only is kept.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
    private static int logLevel;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
