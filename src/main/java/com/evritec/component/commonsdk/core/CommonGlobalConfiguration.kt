package com.evritec.component.commonsdk.core

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.error.ToolbarLifecycleCallbacks
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule
import io.rx_cache2.internal.RxCache

/**
 * The common ConfigModule: the toolbar lifecycle of every activity. Subclasses add their options.
 */
open class CommonGlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ToolbarLifecycleCallbacks())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
    }

    companion object {
        /** The RxCache set-up hook: the app keeps no RxCache data, so nothing is set. */
        @JvmStatic
        fun configRxCache(context: Context, builder: RxCache.Builder) {
        }
    }
}
