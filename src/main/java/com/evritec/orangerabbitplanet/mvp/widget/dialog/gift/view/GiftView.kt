/*
 * Declares the contract between a gift list view and its presenter; the view adds layout span and
 * data-result callbacks to IViewState, and the presenter attaches, detaches and requests image
 * tokens.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.view

import com.evritec.orangerabbitplanet.base.IViewState
import app.mvp.base.LifecycleCallback

interface GiftView {
    interface View : IViewState {
        fun refreshLayoutManager(spanCount: Int)
        fun dataResult(isLoadMore: Boolean)

        override fun checkPageState(state: IViewState.PageState) {
            super.checkPageState(state)
        }
    }

    interface Presenter<T> : LifecycleCallback<T> {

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
