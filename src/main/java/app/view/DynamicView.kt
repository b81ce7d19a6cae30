/*
 * Dynamic list contract with only abstract members. It exposes a nullable host FragmentActivity
 * and receives a nullable page of DynamicItem, the circle and follow state changes.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import androidx.fragment.app.FragmentActivity

interface DynamicView: LoadingView {
    fun getContext(): FragmentActivity?

    fun showDynamics(page: PageBean<ArrayList<DynamicItem>>?)

    fun showCircle(circle: DynamicCircle?)

    fun updateFollow(follow: Boolean, targetId: Long)
}
