/*
 * Circle screen contract. Every show and update callback has an empty default body, so an
 * implementer overrides only the ones it needs. getContext is the single abstract member.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.component.core.model.entity.DynamicCircleCategory
import com.evritec.component.core.model.entity.PageBean
import androidx.fragment.app.FragmentActivity

interface CircleView: LoadingView {

    fun showCircles(page: PageBean<ArrayList<DynamicCircle>>?) {

    }

    fun appendCircles(list: ArrayList<DynamicCircle>?) {

    }

    fun showCategories(list: ArrayList<DynamicCircleCategory>?) {

    }

    fun showCircleDetail(item: DynamicCircle) {

    }

    /**
     * Delivers the new follow state together with the id of the target it applies to.
     */
    fun updateFollow(follow: Boolean, targetId: Long) {

    }

    fun showCircleUpdate(item: DynamicCircle) {

    }

    fun getContext(): FragmentActivity?
}
