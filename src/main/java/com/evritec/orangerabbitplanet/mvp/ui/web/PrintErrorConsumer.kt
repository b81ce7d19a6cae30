/*
 * Rx error consumer that prints the throwable's stack trace and nothing else; the companion holds
 * one shared instance for subscribers to reuse.
 */
package com.evritec.orangerabbitplanet.mvp.ui.web

import io.reactivex.functions.Consumer

/**
 *
 * @Description: 方便调试，打印api请求错误
 */
class PrintErrorConsumer<T> : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = PrintErrorConsumer<Any>()
    }
}
