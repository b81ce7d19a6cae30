/*
 * Drives the broadcast-station screen by loading banners, loading pages of broadcast messages and
 * posting contributions through the model. Each request is an Rx chain that is retried, moved
 * between IO and main threads, bound to the view's lifecycle and handed to a nested subscriber.
 * The subscribers write back into state the presenter shares: the messages list behind the
 * adapter, the page counter and the contribute dialog. They then call the view. Methods that act
 * on the dialog do nothing until createContributeDialog or showContributePopup has stored one.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import com.jess.arms.utils.RxLifecycleUtils
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jess.arms.mvp.BasePresenter
import com.lxj.xpopup.core.BasePopupView
import com.evritec.component.core.model.entity.BaseRsq
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ContributeDialog
import com.evritec.orangerabbitplanet.mvp.widget.dialog.ContributeTipsDialog
import app.common.toast.ToastUtil
import app.net.rx.IoMainThreadTransformer
import app.ui.adapter.BroadcastStationAdapter
import app.view.StationApi
import app.view.StationView
import com.lxj.xpopup.XPopup
import com.jess.arms.integration.AppManager
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * 广播站
 */
class RabbitStationPresenter(
    model: StationApi,
    rootView: StationView
): BasePresenter<StationApi, StationView>(model, rootView) {
    /**
     * These three fields start null, and nothing shown assigns them. Every use goes through ?., so
     * an unset value either skips the call or passes null on, as rxErrorHandler does into each
     * subscriber.
     */
    @JvmField
    var rxErrorHandler: RxErrorHandler? = null
    @JvmField
    var activityHolder: AppManager? = null
    @JvmField
    var application: Application? = null

    //记录当前页数
    var page = 0
    var popupView: BasePopupView? = null
    /**
     * This is the same list instance that the adapter was built from. PageLoadSubscriber mutates
     * it in place and then notifies the adapter, so replacing the list would cut it off from the
     * adapter.
     */
    val messages = ArrayList<BroadcastStationMsgItem>()
    var adapter: BroadcastStationAdapter? = BroadcastStationAdapter(messages)
    /**
     * The empty view is inflated once, on the first showEmptyView call, and reused after that.
     */
    private var emptyView: View?=null

    var contributeDialog: ContributeDialog? = null

    /**
     * This does nothing until a contribute dialog exists. ContributeSubscriber calls it after
     * every result or error.
     */
    fun updateContributeButton(){
        contributeDialog?.btnCheckable()
    }

    fun dismissPopup(){
        contributeDialog?.dismiss()
    }

    /**
     * The banner request is retried up to two more times with no delay. The mRootView!! throws if
     * the view is already detached.
     */
    fun loadBanners(){
        mModel?.fetchBanners()
            ?.retryWhen(RetryWithDelay(2, 0))
            ?.compose(IoMainThreadTransformer())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.subscribe(BannerLoadSubscriber(rxErrorHandler, this))
    }

    /**
     * page counts how many pages have returned records. Starting from 0, this requests page 1,
     * then page 2, and so on.
     */
    fun loadNextPage(){
        loadPage(page + 1)
    }

    /**
     * Resetting page makes the next request page 1. PageLoadSubscriber treats current == 1 as a
     * refresh and clears messages.
     */
    fun reloadFirstPage(){
        page = 0
        loadNextPage()
    }

    /**
     * pageNo is passed to the subscriber along with the request. Only one retry is allowed here,
     * against two for banners and posts.
     */
    fun loadPage(pageNo: Int){
        mModel?.fetchBroadcastMessages(pageNo)
            ?.retryWhen(RetryWithDelay(1, 0))
            ?.compose(IoMainThreadTransformer())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.subscribe(PageLoadSubscriber(rxErrorHandler, this, pageNo))
    }

    fun createContributeDialog(mlist:ArrayList<MouldBannerBean>): ContributeDialog {
        contributeDialog = ContributeDialog(
            mRootView as Activity,
            mlist
        ) {
            // The view's dialog state is reset before the JSON from the dialog is posted.
            viewOf(this)?.resetDialog()
            submitContribute(it)
        }
        return contributeDialog!!
    }

    /**
     * doFinally hides the loading indicator whether the post succeeds, fails or is disposed with
     * the lifecycle.
     */
    fun submitContribute(body: JSONObject){
        mModel?.postMessage(body)
            ?.retryWhen(RetryWithDelay(2, 0))
            ?.compose(IoMainThreadTransformer())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            ?.doFinally { viewOf(this)?.hideLoading() }
            ?.subscribe(ContributeSubscriber(rxErrorHandler, this, body))
    }

    @SuppressLint("SetTextI18n")
    fun showEmptyView(){
            // The view is inflated with the current activity and no parent, so layout params from
            // the root are not applied.
            if (emptyView==null){
                emptyView = LayoutInflater.from(
                    activityHolder?.getCurrentActivity()
                ).inflate(R.layout.view_enpty_list_station, null)
            }
            // The texts, colours and image are re-applied on every call. The view is then
            // registered as the adapter's empty view.
            emptyView?.apply {
                this.findViewById<TextView>(R.id.tv_station_01).text = "没有人投稿"
                this.findViewById<TextView>(R.id.tv_station_01).setTextColor(Color.parseColor("#C4949C"))
                this.findViewById<TextView>(R.id.tv_station_02).text = "本广播兔要失业了"
                this.findViewById<TextView>(R.id.tv_station_02).setTextColor(Color.parseColor("#DDA6AE"))
                this.findViewById<ImageView>(R.id.iv_station_top).setImageDrawable(
                    activityHolder?.getCurrentActivity()?.resources?.getDrawable(
                        R.drawable.station_no_data
                    )
                )
                adapter?.setEmptyView(this)
            }
        //直接刷新适配器
        adapter?.notifyDataSetChanged()
    }

    /**
     * The mention reaches the contribute dialog only while one is held.
     */
    fun mentionMember(station: StationAitMember){
        contributeDialog?.setAtMsg(station)
    }

    override fun onDestroy() {
        super.onDestroy()
        rxErrorHandler = null
        activityHolder = null
        application = null
        popupView = null
        adapter = null
        // The dialog is dismissed before its reference is dropped. With adapter set to null, any
        // later subscriber notifications become no-ops.
        contributeDialog?.dismiss()
        contributeDialog = null
    }

    fun showContributePopup(mlist:ArrayList<MouldBannerBean>) {
        // If there is no view, this returns without showing anything. The view must be an Activity
        // for the cast to succeed. The created dialog is stored in both contributeDialog and
        // popupView.
        val view = mRootView ?: return
        popupView =
            XPopup.Builder(view as Activity).dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .enableDrag(false)
                .asCustom(createContributeDialog(mlist))
                .show()
    }

    /**
     * The tips popup is not kept, so onDestroy has nothing to release for it.
     */
    fun showContributeTips() {
        XPopup.Builder(mRootView as Activity)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(ContributeTipsDialog(mRootView as Activity))
            .show()
    }

    companion object {
        /**
         * These helpers let the nested subscriber classes reach the presenter's view and
         * empty-view logic.
         */
        private fun viewOf(presenter: RabbitStationPresenter): StationView? {
            return presenter.mRootView
        }

        private fun refreshEmptyView(presenter: RabbitStationPresenter) {
            presenter.showEmptyView()
        }
    }

    class BannerLoadSubscriber(
        private val handler: RxErrorHandler?,
        val presenter: RabbitStationPresenter,
    ) :
        ErrorHandleSubscriber<BaseRsq<ArrayList<MouldBannerBean>>>(handler) {
        /**
         * Failures reported by the server are shown as a toast, and transport errors go to the
         * error handler. On success the banner data is passed to the view as is.
         */
        override fun onNext(entity: BaseRsq<ArrayList<MouldBannerBean>>) {
            if (entity.isSuccess) {
                viewOf(presenter)?.showBanners(entity.data)
            } else {
                ToastUtil.showToast(entity.message)
            }
        }
    }

    class PageLoadSubscriber(
        private val handler: RxErrorHandler?,
        val presenter: RabbitStationPresenter,
        private val pageNo: Int
    ) : ErrorHandleSubscriber<BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>>(handler) {
        /**
         * Worked example: starting from page 0, the first response has current 1, pages 3 and 10
         * records. The list is cleared and the reversed records are inserted at index 0, followed
         * by a full notify. Refresh is enabled because 1 < 3, and page becomes 1. The next
         * response, for page 2, is prepended with notifyItemRangeInserted(0, 10).
         */
        override fun onNext(entity: BaseRsq<PageBean<ArrayList<BroadcastStationMsgItem>>>) {
            if (entity.isSuccess) {
                // A null data field counts as "not a refresh", so the list is kept.
                val isRefresh =
                    entity.data?.run { current == 1 } ?: false
                if (isRefresh) {
                    presenter.messages.clear()
                }
                entity.data?.records?.run {
                    // The reverse happens in place on the response list. showMessages below
                    // therefore receives the records in the reversed order too.
                    reverse()
                    presenter.messages.addAll(0, this)//首部添加
                    if (entity.data?.current == 1) {
                        presenter.adapter?.notifyDataSetChanged()
                    } else {
                        presenter.adapter?.notifyItemRangeInserted(0, size)
                    }
                }
                // Refresh stays enabled only while current < pages, so pulling can load the next
                // page. It is disabled on the last page or when data is null.
                if (entity.data != null && entity.data!!.current < entity.data!!.pages) {
                    viewOf(presenter)?.setRefreshEnabled(true)
                } else {
                    viewOf(presenter)?.setRefreshEnabled(false)
                }
                //设置空数据提示
                if (entity.data?.total == 0) {
                    // The empty view is shown only when the server reports a total of exactly 0. A
                    // null data field does not trigger it.
                    refreshEmptyView(presenter)
                }

                //集合中有新数据才会增加页码
                if (entity.data?.records?.isNotEmpty() == true) {
                    // An empty page leaves the counter unchanged, so the next loadNextPage asks
                    // for the same page number again.
                    presenter.page++
                }
                viewOf(presenter)?.showMessages(entity.data?.records, isRefresh)
            } else {
                ToastUtil.showToast(entity.message)
                // A non-success result also shows the empty view, whatever is already in the list.
                refreshEmptyView(presenter)
            }
        }

        /**
         * After the error handler runs, refresh is re-enabled so the user can retry. The view
         * receives null records and isRefresh false.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            viewOf(presenter)?.setRefreshEnabled(true)
            viewOf(presenter)?.showMessages(null, false)
        }
    }

    class ContributeSubscriber(
        private val handler: RxErrorHandler?,
        val presenter: RabbitStationPresenter,
        private val body: JSONObject
    ) :
        ErrorHandleSubscriber<BaseRsq<Boolean>>(handler) {
        /**
         * The button is reset and the dialog is dismissed whatever the outcome. setLoading
         * receives the server's Boolean only on success.
         */
        override fun onNext(entity: BaseRsq<Boolean>) {
            presenter.updateContributeButton()
            presenter.contributeDialog?.dismiss()
            if (entity.isSuccess) {
                viewOf(presenter)?.setLoading(entity.data)
            } else {
                ToastUtil.showToast(entity.message)
            }
        }

        /**
         * On a transport error the dialog stays open and only its button is made usable again.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            presenter.updateContributeButton()
        }
    }
}
