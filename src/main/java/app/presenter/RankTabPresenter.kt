/*
 * Loads one of three ranking lists, chosen by the type of titleItem, and hands the result to a
 * matching view method. loadByType does the dispatching and needs titleItem set first, since a
 * null or unmatched type makes it do nothing. Each of the three loaders hides the loading
 * indicator whether its request succeeds or fails.
 */
package app.presenter

import android.annotation.SuppressLint
import app.active.ActiveChecker
import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.HomeRankListView
import com.evritec.component.core.model.entity.VpTitleItem

class RankTabPresenter(var helper: ApiRepository) : BasePresenter2<HomeRankListView>(), ActiveChecker {

    var titleItem: VpTitleItem? = null

    @SuppressLint("CheckResult")
    fun loadRankPage(page: Int, category: Int) {
        addSubscribe(
                helper.getCharmRank(page, category)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .doFinally {
                            // doFinally runs after success, error or disposal, so the loading
                            // indicator is cleared on every path.
                            mView?.hideLoading()
                        }
                        .subscribe({
                            mView?.showTopRank(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }

    @SuppressLint("CheckResult")
    fun loadDefaultRank() {
        addSubscribe(
                helper.getSweetRank()
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .doFinally {
                            mView?.hideLoading()
                        }
                        .subscribe({
                            mView?.showWeekRank(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }

    @SuppressLint("CheckResult")
    fun loadRankByCategory(page: Int, category: Int) {
        addSubscribe(
                helper.getWealthRank(page, category)
                        .compose(IoMainThreadTransformer())
                        .compose(ErrorHandler.resultTransformer())
                        .doFinally {
                            mView?.hideLoading()
                        }
                        .subscribe({
                            mView?.showDayRank(it)
                        }, {
                            mView?.showError(it)
                        })
        )
    }

    fun loadByType(type: Int) {
        // Type 1 loads the charm rank into showTopRank and type 2 loads the wealth rank into
        // showDayRank, both from page 1 with the given category. Type 3 loads the sweet rank into
        // showWeekRank and ignores the type argument.
        when(titleItem?.type) {
            2 -> {
                loadRankByCategory(1, type)
            }
            1 -> {
                loadRankPage(1, type)
            }
            3 -> {
                loadDefaultRank()
            }
        }
    }
}
