/*
 * Binds one room host per cell of a horizontal list in the room info dialog. A host whose id is
 * above zero gets its avatar, its nickname and a gender-tinted icon, and a tap opens that user's
 * profile. Any other entry is drawn as a placeholder cell with fixed text and image; the dialog
 * inserts such an entry when the room has no hosts.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.graphics.Color
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.RoomExtraInfoBean
import com.evritec.component.core.model.entity.RoomHosts
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew

import app.common.image.GlideImageLoader

class HostListAdapter(private val bean: RoomExtraInfoBean, layoutResId: Int, data: MutableList<RoomHosts>?) :
    BaseQuickAdapter<RoomHosts, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, b: RoomHosts) {
        // Ids of zero or below mark the placeholder entry, so only positive ids get user data and
        // a click target; gender 1 picks one tint and every other value picks the other.
        if (b.id > 0) {
            if (b.gender == 1)
                holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender).backgroundTintList = ContextCompat.getColorStateList(context, R.color.room_info_member_boy)
            else
                holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender).backgroundTintList = ContextCompat.getColorStateList(context, R.color.room_info_member_girl)
            GlideImageLoader.instance.loadDefaultSized(context, holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar), b.icon)
            holder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name,b.nickName ?:"")
            holder.itemView.setOnClickListener{
                UserInfoActivityNew.launcher.start(context, b.id.toString())
            }
        } else {
            holder.getView<ImageView>(com.evritec.orangerabbitplanet.spacetime.R.id.iv_gender).backgroundTintList = ContextCompat.getColorStateList(context, R.color.public_transparent)
            holder.setImageResource(com.evritec.orangerabbitplanet.spacetime.R.id.iv_avatar,R.drawable.ic_empty_data_room_member)
            holder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name,"未添加主持")
            holder.setTextColor(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name, Color.parseColor("#ADADAD"))
            // Views are recycled, so the placeholder cell must drop any profile click left over
            // from a real host that used this holder before.
            holder.itemView.setOnClickListener(null)
        }
    }
}
