/*
 * Defines the contract between the egg-breaking presenter and its view. The presenter side has
 * attach and detach calls plus requests for the lucky lists, breaking eggs, balances and history.
 * The view side receives each outcome through a matching result callback, along with the loading,
 * error and toast hooks it inherits from LoadingView.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg.view

import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.component.core.model.entity.EggInfo
import com.evritec.component.core.model.entity.EggResultItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.WalletBean


import app.mvp.base.LifecycleCallback
import app.mvp.base.LoadingView
import androidx.fragment.app.FragmentActivity

interface BreakEggView {

    /**
     * The presenter is generic over the LoadingView type it is bound to through attachView and
     * released from through detachView.
     */
    interface Presenter<T : LoadingView?> : LifecycleCallback<T> {

        fun attachView(view: T) // 绑定View

        fun detachView() // 解绑View

        override fun onDestroy()

        fun getImageToken(paths: MutableList<String>?)

        //获取幸运砸蛋榜信息
        fun getBreakEggLuckyList()

        //获取今日幸运
        fun getBreakEggTodayLuckyList()

        //开始砸蛋
        fun breakEgg(kind: String, num: Int)

        fun onlyGetBalance()

        fun getMyBalance()

        /**
         * The page argument is passed straight through to the history request, and the results
         * come back as a plain list through resultMyEggHistory.
         */
        fun getMyBreakEggHistory(page: Int)
    }

    interface View : LoadingView {

        fun resultBreakEgg(eggResultItem: EggResultItem?)

        fun resultEggInfo(eggInfo: ArrayList<EggInfo>?)

        /**
         * The lucky list arrives wrapped in a PageBean, while the today list and the history
         * arrive as plain lists, so only this callback carries paging data.
         */
        fun resultLuckyEgg(eggList: PageBean<List<BreakEggBean?>?>?)

        fun resultTodayLuckyEgg(eggList: List<BreakEggBean?>?)


        fun onlyResultBalance(myBalance: WalletBean?)

        fun resultMyBalance(myBalance: WalletBean?)

        fun resultMyEggHistory(eggList: List<BreakEggBean>?)

        //区域显示页面错误信息
        override fun showError(e: Throwable)

        override fun showToast(message: String)

        override fun complete()

        override fun displayLoading()

        override fun hideLoading()

        /**
         * Gives access to the host FragmentActivity from the view.
         */
        fun getCActivity(): FragmentActivity
    }
}
