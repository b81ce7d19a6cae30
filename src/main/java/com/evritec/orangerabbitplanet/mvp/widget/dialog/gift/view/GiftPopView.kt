/*
 * Declares the contract between a gift popup's view and its presenter: the view receives
 * first-recharge status, seat entries, a wallet balance and a request to reset the selected count,
 * while the presenter attaches, detaches and requests image tokens.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view

import com.netease.nimlib.sdk.util.Entry
import com.evritec.component.core.model.entity.WalletBean
import app.mvp.base.LifecycleCallback
import app.mvp.base.LoadingView

interface GiftPopView {
    interface View : LoadingView {
        fun hasFirstRecharge(hasFirstRecharge : Boolean?)
        fun initSeatResult(data: List<Entry<String, String>>)
        fun onlyResultBalance(it: WalletBean)
        fun restoreSelNum()
    }

    interface Presenter<T : LoadingView?> : LifecycleCallback<T>{

        /**
         * 设置View
         */
        fun attachView(mView: T)

        /**
         * 清理释放View
         */
        fun detachView()


        fun getImageToken(imageEntity: List<String>)

    }

}
