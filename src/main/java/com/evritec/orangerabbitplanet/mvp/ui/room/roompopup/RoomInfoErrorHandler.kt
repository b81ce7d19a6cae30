package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import app.common.toast.ToastUtil

import io.reactivex.functions.Consumer

/**
 * Shared RxJava error consumer for the room detail query: it prints the stack trace, then shows a
 * failure toast.
 */
internal class RoomInfoErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.showToast("查询失败")
    }

    companion object {
        val instance = RoomInfoErrorHandler()
    }
}
