/*
 * Loads and updates one chat group's extra settings for a ChatGroupExtraView. Both requests read
 * the mutable groupId, so it must be set first. A successful update calls loadGroupInfo again, so
 * the view shows what the server returns rather than the values that were sent.
 */
package app.presenter

import android.annotation.SuppressLint
import app.api.client.ApiRepository
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.station.view.ChatGroupExtraView
import io.reactivex.functions.Action

class GroupInfoPresenter(var service: ApiRepository) : BasePresenter2<ChatGroupExtraView?>(), LifecycleCallback<ChatGroupExtraView?> {

    var groupId: String? = null

    @SuppressLint("CheckResult")
    fun loadGroupInfo() {
        // doFinally hides the loading indicator after success and after error, so callers do not
        // hide it themselves.
        addSubscribe(service.getChatGroupExtraInfo(groupId)
            .compose(IoMainThreadTransformer()).compose(ErrorHandler.resultTransformer())
            .doFinally(Action { mView?.hideLoading() })
            .subscribe({ info ->
                if (info != null) {
                    mView?.showGroupExtraInfo(info)
                } else {
                    ToastUtil.showToast("获取失败啦~")
                }
            }, {
                it.printStackTrace()
                mView?.showError(it)
            })
        )
    }


    @SuppressLint("CheckResult")
    fun updateGroupSettings(activeNotify: Boolean?, rocketSound: Boolean?) {
        // Each nullable flag maps to "1" or "0", and null is passed through. For example,
        // activeNotify = true with rocketSound = null sends "1" and null.
        val changeActiveNotify = if (activeNotify != null) {
            if (activeNotify) "1" else "0"
        } else {
            null
        }
        val changeRocketSound = if (rocketSound != null) {
            if (rocketSound) "1" else "0"
        } else {
            null
        }
        addSubscribe(service.updateChatTeam(groupId, changeActiveNotify, changeRocketSound)
            .compose(IoMainThreadTransformer()).compose(ErrorHandler.resultTransformer())
            .doFinally(Action { mView?.hideLoading() })
            .subscribe({
                // A true result refetches the group info. False only shows the "operation failed"
                // toast and leaves the view as it was.
                if (it) {
                    loadGroupInfo()
                } else {
                    ToastUtil.showToast("操作失败啦~")
                }
            }, {
                it.printStackTrace()
                mView?.showError(it)
            })
        )
    }
}
