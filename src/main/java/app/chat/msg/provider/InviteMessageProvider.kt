/*
 * Binds an incoming room invitation message to a left-aligned row. The sender's avatar and, in
 * team chats, name come from the NIM user service. The room name and cover come from the message's
 * InviteAttachment. A click anywhere on the row joins the invited room.
 */
package app.chat.msg.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.evritec.component.core.integration.im.attachment.InviteAttachment
import com.evritec.orangerabbitplanet.spacetime.R

import app.common.image.ImageLoader
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils

class InviteMessageProvider : BaseItemProvider<IMMessage>() {
    override val itemViewType: Int
        get() = 20

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_invite

    override fun convert(helper: BaseViewHolder, data: IMMessage) {
        val userInfo: UserInfo? = NIMClient.getService(UserService::class.java).getUserInfo(data.fromAccount)
        ImageLoader.loadCircleUrl(context, userInfo?.avatar, helper.getView(R.id.head_img))
        if (data.sessionType == SessionTypeEnum.Team) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, userInfo?.name ?: "")
        } else {
            helper.setGone(R.id.tv_name, true)
        }
        // Assumes the attachment is an InviteAttachment; another type makes this cast throw.
        val attachment = data.attachment as InviteAttachment
        // A null room name is shown as empty text, which also clears any text left from a recycled
        // row.
        helper.setText(R.id.tv_room_name, attachment.roomName ?: "")
        GlideImageLoader.instance.loadDefaultSized(context, helper.getView(R.id.iv_cover), attachment.masterIcon)
        // The click goes on the whole row rather than on one child view and is passed to
        // ClickUtils.throttleClick together with a runnable bound to this row's attachment.
        ClickUtils.throttleClick(helper.itemView, InviteClickRunnable(attachment))
    }

    /**
     * Holds one attachment, so each row's click joins the room number carried by its own message.
     */
    private class InviteClickRunnable internal constructor(private val attachment: InviteAttachment) : Runnable {
        override fun run() {
            AppUtils.joinRoom(attachment.roomNumber)
        }
    }

}
