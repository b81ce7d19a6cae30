package com.evritec.orangerabbitplanet.mvp.ui.verify;

import android.os.Build;

public final class DeviceUtil {
    /** The face-verification engine ships ARM code only. */
    public static boolean isFaceVerifyUnsupported() {
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.startsWith("arm")) return false;
        }
        return true;
    }
}
