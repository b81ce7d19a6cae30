/*
 * Backs a chat screen through the NIM SDK: it pages older messages before an anchor, fetches one
 * user's profile and forwards incoming and revoked messages to the attached ImMessageView. Query
 * results arrive through SDK callbacks registered with setCallbackWithLifeCycle, while incoming
 * and revoked messages come through two observer fields. Those observers must be registered with
 * observeReceiveMessages(true) and observeRevokeMessages(true), and removed through
 * unregisterObservers or onDestroy. userInfo is the only state kept between calls.
 */
package com.evritec.orangerabbitplanet.mvp.presenter.msg

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import app.api.client.ApiRepository
import app.common.session.setCallbackWithLifeCycle
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.station.view.ImMessageView

class ChatFragPresenter(helper: ApiRepository) : BasePresenter2<ImMessageView>(), LifecycleCallback<ImMessageView> {
    /**
     * Upper bound on messages fetched per history page; each queryHistoryMessages call asks for at
     * most 100.
     */
    val pageSize = 100
    private val helper: ApiRepository = helper
    /**
     * Set only by a successful loadUserInfo and reset by clearMessages; null until a profile has
     * loaded.
     */
    var userInfo: NimUserInfo? = null

    /**
     * 分页查询历史消息
     *
     * @param author 锚点消息(从哪条消息开始)
     */
    fun queryHistoryMessages(author: IMMessage) {
        // Loads at most pageSize messages older than the anchor, so passing the oldest shown
        // message fetches the page before it.
        val callback: InvocationFuture<List<IMMessage>> = NIMClient.getService(MsgService::class.java).queryMessageListEx(
                author, QueryDirectionEnum.QUERY_OLD, pageSize, true) // 按时间的降序查询
        callback.setCallbackWithLifeCycle(this, object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(param: List<IMMessage>?) {
                mView?.showMessages(param)
            }

            // onFailed and onException show the same toast, so the view cannot tell a server error
            // code from a thrown exception.
            override fun onFailed(code: Int) {
                mView?.showToast("查询历史记录失败")
            }

            override fun onException(exception: Throwable?) {
                mView?.showToast("查询历史记录失败")
            }
        })
    }

    /**
     * 加载用户信息
     */
    fun loadUserInfo(accId: String) {
        val accounts: MutableList<String> = ArrayList()
        accounts.add(accId)
        // The SDK takes a list of accounts, so the single accId is wrapped in a one-element list
        // and only the first result is used.
        val callback: InvocationFuture<List<NimUserInfo>> = NIMClient.getService(UserService::class.java).fetchUserInfo(accounts)
        callback.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
            override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
                // If the call fails or returns an empty list, userInfo keeps its previous value
                // and the view is not notified.
                if (code == ResponseCode.RES_SUCCESS.toInt() && result != null && result.isNotEmpty()) {
                    userInfo = result[0]
                    mView?.showUserInfo(result[0])
                }
            }
        })
    }

    /**
     * 监听消息撤回事件
     */
    fun observeRevokeMessages(register: Boolean) {
        // The same revokeObserver instance is passed for register and unregister, so the false
        // call removes the observer the true call added.
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeObserver, register)
    }

    // 撤回消息
    private val revokeObserver = Observer<RevokeMsgNotification> {
        if (it != null) {
            // The revoked message is handed to appendMessage, not updateMessage.
            mView?.appendMessage(it.message)
        }
    }

    /**
     * 监听新消息事件
     */
    fun observeReceiveMessages(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(messageObserver, register)
    }

    // 接收到消息
    private val messageObserver = Observer<List<IMMessage>> {
        if (it != null) {
            // Every message of each received batch is passed to the view, in order.
            for (message in it) {
                mView?.updateMessage(message)
            }
        }
    }

    /** Forgets the last user's profile; the screen holds and clears the messages. */
    fun clearMessages() {
        userInfo = null
    }

    fun unregisterObservers() {
        observeReceiveMessages(false)
        observeRevokeMessages(false)
    }

    /**
     * Unregistering here stops the SDK from calling back into this presenter after it is
     * destroyed.
     */
    override fun onDestroy() {
        unregisterObservers()
    }
}
