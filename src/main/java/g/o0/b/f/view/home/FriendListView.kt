/*
 * Receives the default top entries and the friend list, both nullable, on a view with loading
 * support.
 */
package g.o0.b.f.view.home

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.DefaultTopBean

interface FriendListView :LoadingView{

    fun showDefaultTop(list: List<DefaultTopBean>?)

    fun showFriendList(list: List<AllFriendBean>?)
}
