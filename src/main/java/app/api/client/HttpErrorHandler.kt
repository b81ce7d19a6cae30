/*
 * Parses the error body of a failed HTTP response into a BaseRsq with the app component's Gson,
 * then passes it to ErrorHandler.handleResponseError.
 */
package app.api.client

import android.content.Context
import app.error.ResponseErrorHandler
import app.net.rx.ErrorHandler
import com.evritec.component.core.model.entity.BaseRsq
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.jess.arms.utils.ArmsUtils
import retrofit2.HttpException

class HttpErrorHandler : ResponseErrorHandler() {
    override fun handleHttpError(context: Context, httpException: HttpException) {
        val errorStr = httpException.response()?.errorBody()?.string()
        val errorResponse = try {
            ArmsUtils.obtainAppComponentFromContext(context)
                .gson()
                .fromJson<BaseRsq<*>>(errorStr, BaseRsqType().type)
        } catch (e: JsonParseException) {
            // Malformed JSON, or a body that parses to null, ends the method without reporting
            // anything.
            null
        } ?: return
        ErrorHandler.handleResponseError(errorResponse)
    }

    class BaseRsqType : TypeToken<BaseRsq<*>>()
}
