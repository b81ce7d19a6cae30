/*
 * Ranking contract on IViewState that receives one non-null page of HomeRankListBean per call.
 */
package app.view

import com.evritec.component.core.model.entity.HomeRankListBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.base.IViewState

interface HomeRankView: IViewState {
    fun showRankPage(rankPage: PageBean<List<HomeRankListBean>>)
}
