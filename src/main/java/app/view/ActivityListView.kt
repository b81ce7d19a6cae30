/*
 * Contract for a screen that receives a list of active items and a list of room banners, each
 * possibly null.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.ActiveBean
import com.evritec.component.core.model.entity.RoomBannerItem

interface ActivityListView: LoadingView {
    fun showActives(list: ArrayList<ActiveBean>?)

    fun showBanners(list: ArrayList<RoomBannerItem>?)
}
