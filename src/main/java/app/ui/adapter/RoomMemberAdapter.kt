/*
 * Lists a room's online members, with load-more support. A member counts as seated when seatData
 * contains their accId. Seated rows show the index badge and get a true entry in highlightMap.
 * Each row also shows an avatar, a nickname with a gender icon, optional wealth and charm badges,
 * and a master tag.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.RoomOnlineMember
import com.evritec.orangerabbitplanet.R
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.TextHelper
import java.util.HashMap
import java.util.LinkedList

class RoomMemberAdapter(
    list:LinkedList<RoomOnlineMember>?,
    seatData: String
) : BaseQuickAdapter<RoomOnlineMember, BaseViewHolder>(R.layout.item_room_line_person,list),LoadMoreModule {

    /**
     * Assigning a new value rebinds every row, so badges and highlightMap entries follow the new
     * seat state.
     */
    var seatData: String = seatData
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // whether the member at each layout position is currently on a seat
    val highlightMap: MutableMap<Int, Boolean> = HashMap()

    override fun convert(holder: BaseViewHolder, item: RoomOnlineMember) {
        with(holder.itemView) {
            // This is a plain substring test against the whole seatData string. A null accId is
            // replaced by a fixed fallback string.
            holder.setGone(R.id.index_tv, !seatData.contains(item.accId ?: "?????????????..."))
            // Entries are keyed by layout position and written only when that position is bound,
            // so they reflect the data at the last bind.
            highlightMap[holder.layoutPosition] =
                seatData.contains(item.accId ?: "?????????????...")
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                findViewById<RoundedImageView>(R.id.head_img),
                item.icon ?: "",
                R.drawable.ic_default_avatar
            )


            holder.setText(R.id.nickname_tv, item.nickName ?: "")
            // A gender of 1 shows the boy icon; any other value shows the girl icon.
            TextHelper.setRightDrawable(
                findViewById(R.id.nickname_tv),
                if (item.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl
            )
            // The grade badge is hidden on every row.
            holder.setGone(R.id.grade_img, true)
            // Both branches set visibility explicitly because a recycled row may still carry the
            // previous member's badge state.
            if (item.wealthIcon != null) {
                holder.setVisible(R.id.cf_img, true)
                ImageLoader.loadCenterCrop(
                    context,
                    item.wealthIcon ?: "",
                    findViewById(R.id.cf_img)
                )
            } else {
                holder.setGone(R.id.cf_img, true)
            }
            if (item.charmIcon != null) {
                holder.setVisible(R.id.ml_img, true)
                ImageLoader.loadCenterCrop(
                    context,
                    item.charmIcon ?: "",
                    findViewById(R.id.ml_img)
                )
            } else {
                holder.setGone(R.id.ml_img, true)
            }
            // The master tag is shown or hidden on every bind for the same recycling reason.
            if(item.isMaster){
                holder.setVisible(R.id.tv_master,true)
            }else{
                holder.setGone(R.id.tv_master,true)
            }

        }
    }

}
