/*
 * Feeds a station message list from two sources: recent NIM conversations and server-side
 * broadcast messages. Recent contacts are loaded once with loadRecentContacts and then pushed live
 * by an observer that attachView creates and observeRecentContacts registers. Broadcast messages
 * come from a Retrofit service reached through the top activity's app component. Every failure
 * path hands null to the view so it can show an empty state.
 */
package com.evritec.orangerabbitplanet.mvp.presenter.msg

import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.tencent.bugly.crashreport.CrashReport
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import app.api.client.ApiRepository
import app.common.session.setCallbackWithLifeCycle
import app.common.toast.ToastUtil
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.IoMainThreadTransformer
import g.o0.b.f.api.StarApi
import app.station.view.StationMsgView
import io.reactivex.functions.Consumer
import java.util.ArrayList

class MsgListPresenter(helper: ApiRepository) : BasePresenter2<StationMsgView>(), LifecycleCallback<StationMsgView> {

    private val helper: ApiRepository = helper
    /**
     * Null until attachView runs, so observeRecentContacts must not be called before the view is
     * attached.
     */
    private var recentContactObserver: Observer<List<RecentContact>>? = null

    override fun attachView(view: StationMsgView?) {
        super.attachView(view)
        // Each attachView builds a new observer, so unregister before attaching again; otherwise
        // observeRecentContacts(false) passes the new instance and the old one stays registered.
        recentContactObserver = object : Observer<List<RecentContact>> {
            override fun onEvent(recentContacts: List<RecentContact>?) {
                mView?.showRecentContacts(recentContacts)
            }
        }
    }

    /**
     * 加载会话列表
     */
    fun loadRecentContacts() {
        val callback: InvocationFuture<List<RecentContact>> = NIMClient.getService(MsgService::class.java).queryRecentContacts()
        callback.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<RecentContact>>() {
            override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                // On success the result is forwarded even if it is null; on any other code the
                // view gets null, the user sees a toast and the code is sent to Bugly.
                if (code == ResponseCode.RES_SUCCESS.toInt()) {
                    mView?.showUnreadContacts(result)
                } else {
                    mView?.showUnreadContacts(null)
                    ToastUtil.showToast("获取会话列表失败~")
                    CrashReport.postCatchedException(Throwable("云信获取会话列表失败~ code:$code"))
                }

                // Checked independently of the code, so a failed call that also carries an
                // exception posts two crash reports: one for the code and one for the exception.
                if (exception != null) {
                    exception.printStackTrace()
                    CrashReport.postCatchedException(exception)
                }
            }
        })
    }

    /**
     * 获取广播消息
     */
    fun loadBroadcastMessages() {
        // The Retrofit service is obtained through the top activity's context, so with no activity
        // on screen the request is skipped and the view is not called.
        if (AppManager.getAppManager().getTopActivity() == null) {
            return
        }
        // Requests page 1 with 30 items per page.
        addSubscribe(ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getTopActivity()).repositoryManager().obtainRetrofitService(StarApi::class.java).getBroadcastMessages(1, 30)
                .compose(IoMainThreadTransformer())
                .subscribe(object : Consumer<BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>> {
                    override fun accept(t: BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>) {
                        // A response with no data passes null, just as the error branch does.
                        mView?.showBroadcastMsgs(t.data?.records)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        t.printStackTrace()
                        mView?.showBroadcastMsgs(null)
                    }
                }))
    }

    /**
     * 监听会话列表
     */
    fun observeRecentContacts(register: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, register)
    }

    override fun onDestroy() {
        // Unregisters whichever observer instance attachView created last.
        observeRecentContacts(false)
    }
}
