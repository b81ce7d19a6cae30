/*
 * Binds each chat group member to a row showing a role badge, nickname, ID line and avatar.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.ChatGroupMember
import com.evritec.orangerabbitplanet.R

open class ChatGroupMemberAdapter(data: ArrayList<ChatGroupMember>) :
        BaseQuickAdapter<ChatGroupMember, BaseViewHolder>(R.layout.item_chat_group_member, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ChatGroupMember) {
        val itemView = holder.itemView
        // The owner check runs before the isMe check, so a member who is both the owner and the
        // current user gets the owner label. The else branch hides the badge explicitly so that a
        // recycled row does not keep the label of the member it showed before.
        when {
            item.isOwner -> {
                itemView.findViewById<TextView>(R.id.tv_role).apply {
                    visibility = View.VISIBLE
                    text = "群主"
                }
                // The owner label uses a darker color than the self label set below, and each
                // branch sets its own color on the shared role view.
                itemView.findViewById<TextView>(R.id.tv_role).setTextColor(Color.parseColor("#3F3F3F"))
            }
            item.isMe -> {
                itemView.findViewById<TextView>(R.id.tv_role).apply {
                    visibility = View.VISIBLE
                    text = "自己"
                }
                itemView.findViewById<TextView>(R.id.tv_role).setTextColor(Color.parseColor("#ADADAD"))
            }
            else -> {
                itemView.findViewById<TextView>(R.id.tv_role).visibility = View.GONE
            }
        }
        // A null nickname is shown as empty text instead of the word "null".
        itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName ?: ""
        itemView.findViewById<TextView>(R.id.tv_id).text = "ID：${item.unionId}"
        GlideImageLoader.instance.loadDefaultSized(itemView.context, itemView.findViewById(R.id.iv_avatar), item.icon)
    }
}
