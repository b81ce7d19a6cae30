// Stand-in for the NetEase IM SDK (not served with these classes): the entry point; state lives in memory in NimCore.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.init(context, info, options);
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.service(clazz);
    }

    public static void toggleNotification(boolean on) {
        NimCore.notificationOn = on;
    }
}
