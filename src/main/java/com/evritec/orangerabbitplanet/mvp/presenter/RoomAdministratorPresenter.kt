/*
 * Manages a room's administrator list through the repository: adding and removing use roomId,
 * while listing uses listRoomId, so the caller must set both. Each call is shifted between
 * threads, unwrapped by ErrorHandler.resultTransformer and registered with addSubscribe. A
 * successful add reloads the list and dismisses the add popup, while a removal only reports its
 * Boolean result to the view. showAddDialog opens the popup whose user selection shows loading and
 * starts addAdmin.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.RoomAdministratorBean
import com.evritec.component.core.model.entity.UserSimpleInfo
import com.evritec.orangerabbitplanet.mvp.ui.room.roompopup.RoomHostAddPopup
import app.api.client.ApiRepository
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.network.callback.ViewResultConsumer
import app.view.RoomAdminListCallback
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer

class RoomAdministratorPresenter
constructor(val repository: ApiRepository)
    : BasePresenter2<RoomAdminListCallback>(), LifecycleCallback<RoomAdminListCallback>{

    var busy: Boolean = false

    // roomId is sent by addAdmin and removeAdmin. listRoomId is what loadAdmins fetches, and the
    // two are never synchronised here.
    var roomId: String?=null
    var listRoomId: String?=null

    // The popup is held so that a successful add can dismiss it through popupOf.
    private var popupView:BasePopupView?=null

    // Loading is hidden in doFinally, so it ends on success, failure or disposal. A failure shows
    // the view's error plus a toast.
    fun addAdmin(userId:String){
        addSubscribe(
            repository.addRoomManager(
                userId,
                roomId
            )
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer<Boolean>())
                .doFinally {
                    busy = true
                    mView?.hideLoading()
                }
                .subscribe(
                    Consumer {
                        loadAdmins()
                        popupOf(this)?.dismiss()
                    },
                    Consumer<Throwable?> {
                        mView?.showError(it)
                        ToastUtil.showToast("添加失败")
                    }
                )
        )



    }

    // A null result is reported to the view as false. Unlike addAdmin, this does not reload the
    // list.
    @SuppressLint("CheckResult")
    fun removeAdmin(userId:String){
        addSubscribe(
            repository.removeRoomManager(
                userId,
                roomId
            )
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer<Boolean>())
                .doFinally {
                    busy = true
                }
                .subscribe(
                    Consumer {
                        viewOf(this)?.onRoomAdminToggled(it ?: false)
                    },
                    Consumer<Throwable?> {
                        mView?.showError(it)
                    }
                )
        )

    }

    // Only the popup reference is released here.
    override fun onDestroy() {
        popupView = null
    }

    // The list is fetched for listRoomId. ViewResultConsumer receives mView, and onAccept forwards
    // the list to onRoomAdminsLoaded.
    @SuppressLint("CheckResult")
    fun loadAdmins(){
        addSubscribe(
            repository.getRoomAdminList(listRoomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer<ArrayList<RoomAdministratorBean>>())
                .subscribe(object :
                    ViewResultConsumer<ArrayList<RoomAdministratorBean>>(mView){
                    override fun onAccept(t: ArrayList<RoomAdministratorBean>) {
                        viewOf(this@RoomAdministratorPresenter)?.onRoomAdminsLoaded(t)
                    }
            }, Consumer {
                    mView?.showError(it)
                })
        )
    }

    // mView must be an Activity for both casts. A null selection from the popup is ignored. A
    // chosen user's id is converted to a string before it is passed to addAdmin.
    fun showAddDialog(){
        popupView =
            XPopup.Builder(mView as Activity)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                    .asCustom(
                        RoomHostAddPopup(mView as Activity,false) { info: UserSimpleInfo? ->
                                if (info!=null) {
                                    mView?.displayLoading()
                                    addAdminById(this, info.id.toString())
                                }
                            }
                    ).show()
    }

    companion object {
        /**
         * These helpers give the lambdas and anonymous consumers access to the presenter's view
         * and popup.
         */
        private fun viewOf(presenter: RoomAdministratorPresenter): RoomAdminListCallback? {
            return presenter.mView
        }

        private fun popupOf(presenter: RoomAdministratorPresenter): BasePopupView? {
            return presenter.popupView
        }

        private fun addAdminById(presenter: RoomAdministratorPresenter, s: String) {
            presenter.addAdmin(s)
        }
    }


}
