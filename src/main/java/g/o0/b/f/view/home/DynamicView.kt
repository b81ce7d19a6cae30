/*
 * Paged feed view with loading support. showPageIndex has an empty default, so implementers may
 * ignore page-index updates.
 */
package g.o0.b.f.view.home

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.component.core.model.entity.PageBean
import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

interface DynamicView : LoadingView {

    fun showDynamicPage(page: PageBean<ArrayList<DynamicItem>>?)
    fun showPageIndex(index: Int) {

    }
    fun getContext(): FragmentActivity?
}
