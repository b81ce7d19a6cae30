/*
 * Shared RxJava error consumer for the follow-status query; it only prints each failure's stack
 * trace.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import io.reactivex.functions.Consumer

internal class CareStatusErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = CareStatusErrorHandler()
    }
}
