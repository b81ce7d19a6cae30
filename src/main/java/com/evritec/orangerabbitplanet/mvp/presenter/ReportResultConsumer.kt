/*
 * Shows one toast for a successful report result and another for failure.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.common.toast.ToastUtil
import io.reactivex.functions.Consumer

object ReportResultConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) ToastUtil.showToast("举报成功") else ToastUtil.showToast("操作失败~")
    }
}
