package com.evritec.orangerabbitplanet.app

import android.app.Application
import android.content.Context
import app.api.client.HttpClients
import app.share.popup.ShareCodeLifecycle
import app.modules.main.share.lifecycle.ShareFragmentLifecycle
import app.share.popup.UrlDomainInitializer
import e.p.a.k_2
import g.v.a.a.f.e_2
import g.v.a.b.b.n_2
import g.v.a.d.g_2

class GlobalConfiguration : g_2 {
    override fun a(context: Context, builder: n_2.b_2) {
        // The base address is a fixed literal, so every build sends requests to this host.
        builder.q("https://api.backend.example")
            .p(HttpClients.createAuthInterceptor())
    }

    override fun b(
        context: Context,
        lifecycles: MutableList<k_2.g_2>
    ) {
        // Each override only appends one entry to the supplied list and never removes or reorders
        // existing ones.
        lifecycles.add(ShareFragmentLifecycle())
    }

    override fun c(context: Context, lifecycles: MutableList<e_2>) {
        lifecycles.add(UrlDomainInitializer())
    }

    override fun d(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        lifecycles.add(ShareCodeLifecycle())
    }
}
