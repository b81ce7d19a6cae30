/*
 * Presenter for an egg-breaking dialog. Each request method calls one ApiRepository endpoint,
 * moves the work to IO with results on the main thread through IoMainThreadTransformer, unwraps it
 * with ErrorHandler.resultTransformer, and registers the subscription with addSubscribe. Success
 * goes to a matching view callback and failure to showError. The lucky and today ranking lists are
 * paged by counters that the loadMore methods advance before requesting again. The result popup is
 * built on first use and refilled afterwards, and onDestroy dismisses it and drops the adapters
 * and lists.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.presenter

import android.annotation.SuppressLint

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.component.core.model.entity.EggInfo
import com.evritec.component.core.model.entity.EggResultItem
import com.evritec.component.core.model.entity.WalletBean
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.EggResultPop
import com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.view.BreakEggView

import app.mvp.base.BasePresenter2
import app.api.client.ApiRepository
import app.network.callback.ViewResultConsumer
import app.net.rx.IoMainThreadTransformer
import app.net.rx.ErrorHandler
import app.bean.EmptyTag
import app.ui.adapter.BreakEggHistoryAdapter
import app.ui.adapter.BreakEggLuckyAdapter
import app.ui.adapter.BreakEggTodayAdapter

import io.reactivex.functions.Consumer

import org.simple.eventbus.EventBus
import com.lxj.xpopup.XPopup

/**
 * Takes the repository through the constructor, so every network call here goes through helper.
 */
