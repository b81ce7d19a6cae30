/*
 * Member list callbacks: deliver the list, signal that a refresh is done, show the empty state,
 * and expose the host activity.
 */
package g.o0.b.f.view.home

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.MemberItem
import androidx.fragment.app.FragmentActivity

interface MemberListView :LoadingView{

    fun showMemberList(list: MutableList<MemberItem>?)

    fun onRefreshDone()

    fun showEmptyMembers()

    fun getHostActivity(): FragmentActivity?
}
