/*
 * Fetches one page of the contribution rank for a type and an optional key, then passes the page
 * to showRankPage or the failure to showError.
 */
package app.presenter

import android.annotation.SuppressLint
import app.active.ActiveChecker
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.HomeRankView

class RankListPresenter(val dataHelper: ApiRepository) : BasePresenter2<HomeRankView>(), ActiveChecker {

    @SuppressLint("CheckResult")
    fun loadRankList(type: Int, key: String?, page: Int) {
        // The presenter keeps no page state, so each call requests exactly the page it is given.
        addSubscribe(
                dataHelper.getContributionRank(type, key, page)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .subscribe({
                            mView?.showRankPage(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }


}
