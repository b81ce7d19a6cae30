/*
 * Provides Retrofit service instances in two ways: the api property reads the repository of
 * MainApplication's api component, while getApiService and createService go through the ArmsUtils
 * app component of a given context.
 */
@file:JvmName("ApiServiceKt")

package app.common.session

import android.content.Context
import app.main.MainApplication
import app.network.api.AppApiService
import com.jess.arms.utils.ArmsUtils

internal val api: AppApiService
    get() = MainApplication.getInstance().apiComponent.repository.api

internal fun <T : Context, R> T.getApiService(service: Class<R>): R =
    createService(this, service)

internal fun <T> createService(context: Context?, service: Class<T>): T {
    return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(service)
}
