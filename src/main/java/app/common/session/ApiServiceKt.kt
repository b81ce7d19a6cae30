package app.common.session

import android.content.Context
import app.main.RabbitApp
import app.network.api.AppApiService

/**
 * Looked up through the app component on every read; nothing is cached here.
 */
internal val api: AppApiService
    get() = RabbitApp.getInstance().rabbitAppComponent.retrofitHelper.api

internal fun <T : Context, R> T.getApiService(service: Class<R>): R =
    createService(this, service)

internal fun <T> createService(context: Context?, service: Class<T>): T {
    return g.v.a.f.a.d(context).f().a(service)
}
