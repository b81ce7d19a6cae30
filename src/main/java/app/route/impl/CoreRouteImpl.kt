/*
 * Links the ContextCallback lifecycle to AppExitManager: onInit calls logout2 and onRelease stops
 * services, both with the given context.
 */
package app.route.impl

import android.content.Context
import app.callback.ContextCallback
import app.common.util.AppExitManager

class CoreRouteImpl:ContextCallback{
    override fun onInit(context: Context) {
        AppExitManager.logout2(context)
    }

    override fun onRelease(context: Context) {
        AppExitManager.stopServices(context)
    }

}
