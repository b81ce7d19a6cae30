/*
 * Ranking contract on IViewState with three list callbacks, one each for top, week and day
 * rankings, all nullable.
 */
package app.view

import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.orangerabbitplanet.base.IViewState

interface HomeRankListView: IViewState {
    fun showTopRank(list: List<HomeRankListBean>?)

    fun showWeekRank(list: List<HomeRankListBean>?)

    fun showDayRank(list: List<HomeRankListBean>?)
}
