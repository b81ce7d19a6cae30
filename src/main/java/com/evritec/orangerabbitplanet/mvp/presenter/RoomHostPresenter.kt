/*
 * Manages a room's host list through ApiRepository: loading it, adding a host chosen in a popup,
 * and removing one, each as a subscription passed to addSubscribe. The add path runs from
 * showAddDialog's popup callback into addHost, which reloads the list and closes the popup on
 * success. Every request reads roomId when it is built, so roomId must be set first. The view must
 * be an Activity for the popup to open.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.app.Activity
import app.common.toast.ToastUtil
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.view.RoomHostView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.RoomHostBean
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomHostAddPopup

class RoomHostPresenter(private val helper: ApiRepository) : BasePresenter2<RoomHostView>(),
    LifecycleCallback<RoomHostView> {

    /**
     * When this is null, an empty string is sent as the room id.
     */
    var roomId: String? = null
    /**
     * Kept so that a successful add can dismiss the popup. It is cleared in onDestroy.
     */
    private var addPopup: BasePopupView? = null
    // Set once an add or remove request has finished
    var refreshing = false


    private fun addHost(id: String) {
        addSubscribe(helper.addRoomHost(id, roomId ?: "")
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer<Any>())
            .doFinally {
                // doFinally runs after both success and error, so the loading shown by the popup
                // callback is always hidden.
                refreshing = true
                mView?.hideLoading()
            }
            .subscribe({
                // Success fetches the whole list again instead of changing it locally.
                loadHostList()
                addPopup?.dismiss()
            }, { e ->
                mView.showError(e)
                ToastUtil.showToast("添加失败")
            }))
    }

    fun removeHost(id: String) {
        addSubscribe(helper.removeRoomHost(id, roomId ?: "")
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer<Any>())
            .doFinally { refreshing = true }
            .subscribe({
                // Unlike add, removal does not reload the list; the view reacts through
                // onHostRemoved.
                mView.onHostRemoved()
            }, { e ->
                e?.printStackTrace()
                mView.showError(e)
                ToastUtil.showToast("删除失败")
            }))
    }

    fun loadHostList() {
        addSubscribe(helper.getRoomHostList(roomId ?: "")
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer<ArrayList<RoomHostBean>>())
            .subscribe(object : ViewResultConsumer<ArrayList<RoomHostBean>?>(mView) {
                override fun onAccept(t: ArrayList<RoomHostBean>?) {
                    mView.showHosts(t)
                }
            }, { mView.showError(it) })
        )
    }

    fun showAddDialog() {
        addPopup = (XPopup.Builder(mView as Activity).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
            RoomHostAddPopup(mView as Activity, true) {
                // A null selection is ignored, so no loading indicator appears and no request is
                // sent.
                if (it != null) {
                    mView?.displayLoading()
                    addHost(it.id.toString())
                }
            }
        ).show())
    }

    override fun onDestroy() {
        addPopup = null
    }

}
