/*
 * Handles Rx error callbacks by printing the stack trace of any non-null throwable.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import io.reactivex.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
