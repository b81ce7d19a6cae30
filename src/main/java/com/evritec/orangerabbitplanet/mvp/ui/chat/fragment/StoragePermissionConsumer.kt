/*
 * Handles a storage permission result from an RxJava stream: a denial shows a toast, and a grant
 * does nothing.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import app.common.toast.ToastUtil.showToast
import io.reactivex.functions.Consumer

internal object StoragePermissionConsumer : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        onStoragePermissionResult(granted)
    }

    fun onStoragePermissionResult(granted: Boolean) {
        if (!granted) showToast("开启存储空间权限后才能发送语音")
    }
}
