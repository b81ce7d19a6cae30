/*
 * Declares the contract between the room rank popup and its presenter. The view receives ranking
 * and true-love lists that may be null, and the presenter follows the attach, detach and destroy
 * lifecycle.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.view

import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.TrueLoveRankItem
import app.mvp.base.LifecycleCallback
import app.mvp.base.LoadingView

interface RoomRankPopView {
    /**
     * Both callbacks have empty default bodies, so a view overrides only the list it shows.
     */
    interface View:LoadingView{
        fun resultRankingList(
            list: List<HomeRankListBean>?
        ) {
        }

        fun resultTrueLoveRankingList(
            list: List<TrueLoveRankItem>?
        ) {
        }
    }

    interface Presenter<T : LoadingView?> : LifecycleCallback<T> {
        override fun onDestroy()

        fun attachView(view: T)
        fun detachView()
        fun getImageToken(imgs: List<String>)
    }
}
