package app.room.callback

/**
 * Told whether a permission is granted once it has been asked for.
 */
fun interface OnPermissionCallback {

    fun permissionResult(isGet: Boolean)

}
