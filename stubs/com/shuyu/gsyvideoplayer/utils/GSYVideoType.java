// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the scaling type asked of the video surface.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
