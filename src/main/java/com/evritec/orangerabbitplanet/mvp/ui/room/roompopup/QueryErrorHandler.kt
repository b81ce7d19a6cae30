/*
 * Shared RxJava error consumer for lookups that prints the failure's stack trace, then shows a
 * generic failure toast.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import app.common.toast.ToastUtil

import io.reactivex.functions.Consumer

object QueryErrorHandler: Consumer<Throwable>  {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        ToastUtil.showToast("查询失败")
    }
}
