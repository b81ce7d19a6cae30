/*
 * Member contract on IViewState with two callbacks taking the same nullable page type, one to show
 * members and one to show more.
 */
package app.view

import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.base.IViewState

interface MemberPageView: IViewState {
    fun showMembers(page: PageBean<List<MemberItem>>?)

    fun showMoreMembers(page: PageBean<List<MemberItem>>?)
}
