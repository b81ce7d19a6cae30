/*
 * Binds an incoming plain text message in the chat list. It loads the sender's avatar from the IM
 * SDK's cached user info, shows the sender name only in team sessions, and sets the message body
 * text. Tapping the avatar parses the sender's extension JSON and opens their profile when an
 * object is parsed.
 */
package app.chat.msg.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.ImageLoader

class LeftTextProvider : BaseItemProvider<IMMessage>() {
    /**
     * View type 11 is the key the adapter uses to route incoming text messages to this layout.
     */
    override val itemViewType: Int
        get() = 11

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_text

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.fromAccount)
        // Unlike the other providers, a missing user passes "" rather than null to the image
        // loader.
        ImageLoader.loadCircleUrl(context, userInfo?.avatar ?: "", helper.getView(R.id.head_img))


        if (item.sessionType == SessionTypeEnum.Team) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, userInfo?.name ?: "")
        } else {
            // setGone with true hides the label and frees its space.
            helper.setGone(R.id.tv_name, true)
        }
        helper.setText(com.evritec.component.core.R.id.content_tv, item.content)

        // Each bind replaces the listener, so it always refers to this row's current sender
        // snapshot.
        helper.getView<View>(R.id.head_img).setOnClickListener {
            val imUserEx = userInfo?.extension ?: ""
            val obj = Gson().fromJson<ImUserExtension?>(imUserEx, ImUserExtension::class.java)
            obj?.let {
                UserInfoActivityNew.launcher.start(context, "" + obj.id)
            }
        }

    }
}
