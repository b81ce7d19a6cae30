package com.evritec.orangerabbitplanet.mvp.ui.personal;

import android.content.Context;

/**
 * Clears the caches kept outside the app's cache root: the external cache folder.
 */
public final class CommonUtils {
    private static final CommonUtils INSTANCE = new CommonUtils();

    public static CommonUtils getInstance() {
        return INSTANCE;
    }

    public void clearCache(Context context) {
        if (context.getExternalCacheDir() != null) FileUtil.clearDir(context.getExternalCacheDir().getPath());
    }
}
