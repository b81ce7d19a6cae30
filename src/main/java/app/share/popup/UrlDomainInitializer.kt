package app.share.popup

import android.app.Application
import android.content.Context
import g.v.a.a.f.e_2
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class UrlDomainInitializer : e_2 {

    override fun a(base: Context) {

    }

    override fun b(application: Application) {

    }

    override fun d(application: Application) {
        // Retrofit requests tagged with domain name "MAIN_APP" go to this base URL.
        RetrofitUrlManager.getInstance().putDomain("MAIN_APP", "https://api.service.example")
    }
}
