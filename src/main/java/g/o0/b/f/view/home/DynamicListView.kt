/*
 * Callbacks for a dynamic feed list screen: a nullable page of items, search history, circles, and
 * a progress flag. It also receives the outcome of a follow request together with the user id it
 * was for.
 */
package g.o0.b.f.view.home

import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.base.IViewState

import java.util.ArrayList

interface DynamicListView:IViewState {

    fun showDynamicPage(page: PageBean<ArrayList<DynamicItem>>?)

    fun showSearchHistory(histories: ArrayList<HistorySearch>?)

    fun showCircleList(items:ArrayList<DynamicCircle>)

    fun showProgress(show: Boolean)

    fun showFollowState(success: Boolean,userId:Long)

}
