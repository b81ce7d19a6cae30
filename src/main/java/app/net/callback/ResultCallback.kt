package app.net.callback

import com.evritec.component.core.integration.net.exception.ApiException

/**
 * 网络请求结果回调
 *
 */
interface ResultCallback<T> {

    /**
     * 成功
     *
     * @param data 服务器返回的Data
     */
    fun onSuccess(data: T)

    /**
     * 失败，默认打印异常
     *
     * @param apiException 失败信息
     */
    fun onError(apiException: ApiException) {
        // By default this only prints the stack trace, so override it to surface errors.
        apiException.printStackTrace()
    }

}
