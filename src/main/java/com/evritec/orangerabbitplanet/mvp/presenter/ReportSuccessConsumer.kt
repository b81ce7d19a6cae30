/*
 * Shows a success toast only for a true report result and stays silent otherwise.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.common.toast.ToastUtil
import io.reactivex.functions.Consumer

object ReportSuccessConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t) ToastUtil.showToast("举报成功")
    }
}