class BreakEggPresenter (private val helper: ApiRepository) :
    BasePresenter2<BreakEggView.View?>(), BreakEggView.Presenter<BreakEggView.View?> {
    /**
     * The popup content and its XPopup wrapper are created together on the first
     * showEggResultDialog call. Both stay null until then and again after onDestroy.
     */
    private var eggResultPopup: EggResultPop? =null
    private var eggResultView: BasePopupView? = null
    var breakEggHistoryAdapter: BreakEggHistoryAdapter? = null//砸蛋历史
    var breakEggTodayAdapter: BreakEggTodayAdapter? = null //今日砸蛋中奖
    var breakEggLuckyAdapter: BreakEggLuckyAdapter? = null //最新砸蛋中奖
    /**
     * Filled only when eggInfo() succeeds, so it is null before the first successful load.
     */
    var eggInfo: ArrayList<EggInfo>? = null
    var oldCurrentTime:Long=0
    /**
     * Both page counters start at 1 and only the loadMore methods raise them. Nothing here resets
     * them.
     */
    var luckyPage = 1
    var todayPage = 1
    val goldEgg = "goldegg"
    val magicEgg = "magicEgg"
    /**
     * These lists start empty and non-null, but onDestroy sets them to null, so callers must use
     * safe calls.
     */
    var breakEggHistoryList:ArrayList<BreakEggBean>? = ArrayList<BreakEggBean>()
    var breakEggTodayLuckyList: ArrayList<BreakEggBean>? = ArrayList<BreakEggBean>()
    var allTodayLuckyList: ArrayList<BreakEggBean>? = ArrayList<BreakEggBean>()
    var breakEggLuckyList: ArrayList<BreakEggBean>? = ArrayList<BreakEggBean>()


    /**
     * On success, the EmptyTag event is posted on the default EventBus before the view gets the
     * result. Subscribers therefore hear about the break before the dialog updates.
     */
    override fun breakEgg(eggType:String,open:Int) {
        addSubscribe(
            helper.openEgg(eggType,open)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<EggResultItem>(mView) {
                        override fun onAccept(eggResultItem: EggResultItem) {

                            //砸蛋后发送事件通知
                            EventBus.getDefault().post(EmptyTag())

                            mView?.resultBreakEgg(eggResultItem)

                        }
                    }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    fun eggInfo() {
        addSubscribe(
            helper.getEggList()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<ArrayList<EggInfo>>(mView) {
                        override fun onAccept(eggInfo: ArrayList<EggInfo>) {
                            // The parameter shadows the property of the same name, so the labelled
                            // this is needed to store the list on the presenter.
                            this@BreakEggPresenter.eggInfo = eggInfo
                            mView?.resultEggInfo(eggInfo)
                        }

                    }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    //获取我的可用余额
    override fun getMyBalance() {
        // Same wallet request as onlyGetBalance, but the result goes to resultMyBalance instead of
        // onlyResultBalance.
        addSubscribe(
            helper.getWallet()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<WalletBean>(mView) {
                        public override fun onAccept(balance: WalletBean) {
                            mView?.resultMyBalance(balance)
                        }
                    }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    //获取我的砸蛋记录
    override fun getMyBreakEggHistory(pageNo:Int) {
        // The caller passes the page number here, unlike the ranking lists, which use stored
        // counters. A plain Consumer hands the result straight to the view.
        addSubscribe(
            helper.getBreakEggRecords(pageNo)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe( Consumer { result ->
                    mView?.resultMyEggHistory(result)

                }, Consumer { throwable -> mView?.showError(throwable) })
        )
    }

    fun loadMoreLuckyList() {
          // The counter is raised before the request. A first call with luckyPage at 1 therefore
          // fetches page 2.
          luckyPage++
        getBreakEggLuckyList()
    }

    fun loadMoreTodayList() {
        todayPage++
        getBreakEggTodayLuckyList()
    }

    /**
     * The popup is dismissed before its reference is cleared, so it cannot stay on screen after
     * the presenter lets go of it.
     */
    override fun onDestroy() {
        eggResultPopup?.dismiss()
        eggResultPopup=null
        eggResultView=null
        breakEggHistoryAdapter=null
        breakEggTodayAdapter=null
        breakEggLuckyAdapter=null
        // Each list is emptied before its reference is nulled, so any holder of the same instance
        // sees it empty.
        breakEggHistoryList?.clear()
        breakEggTodayLuckyList?.clear()
        allTodayLuckyList?.clear()
        breakEggLuckyList?.clear()
        breakEggHistoryList=null
        breakEggTodayLuckyList=null
        allTodayLuckyList=null
        breakEggLuckyList=null
    }

    override fun onlyGetBalance() {
        addSubscribe(
            helper.getWallet()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(
                    object : ViewResultConsumer<WalletBean>(mView) {
                        override fun onAccept(bean: WalletBean) {
                            mView?.onlyResultBalance(bean)
                        }
                    }, Consumer { throwable ->
                        mView?.showError(
                            throwable)
                    }
                )
        )
    }


    fun showEggResultDialog(eggResultItem: EggResultItem){
        // Without an activity the popup cannot be built, so the call returns and shows nothing.
        if (mView?.getCActivity() == null) return
        // Later calls reuse the existing popup and only swap in the new result through setNewData.
        if (eggResultPopup == null) { //首次
            eggResultPopup = EggResultPop(mView?.getCActivity()!!, eggResultItem) {
                // do nothing
            }

            // Back press, outside touch and drag do not close the popup. It opens with no
            // animation over a shadow background.
            eggResultView = XPopup.Builder(mView?.getCActivity())
                .dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).hasShadowBg(true).autoOpenSoftInput(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(eggResultPopup)
        } else {
            eggResultPopup!!.setNewData(eggResultItem)
        }
        // Runs on both the first-build and the reuse paths.
        eggResultView?.show() //显示
    }


    //获取最新砸蛋中奖
    @SuppressLint("CheckResult")
    override fun getBreakEggLuckyList() {
        // Requests whatever page luckyPage currently holds, so calling this directly repeats the
        // current page.
        addSubscribe(
            helper.getLuckyEggRank(luckyPage)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { result ->
                    mView?.resultLuckyEgg(result)

                }, Consumer { throwable ->
                    mView?.showError(
                        throwable
                    )
                })
        )
    }

    //获取今日砸蛋中奖
    override fun getBreakEggTodayLuckyList() {
        // Requests whatever page todayPage currently holds. loadMoreTodayList raises that counter
        // before calling this.
        addSubscribe(
            helper.getTodayEggRank(todayPage)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe(Consumer { result ->
                    mView?.resultTodayLuckyEgg(result)

                }, Consumer { throwable ->
                    mView?.showError(
                        throwable
                    )
                })
        )

    }


}
