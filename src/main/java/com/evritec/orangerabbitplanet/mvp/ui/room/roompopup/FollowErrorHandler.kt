/*
 * Shared RxJava error consumer for follow requests; it only prints each failure's stack trace,
 * nothing more.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import io.reactivex.functions.Consumer

internal class FollowErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = FollowErrorHandler()
    }
}
