/*
 * When the application is created, registers the backend base URL under the domain name MAIN_APP
 * with RetrofitUrlManager, so Retrofit requests tagged with that domain go there; the other two
 * hooks do nothing.
 */
package app.share.popup

import android.app.Application
import android.content.Context
import app.api.client.HttpClients
import com.jess.arms.base.delegate.AppLifecycles
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class UrlDomainInitializer : AppLifecycles {

    override fun attachBaseContext(base: Context) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun onCreate(application: Application) {
        RetrofitUrlManager.getInstance().putDomain("MAIN_APP", HttpClients.backendUrl("https://api.service.example"))
    }
}
