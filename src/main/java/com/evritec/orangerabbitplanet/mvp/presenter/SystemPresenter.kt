/*
 * Runs one peer-to-peer chat screen over the NIM SDK and also fetches room state from the
 * repository for the ChatMessageView. setAccount must come first, because history queries and the
 * unread reset in onDestroy both use the stored account. queryHistory pages backwards from a
 * timestamp, and observeMessages(true) pushes incoming messages to the view. Teardown clears the
 * unread count and then removes the message observer.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import app.view.ChatMessageView
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.api.client.ApiRepository
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.common.session.setCallbackWithLifeCycle
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.evritec.component.core.model.entity.LiveRoomStatus
import io.reactivex.functions.Consumer

class SystemPresenter constructor(private val helper:ApiRepository) :BasePresenter2<ChatMessageView>(), LifecycleCallback<ChatMessageView>{

    /**
     * Forwards only the first message of each received batch and ignores empty or null batches.
     */
    private val messageObserver: Observer<List<IMMessage>>  = Observer {
        if (it.isNullOrEmpty())
            return@Observer

        mView?.showMessage(it[0])
    }

    /**
     * The peer account for every session call. It stays null until setAccount is called.
     */
    private var account: String?=null



    fun setAccount(account: String) {
        this.account=account
    }


    fun queryHistory(time:Long){
        // The empty message built here only marks the starting time for the query.
        val message= MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, time)

        // Asks for up to 20 messages older than the anchor time.
        val future=NIMClient.getService(MsgService::class.java).queryMessageListEx(message,QueryDirectionEnum.QUERY_OLD,20,false)

        future.setCallbackWithLifeCycle(this,object :RequestCallback<List<IMMessage>>{
            override fun onSuccess(messages: List<IMMessage>?) {
                mView?.showMessages(messages?:ArrayList())
            }

            // Both failure paths still pass an empty list, so the view always receives some list
            // after a query.
            override fun onFailed(code: Int) {
                mView?.showToast("查询历史记录失败")
                mView?.showMessages(ArrayList())
            }

            override fun onException(exception: Throwable?) {
                mView?.showToast("查询历史记录失败")
                mView?.showError(exception)
                mView?.showMessages(ArrayList())
            }
        })


    }

    /**
     * The same observer is registered when the flag is true and removed when it is false.
     */
    fun observeMessages(observe:Boolean){
        NIMClient.getService(MsgServiceObserve::class.java)
                .observeReceiveMessage(messageObserver,observe)
    }


    fun unobserveMessages(){
        observeMessages(false)
    }

    fun loadSwitchState(){
        addSubscribe(
                helper.checkMyRoomExists()
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(Consumer<Boolean>{mView?.setMuted(it ?: false)},
                                Consumer<Throwable>{ mView?.showError(it)}))
    }

    fun loadRoomStatus(){
        addSubscribe(
                helper.getLiveRoomStatus()
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe(Consumer<LiveRoomStatus>{mView?.showRoomStatus(it)},
                                Consumer<Throwable>{ mView?.showError(it)}))
    }

    /**
     * Clears the unread count for the peer session and then stops receiving messages.
     */
    override fun onDestroy() {
        //清除未读数
        NIMClient.getService(MsgService::class.java).clearUnreadCount(account, SessionTypeEnum.P2P)

        unobserveMessages()
    }
}
