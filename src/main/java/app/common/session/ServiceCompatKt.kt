/*
 * Holds version-dependent service helpers. One promotes a running service to the foreground on
 * Android 8.0 and later. The other starts a service directly from an Activity, or as a foreground
 * service from other contexts on 8.0 and later.
 */
@file:JvmName("ServiceCompatKt")

package app.common.session

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

// Android 8.0 及以上将服务置于前台
fun Service.startForegroundCompat(
    notification: Notification?
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForeground(2, notification)
    }
}

fun Context.startServiceCompat(
    intent: Intent?
) {
    // A null intent is ignored.
    if (intent != null) {
        if (this is Activity) {
            startService(intent)
        } else {
            // Android 8.0 及以上，非 Activity 以前台服务方式启动
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
    }
}
