/*
 * Supplies the app-wide setup that the arms framework reads from a ConfigModule: the network base
 * address with an auth interceptor, plus one lifecycle callback each for fragments, the
 * application and activities. The framework calls each inject method with its own list, and
 * whatever is added to that list is driven by the framework, not by this class.
 */
package com.evritec.orangerabbitplanet.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import app.api.client.HttpClients
import app.share.popup.ShareCodeLifecycle
import app.share.popup.UrlDomainInitializer
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class GlobalConfiguration : ConfigModule {
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        // The base address is the "backend.url" setting, or this literal when it is not set.
        builder.baseurl(HttpClients.backendUrl("https://api.backend.example"))
            .addInterceptor(HttpClients.createAuthInterceptor())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
        lifecycles.add(ShareFragmentLifecycle())
    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        lifecycles.add(UrlDomainInitializer())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        lifecycles.add(ShareCodeLifecycle())
    }
}
