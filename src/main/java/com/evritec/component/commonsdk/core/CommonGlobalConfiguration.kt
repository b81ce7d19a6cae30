package com.evritec.component.commonsdk.core

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.error.ConfigInitializer
import app.error.NetworkInterceptor
import app.error.ToolbarLifecycleCallbacks
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import io.rx_cache2.internal.RxCache

/**
 * The common ConfigModule: the global HTTP handler, the RxCache setup and the toolbar lifecycle.
 */
open class CommonGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.globalHttpHandler(NetworkInterceptor(context))
            .rxCacheConfiguration(ConfigInitializer.instance)
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ToolbarLifecycleCallbacks())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    companion object {
        /** Cached data is served when its loader fails. */
        @JvmStatic
        fun configRxCache(context: Context, builder: RxCache.Builder) {
            builder.useExpiredDataIfLoaderNotAvailable(true)
        }
    }
}
