/*
 * Shows a notification message as one line of text built by TeamNotifyFormatter. The whole row is
 * hidden when the formatter returns null, so the message takes no visible space.
 */
package app.chat.msg.provider

import android.view.View
import app.chatroom.TeamNotifyFormatter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.evritec.orangerabbitplanet.spacetime.R

class NotificationTextProvider : BaseItemProvider<IMMessage>() {

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        val notifyTip = TeamNotifyFormatter.formatMessage(item)

        if (notifyTip == null) {
            helper.itemView.visibility = View.GONE
        } else {
            helper.itemView.visibility = View.VISIBLE
            helper.setText(R.id.tv_notice, notifyTip)
        }
    }

    override val itemViewType: Int
        get() = -3

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_notification_text
}
