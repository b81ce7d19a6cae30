/*
 * Binds one PartyRoomItem to a room card. item.computeResult() runs before any field is read, and
 * topSeatItem and seatVOSResult are read only after it. Texts and the lock flag are filled in
 * first, then the first seat's avatar and a four-column grid of the other seats, each built fresh
 * for the item. A throttled click on the card joins the room.
 */
package app.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.PartyRoomItem
import com.evritec.orangerabbitplanet.R

/**
 * 派对房间卡片：房间名、房主、热度、主题、加锁标记，第一座和其余 8 个麦位的头像；点击进入房间。
 */
class PartyRoomAdapter(data: MutableList<PartyRoomItem>) :
    BaseQuickAdapter<PartyRoomItem, BaseViewHolder>(R.layout.item_party_hot_room, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PartyRoomItem) {
        item.computeResult()
        holder.setText(R.id.tv_room_name, item.name ?: "")
        holder.setText(R.id.tv_user_name, item.masterNickName ?: "")
        // A null heat shows as "0", not as an empty label.
        holder.setText(R.id.tv_hot_num, item.hot ?: "0")
        holder.setText(R.id.topic_name_tv, item.topicName ?: "")
        // The lock icon is gone unless the room is locked.
        holder.setGone(R.id.iv_lock, !item.isLock)
        GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView(R.id.iv_avatar),
            item.topSeatItem?.seatInfo?.icon, R.drawable.ic_default_avatar)
        val seats = holder.getView<RecyclerView>(R.id.rv_room_member)
        // A recycled card gets a new layout manager and inner adapter bound to this item's seats.
        // A null seat list gives an empty grid.
        seats.layoutManager = GridLayoutManager(context, 4)
        seats.adapter = object : BaseQuickAdapter<PartyRoomItem.SeatItem, BaseViewHolder>(
            R.layout.item_home_party_seat, item.seatVOSResult ?: arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: PartyRoomItem.SeatItem) {
                GlideImageLoader.instance.loadPlaceholderSized(context, holder.getView(R.id.iv_seat),
                    item.seatInfo?.icon, R.drawable.ic_default_avatar)
                // The speaking animation shows only when isSpeak is exactly true, so null counts
                // as silent.
                holder.setGone(R.id.svga_img, item.seatInfo?.isSpeak != true)
            }
        }
        ClickUtils.throttleClick(holder.itemView) { AppUtils.joinRoom(item.roomNumber.toLong()) }
    }
}
