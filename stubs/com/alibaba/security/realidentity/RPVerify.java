// Stand-in for Alibaba Cloud RPVerify (not served; the face scan needs a camera and its server): start hands the
// app a finished scan, so its flow goes on to the backend's verify answer.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {
    public static void init(Context context) {
    }

    public static void start(Context context, String token, RPEventListener listener) {
        RPResult result = token == null || token.isEmpty() ? RPResult.AUDIT_EXCEPTION : RPResult.AUDIT_PASS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(result, result == RPResult.AUDIT_PASS ? "1" : "-1", ""));
    }
}
