/*
 * Shows an invite chat message as a list row in a multi-type adapter that picks this provider by
 * view type 9. The sender's avatar comes from NIM's locally held user info. The room name and
 * cover come from the message's InviteAttachment. Tapping the row calls a throttled click handler
 * that joins the invited room by its number.
 */
package app.chat.msg.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.evritec.component.core.integration.im.attachment.InviteAttachment
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils

class InviteItemProvider :
    BaseItemProvider<IMMessage>() {
    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_right_invite
    override val itemViewType: Int
        get() = 9

    override fun convert(holder: BaseViewHolder, data: IMMessage) {
        // getUserInfo can return null when the sender's info isn't held locally; the avatar loader
        // is then given a null URL.
        val info: UserInfo? = NIMClient.getService(UserService::class.java)
            .getUserInfo(data.fromAccount)
        val imageView = holder.getView<ImageView>(R.id.head_img)
        ImageLoader.loadCircleUrl(context, info?.avatar, imageView)
        // The cast throws if the attachment is any other type, so this provider must only be
        // chosen for invite messages.
        val attachment: InviteAttachment = data.attachment as InviteAttachment
        holder.setText(R.id.tv_room_name, attachment.roomName?:"")
        GlideImageLoader.instance
            .loadDefaultSized(context, holder.getView<ImageView>(R.id.iv_cover), attachment.masterIcon)
        // The click handler is set again on every bind, so a recycled row always joins the room of
        // the message it currently shows.
        ClickUtils.throttleClick(holder.itemView) { AppUtils.joinRoom(attachment.roomNumber) }
    }

}
