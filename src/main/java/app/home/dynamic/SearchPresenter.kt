/*
 * Backs the search screen: search history (load, delete, clear), circle search with join, and
 * paged dynamic search. Each call starts one repository request, registers it through
 * addSubscribe, and reports the result or error to the attached view. A successful clear or delete
 * is followed by loadHistory, so the view then gets the fresh list.
 */
package app.home.dynamic

import app.api.client.ApiRepository
import app.common.session.removeUnCareItems
import app.mvp.base.BasePresenter2
import app.mvp.base.LifecycleCallback
import app.net.rx.ErrorHandler
import app.net.rx.IoMainThreadTransformer
import g.o0.b.f.view.home.DynamicListView
import com.google.gson.Gson
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import java.lang.reflect.Type

class SearchPresenter(private val requestHelper: ApiRepository) :
    BasePresenter2<DynamicListView>(),
    LifecycleCallback<DynamicListView> {
    fun loadSearchState() {
        // doFinally calls hideLoading once the request succeeds, fails or is disposed.
        val addSubscribe =
            requestHelper.clearSearchHistory(2)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { mView?.hideLoading() }
                .subscribe({
                    // The history is reloaded first, then the request's result is passed to
                    // showProgress. On failure, showProgress gets false.
                    loadHistory()
                    mView?.showProgress(it)
                }, {
                    mView?.showError(it)
                    mView?.showProgress(false)
                })
        addSubscribe(addSubscribe)
    }

    fun deleteHistory(item: HistorySearch) {
        val addSubscribe =
            requestHelper.deleteSearchRecord(item.id)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { mView?.hideLoading() }
                .subscribe({
                    // loadHistory has its own doFinally, so hideLoading runs once here and again
                    // when the reload ends.
                    loadHistory()
                }, {
                    mView?.showError(it)
                })

        addSubscribe(addSubscribe)
    }

    /**
     * Uses the same argument 2 as the clear in loadSearchState.
     */
    fun loadHistory() {
        val addSubscribe =
            requestHelper.getSearchHistory(2)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { mView?.hideLoading() }
                .subscribe({
                    mView?.showSearchHistory(it)
                }, {
                    mView?.showError(it)
                })
        addSubscribe(addSubscribe)
    }

    /**
     * No doFinally here. The view is told the follow state for id, with false on failure.
     */
    fun updateDynamicStatus(id: Long) {
        val addSubscribe =
            requestHelper.joinCircle(id)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .subscribe({
                    mView?.showFollowState(it, id)
                }, {
                    mView?.showError(it)
                    mView?.showFollowState(false, id)
                })
        addSubscribe(addSubscribe)
    }

    /**
     * keyword is passed through as given, null included.
     */
    fun loadDynamicCircles(keyword: String?) {
        val addSubscribe =
            requestHelper.searchCircles(keyword)
                .compose(IoMainThreadTransformer())
                .compose(ErrorHandler.resultTransformer())
                .doFinally { mView?.hideLoading() }
                .subscribe({
                    mView?.showCircleList(it)
                }, {
                    mView?.showError(it)
                })
        addSubscribe(addSubscribe)
    }

    fun loadDynamicItems(tag: String?, page: Int) {
        val addSubscribe = requestHelper.searchDynamicPage(tag, page)
            .compose(IoMainThreadTransformer())
            .compose(ErrorHandler.resultTransformer())
            .doFinally { mView?.hideLoading() }
            .subscribe({ data: PageBean<ArrayList<DynamicItem>> ->
                data.records?.removeUnCareItems()
                // Each remaining record with fileData has its JSON parsed into fileList before the
                // page reaches the view.
                for (item in data.records) {
                    if (!item.fileData.isNullOrEmpty()) {
                        item.fileList = gson.fromJson(item.fileData, listType)
                    }
                }
                mView?.showDynamicPage(data)
            }) { mView?.showError(it) }
        addSubscribe(addSubscribe)
    }

    /**
     * Declared after the methods but initialized during construction, before any request callback
     * can read them.
     */
    private val gson: Gson = Gson()
    private val listType: Type = SearchFileListType().type
}
