package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import io.reactivex.functions.Consumer

/**
 * Shared RxJava error consumer for unfollow requests; it only prints each failure's stack trace,
 * nothing more.
 */
internal class UnfollowErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {
        val instance = UnfollowErrorHandler()
    }
}
