/*
 * Contract on LoadingView that receives a nullable page of MemberItem held in an ArrayList.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean

interface MemberListView: LoadingView {
    fun showMembers(page: PageBean<ArrayList<MemberItem>>?)
}
