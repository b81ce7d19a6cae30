/*
 * Circle member contract that exposes the host FragmentActivity, which may be null, and receives a
 * nullable page of CircleMember.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.CircleMember
import com.evritec.component.core.model.entity.PageBean
import androidx.fragment.app.FragmentActivity

interface CircleMemberView: LoadingView {
    fun getContext(): FragmentActivity?

    fun showMembers(page: PageBean<ArrayList<CircleMember>>?)
}
