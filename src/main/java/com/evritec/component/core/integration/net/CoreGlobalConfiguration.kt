/*
 * Extends the shared global configuration: the parent's options are applied first, then an
 * HttpErrorHandler is set as the response error listener.
 */
package com.evritec.component.core.integration.net

import android.content.Context
import app.api.client.HttpErrorHandler
import com.jess.arms.di.module.GlobalConfigModule
import com.evritec.component.commonsdk.core.CommonGlobalConfiguration

class CoreGlobalConfiguration : CommonGlobalConfiguration() {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        super.applyOptions(context, builder)
        builder.responseErrorListener(HttpErrorHandler())
    }
}
