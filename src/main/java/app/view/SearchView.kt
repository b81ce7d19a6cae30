/*
 * Callbacks for a search screen. Results come as a plain list or as a nullable page, alongside
 * search history and recommendations. It also carries the empty, refreshing and progress states.
 */
package app.view

import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.base.IViewState

import java.util.ArrayList

interface SearchView : IViewState {

    fun showSearchHistory(histories: ArrayList<HistorySearch>?)
    fun showSearchResult(results: ArrayList<BaseSearchBean>)
    fun showSearchPage(page: PageBean<ArrayList<BaseSearchBean>>?)
    fun showEmpty(isEmpty: Boolean)
    fun setRefreshing(refreshing: Boolean)
    fun showProgress(show: Boolean)
    fun showRecommendList(list: ArrayList<BaseSearchBean>?)

}
