/*
 * Rx error consumer that prints the throwable's stack trace, if any, then shows a fixed failure
 * toast.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.common.toast.ToastUtil
import io.reactivex.functions.Consumer

object ErrorToastConsumer : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
        ToastUtil.showToast("充能失败啦~")
    }
}
