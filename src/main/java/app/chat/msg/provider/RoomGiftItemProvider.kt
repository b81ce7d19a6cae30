/*
 * Shows a gift-sent message in a chat room. The sender's avatar, the gift name, the count and the
 * gift cover all come from the RoomGiftMsgAttachment. The title reads "sender 赠送 receiver" with
 * the 赠送 part colored, and it is built once and stored back on the attachment if no note exists. A
 * guardGrade value from the sender's extension map picks which guard badge, if any, appears next
 * to the avatar.
 */
package app.chat.msg.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.integration.im.attachment.RoomGiftMsgAttachment
import com.evritec.orangerabbitplanet.R
import app.common.image.GlideImageLoader
import app.common.util.TextHelper

class RoomGiftItemProvider  : BaseItemProvider<ChatRoomMessage>(){
    /**
     * The adapter routes messages to this provider by view type 8, which differs from the invite
     * provider's 9.
     */
    override val itemViewType: Int
        get() = 8
    override val layoutId: Int
        get() = R.layout.item_chat_room_gift_msg


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // The sender extension from the chat-room message extension is preferred, and the
        // message's local extension is used when that extension object is absent; either map may
        // supply guardGrade below.
        val map: Map<String, Any?>?
        if (item.chatRoomMessageExtension == null) {
            map = item.localExtension
        } else {
            map = item.chatRoomMessageExtension.senderExtension
        }

        val itemRootView = helper.itemView
        val attachment: RoomGiftMsgAttachment = item.getAttachment() as RoomGiftMsgAttachment

        val imageView: RoundImageView = itemRootView.findViewById(R.id.iv_avatar)
        val tvGiftName: TextView = itemRootView.findViewById(R.id.tv_gift_name)
        val tvNum: TextView = itemRootView.findViewById(R.id.tv_num)
        val ivGift: ImageView = itemRootView.findViewById(R.id.iv_gift)
        val tvTitle: TextView = itemRootView.findViewById(R.id.tv_title)

        GlideImageLoader.instance.loadCenterCrop(
                itemRootView.context, imageView,
                attachment.fromIcon, R.drawable.ic_default_avatar
        )
        tvGiftName.text = attachment.giftName ?: ""
        // A number of 3 renders as "x3".
        tvNum.text = ("x" + attachment.number)
        GlideImageLoader.instance.loadCenterCropDefault(itemRootView.context, ivGift, attachment.giftCover)
        // The built note is written into the attachment itself, so later binds of the same message
        // reuse it instead of rebuilding it.
        if (attachment.note == null)
            attachment.note =
                    TextHelper.truncateText(5, attachment.fromNickname) + " 赠送 " + attachment.toNickname
        // Only the "赠送" substring of the title is recolored, to white.
        TextHelper.setSubstringColor(
                itemRootView.context, tvTitle, attachment.note ?: ""
                , "赠送", R.color.white
        )

        if (map != null) {
            // guardGrade 0 hides the badge, 2 shows silver, 3 shows gold, and any other value,
            // such as 1, shows bronze.
            val role: Int = map["guardGrade"] as Int
            if (role == 0) {
                helper.getView<View>(R.id.head_role_img).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.head_role_img).visibility = View.VISIBLE
                when (role) {
                    2 -> {
                        helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_silver)
                    }
                    3 -> {
                        helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_gold)
                    }
                    else -> {
                        helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_bronze)
                    }
                }
            }
        }else{
            // Without an extension map the badge is hidden explicitly, because a recycled row may
            // still show a badge from an earlier message.
            helper.getView<View>(R.id.head_role_img).visibility = View.GONE
        }
    }
}
