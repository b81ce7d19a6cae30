/*
 * Binds an incoming built-in expression (animated GIF) message in the chat list. It reads the
 * sender from the IM SDK's local user cache, loads the avatar, and shows the sender name only in
 * team sessions. The GIF is looked up as a drawable resource by the name stored in the attachment,
 * and tapping the avatar opens the sender's profile.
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
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.ImageLoader

class LeftNormalExpressionProvider : BaseItemProvider<IMMessage>() {

    /**
     * View type 17 ties this layout to expression messages in the adapter's type mapping.
     */
    override val itemViewType: Int
        get() = 17

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_normal_expression

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.fromAccount)
        ImageLoader.loadCircleUrl(context, userInfo?.avatar, helper.getView(R.id.head_img))


        // The name label is set in both branches so a recycled row from a team chat does not keep
        // a stale name in a one-to-one chat.
        if (item.sessionType == SessionTypeEnum.Team) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, userInfo?.name ?: "")
        } else {
            helper.setGone(R.id.tv_name, true)
        }
        // The cast throws unless the message carries a NormalExpressionAttachment.
        val attachment = item.attachment as NormalExpressionAttachment
        // getIdentifier returns 0 when no drawable with that name exists in this package, and that
        // 0 is passed on as is.
        ImageLoader.loadGifNoCache(
            context, context.resources.getIdentifier(
                attachment.localGifSrcName,
                "drawable", context.packageName
            ), helper.getView(com.evritec.component.core.R.id.content_tv)
        )
        helper.getView<View>(R.id.head_img).setOnClickListener {
            // An empty extension string makes Gson return null, so tapping a sender with no
            // extension does nothing.
            val imUserEx = userInfo?.extension ?: ""
            val obj = Gson().fromJson<ImUserExtension?>(imUserEx, ImUserExtension::class.java)
            obj?.let {
                UserInfoActivityNew.launcher.start(context, "" + obj.id)
            }
        }

    }
}
