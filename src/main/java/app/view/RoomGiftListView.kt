/*
 * Contract that receives a nullable page of RoomDetailGiftBean held in a MutableList.
 */
package app.view

import app.mvp.base.LoadingView
import com.evritec.component.core.model.entity.PageBean
import com.evritec.component.core.model.entity.RoomDetailGiftBean

interface RoomGiftListView: LoadingView {
    fun showGifts(giftPage: PageBean<MutableList<RoomDetailGiftBean>>?)
}
