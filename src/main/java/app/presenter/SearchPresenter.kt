/*
 * Backs the search screen: loading, clearing and deleting search history, fetching hot words, two
 * keyword searches, and two follow-related requests. Each is one ApiRepository call through
 * IoMainThreadTransformer, ErrorHandler.resultTransformer and a doFinally that calls hideLoading.
 * Because doFinally is on every chain, hideLoading runs when a request succeeds, fails or is
 * disposed. clearHistory and deleteHistory chain into loadHistory on success, so the history list
 * is fetched again after a change, and hideLoading can be called twice for one user action.
 */
package app.presenter

import android.annotation.SuppressLint

import com.alibaba.fastjson.JSONObject
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.VpTitleItem

import app.api.client.ApiRepository
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import app.view.SearchView

class SearchPresenter(private val dataHelper: ApiRepository) : BasePresenter2<SearchView>(), LifecycleCallback<SearchView> {

    private val view: SearchView? get() = mView

    var titleItem: VpTitleItem? = null

    /**
     * 清除搜索历史
     */
    @SuppressLint("CheckResult")
    fun clearHistory() {
        // On success the history is reloaded and the returned flag goes to showProgress. On error
        // showProgress(false) is sent, so the view gets showProgress on either outcome.
        addSubscribe(
            dataHelper.clearSearchHistory(1)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { flag ->
                        loadHistory()
                        view?.showProgress(flag)
                    },
                    { err ->
                        view?.showError(err)
                        view?.showProgress(false)
                    }
                )
        )
    }

    @SuppressLint("CheckResult")
    fun checkStatus(linkEntry: String) {
        addSubscribe(
            dataHelper.followUser(JSONObject().apply {
                put("id", linkEntry)
            })
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { d -> view?.showEmpty(d) },
                    { t -> view?.showError(t) }
                )
        )
    }

    /**
     * 删除指定搜索历史
     */
    @SuppressLint("CheckResult")
    fun deleteHistory(item: HistorySearch) {
        // The success value is ignored. A successful delete only triggers loadHistory, whose own
        // result reaches the view through showSearchHistory.
        addSubscribe(
            dataHelper.deleteSearchRecord(item.id)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { loadHistory() },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 加载搜索历史
     */
    @SuppressLint("CheckResult")
    fun loadHistory() {
        // Passes 1, the same argument clearHistory sends. It also serves as the refresh step after
        // clearHistory or deleteHistory succeeds.
        addSubscribe(
            dataHelper.getSearchHistory(1)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { s -> view?.showSearchHistory(s) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 加载热门搜索词
     */
    @SuppressLint("CheckResult")
    fun loadHotWords() {
        addSubscribe(
            dataHelper.searchNearby()
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { list -> view?.showSearchResult(list) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 根据关键词搜索
     */
    @SuppressLint("CheckResult")
    fun searchItems(keyWord: String, page: Int) {
        // searchItems and loadPagedResults take the same keyword and page, but they call different
        // repository methods and report to different view methods: showRecommendList here and
        // showSearchPage there.
        addSubscribe(
            dataHelper.searchLive(keyWord, page)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { list -> view?.showRecommendList(list) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 带分页的搜索（如需要翻页）
     */
    @SuppressLint("CheckResult")
    fun loadPagedResults(keyWord: String, page: Int) {
        addSubscribe(
            dataHelper.searchUsers(keyWord, page)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { pageBean -> view?.showSearchPage(pageBean) },
                    { err -> view?.showError(err) }
                )
        )
    }

    /**
     * 检查关注状态
     */
    @SuppressLint("CheckResult")
    fun checkFollowing(id: String) {
        // The id string is passed straight through, and the result goes to setRefreshing.
        addSubscribe(
            dataHelper.unfollowUser(id)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { view?.hideLoading() }
                .subscribe(
                    { res -> view?.setRefreshing(res) },
                    { err -> view?.showError(err) }
                )
        )
    }
}
