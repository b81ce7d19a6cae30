/*
 * Turns network-layer throwables into a short user-facing snackbar message, logging each throwable
 * first. handleResponseError picks a message by exception type. HTTP errors go through
 * getErrorMessage, which maps status codes to text but hands HTTP 500 to the subclass's
 * handleHttpError instead of producing a message. When the final message is null, no snackbar is
 * shown.
 */
package app.error

import android.content.Context
import android.net.ParseException
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import com.jess.arms.utils.ArmsUtils
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 网络错误处理类
 */
abstract class ResponseErrorHandler : ResponseErrorListener {

    /**
     * 处理服务器内部错误（HTTP 500）
     */
    abstract fun handleHttpError(context: Context, e: HttpException)

    /**
     * 获取错误信息
     *
     * @param e http异常错误
     * @return 错误信息，HTTP 500 时为 null
     */
    fun getErrorMessage(context: Context, e: HttpException): String? {
        var message: String? = null
        // A 500 leaves message null, so the caller shows nothing and the subclass alone decides
        // how to react.
        if (e.code() == 500) {
            handleHttpError(context, e)
        } else if (e.code() == 404) {
            message = "请求地址不存在"
        } else if (e.code() == 403) {
            message = "请求被服务器拒绝"
        } else if (e.code() == 401) {
            message = "未授权"
        } else if (e.code() == 307) {
            message = "请求被重定向到其他页面"
        } else {
            // Any unlisted status code falls back to the exception's own message text.
            message = e.message()
        }
        return message
    }

    override fun handleResponseError(context: Context, t: Throwable) {
        Timber.tag("Catch-Error").e(t)
        // Throwables matching none of the branches below keep this default text.
        var message: String? = "未知错误"
        if (t is UnknownHostException) {
            message = "网络不可用"
        } else if (t is SocketTimeoutException) {
            message = "请求网络超时"
        } else if (t is HttpException) {
            message = getErrorMessage(context, t)
        } else if (t is JsonParseException
            || t is ParseException
            || t is JSONException
            || t is JsonIOException
        ) {
            message = "数据解析错误"
        }

        // Skipped when message is null, as on the HTTP 500 path.
        message?.let { ArmsUtils.snackbarText(it) }
    }
}
