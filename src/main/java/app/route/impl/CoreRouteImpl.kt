package app.route.impl

import android.content.Context
import app.callback.ContextCallback
import app.common.util.AppExitManager

/**
 * Init runs AppExitManager logout2. Release stops services.
 */
class CoreRouteImpl:ContextCallback{
    override fun onInit(context: Context) {
        AppExitManager.instance.logout2(context)
    }

    override fun onRelease(context: Context) {
        AppExitManager.instance.stopServices(context)
    }

}
