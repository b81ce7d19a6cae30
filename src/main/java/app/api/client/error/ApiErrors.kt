/*
 * Turns a failed request into text for the user: a backend ApiException keeps its own message,
 * network and HTTP failures get fixed wording, and any JSON or parse failure reads as a data
 * parsing error.
 */
package app.api.client.error

import android.net.ParseException
import com.evritec.component.core.integration.net.exception.ApiException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Text for a failed request: the backend's message, or the failure worded as ResponseErrorHandler words it.
 */
object ApiErrors {

    @JvmStatic
    fun parse(t: Throwable): String = when (t) {
        is ApiException -> t.message
        is UnknownHostException -> "网络不可用"
        is SocketTimeoutException -> "请求网络超时"
        is HttpException -> when (t.code()) {
            // Only these four status codes get fixed text; any other code, such as 500, falls back
            // to the HTTP status message.
            404 -> "请求地址不存在"
            403 -> "请求被服务器拒绝"
            401 -> "未授权"
            307 -> "请求被重定向到其他页面"
            else -> t.message()
        }
        is JsonParseException, is ParseException, is JSONException, is JsonIOException -> "数据解析错误"
        else -> "未知错误"
    }
}
