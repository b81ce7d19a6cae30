/*
 * Gives a friend screen one friend with its selection state, an empty-list signal and its host
 * activity.
 */
package app.station.view

import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.base.IViewState
import androidx.fragment.app.FragmentActivity

interface AllFriendView :IViewState{
    fun showFriendState(item: AllFriendBean,selected: Boolean)

    fun showFriendEmpty()

    fun getActivity(): FragmentActivity?
}
