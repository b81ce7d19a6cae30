package app.station.view

import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.base.IViewState
import e.p.a.c_2

interface AllFriendView :IViewState{
    /**
     * Passes the new selection flag together with the friend it applies to.
     */
    fun showFriendState(item: AllFriendBean,selected: Boolean)

    fun showFriendEmpty()

    fun getActivity(): c_2
}
