/*
 * Manages room administrators for RoomAdminCallback. addAdmin and removeAdmin send the user id
 * together with the roomId stored by setRoomId, while searchAdmins pages by keyword without using
 * it. Each request goes through the same transformer chain, is registered with addSubscribe, and
 * reports failures through showError.
 */
package app.presenter

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.RoomAdminCallback

class RoomAdminPresenter(private val dataHelper: ApiRepository) : BasePresenter2<RoomAdminCallback>(), LifecycleCallback<RoomAdminCallback> {

    private val view: RoomAdminCallback? get() = mView

    /**
     * Null until setRoomId is called. addAdmin and removeAdmin pass whatever value is held when
     * they are called, so setRoomId has to run first if they are to target a room.
     */
    private var roomId: String? = null

    /**
     * 授予房间管理员权限
     */
    fun addAdmin(userId: String) {
        addSubscribe(
            dataHelper.addRoomManager(userId, roomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { res -> view?.onAdminAdded(res) },
                    { err -> view?.showError(err) }
                )
        )
    }

    fun removeAdmin(userId: String) {
        addSubscribe(
            dataHelper.removeRoomManager(userId, roomId)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { res -> view?.onAdminRemoved(res) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 获取房间管理员列表
     */
    fun searchAdmins(keyword: String, page: Int) {
        addSubscribe(
            dataHelper.searchRoomManagers(keyword, page)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    { data -> view?.onAdminPageLoaded(data) },
                    { err -> view?.showError(err) }
                )
        )
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }
}
