// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): screen size helper.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
