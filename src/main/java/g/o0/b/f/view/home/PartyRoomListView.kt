/*
 * View with loading support that receives a nullable page of party rooms.
 */
package g.o0.b.f.view.home

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.PartyRoomItem

interface PartyRoomListView:LoadingView {
    fun showPartyRoomPage(page: PageBean<List<PartyRoomItem>>?)
}
