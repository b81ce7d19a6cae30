/*
 * Wraps a NIM InvocationFuture callback so that each success, failure code or exception reaches
 * the caller only while the given ActiveChecker reports active. With no checker, every result
 * passes straight through.
 */
@file:JvmName("CallbackLifecycleKt")

package app.common.session

import app.active.ActiveChecker
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback

/**
 * 设置请求回调，判断当前页面活跃，才回调
 */
internal fun <T> InvocationFuture<T>.setCallbackWithLifeCycle(checker: ActiveChecker?, callback: RequestCallback<T>) {
    setCallback(object: RequestCallback<T> {
        override fun onSuccess(p0: T) {
            (checker ?: return callback.onSuccess(p0)).apply {
                if (isActively()) {
                    callback.onSuccess(p0)
                }
            }
        }

        override fun onFailed(p0: Int) {
            (checker ?: return callback.onFailed(p0)).apply {
                if (isActively()) {
                    callback.onFailed(p0)
                }
            }
        }

        override fun onException(p0: Throwable?) {
            (checker ?: return callback.onException(p0)).apply {
                if (isActively()) {
                    callback.onException(p0)
                }
            }
        }
    })
}
