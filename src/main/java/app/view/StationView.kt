/*
 * Station message screen contract extending ActiveView. Every member has an empty default body, so
 * implementers override only the callbacks they use.
 */
package app.view

import app.active.ActiveView
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.component.core.model.entity.MouldBannerBean
import com.evritec.component.core.model.entity.PageBean
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import com.evritec.orangerabbitplanet.mvp.model.entity.station.StationAitMember

interface StationView : ActiveView {
    fun showBanners(banners: ArrayList<MouldBannerBean>?) {

    }

    fun showFriends(fillContent: PageBean<ArrayList<AllFriendBean>>?) {

    }

    fun showSearchResults(fillContent: PageBean<ArrayList<BaseSearchBean>>?) {

    }

    /**
     * isRefresh comes with each message list, so refreshes and later loads can be handled
     * differently.
     */
    fun showMessages(messages: ArrayList<BroadcastStationMsgItem>?, isRefresh: Boolean) {

    }

    fun showEmpty(isShow: Boolean) {

    }

    /**
     * Takes a non-null StationAitMember, unlike the nullable page callbacks.
     */
    fun showAitMember(data: StationAitMember) {

    }

    fun setRefreshEnabled(enable: Boolean) {

    }

    fun setLoading(hasMore: Boolean) {

    }

    fun resetDialog() {

    }

}
