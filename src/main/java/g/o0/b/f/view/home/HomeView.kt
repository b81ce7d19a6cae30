/*
 * Home screen contract covering members (paged or as a list), room banners and rooms, update info
 * and teenager info. Loading support comes from LoadingView.
 */
package g.o0.b.f.view.home

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.RoomInfoSimple
import com.evritec.component.core.model.entity.TeenagerBean
import com.evritec.component.core.model.entity.UpdateBean
import androidx.fragment.app.FragmentActivity

/**
 * Every callback except getHostActivity has an empty default, so each screen overrides only what it
 * shows.
 */
interface HomeView: LoadingView {


    fun showMemberPage(page: PageBean<List<MemberItem>>?) {}


    fun showBannerList(list: List<RoomBannerItem>?) {}
    fun showRoomList(list: MutableList<RoomInfoSimple>?) {}

    fun showUpdate(update: UpdateBean?) {}

    fun showMemberList(list: MutableList<MemberItem>?) {}
    fun showTeenagerInfo(teenagerBean: TeenagerBean?) {}

    /**
     * This is the only abstract member, so every implementer must supply it. It may return null,
     * so callers must check before use.
     */
    fun getHostActivity(): FragmentActivity?
}
