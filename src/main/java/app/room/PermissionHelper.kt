package app.room

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.room.callback.OnPermissionCallback

/**
 * The permission to draw the room's floating window over other apps.
 */
object PermissionHelper {

    @JvmStatic
    fun hasFloatPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * Opens the system page for the permission when it is missing; the callback gets the state as
     * it stands.
     */
    @JvmStatic
    fun requestFloatPermission(activity: Activity, callback: OnPermissionCallback) {
        if (!hasFloatPermission(activity)) {
            activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
        }
        callback.permissionResult(hasFloatPermission(activity))
    }
}
