/*
 * Binds an incoming gift message row in the chat list: the sender avatar, the gift count, a name
 * label and the gift cover image. The sender comes from the IM SDK's local user cache and may be
 * null, in which case the avatar loads from a null URL. Tapping the avatar opens the sender's
 * profile by parsing the id out of the user extension JSON.
 */
package app.chat.msg.provider

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.integration.im.attachment.GiftSendAttachment
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.ImageLoader

class GiftTargetProvider : BaseItemProvider<IMMessage>() {
    /**
     * View type 18 must match the type the adapter assigns to gift messages, or this layout is
     * never chosen.
     */
    override val itemViewType: Int
        get() = 18

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_target_gift

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(item.fromAccount)
        ImageLoader.loadCircleUrl(context, userInfo?.avatar, helper.getView(R.id.head_img))


        // Throws ClassCastException if a message with a different attachment type is routed here.
        val attachment = item.attachment as GiftSendAttachment
        helper.setText(R.id.gift_num_tv, "x" + attachment.giftNumber)
        // TextUtils.isEmpty treats both null and "" as empty, so either one gets the fixed
        // fallback label.
        if (TextUtils.isEmpty(attachment.treasureChestName)) {
            helper.setText(R.id.gift_name_tv, "礼物")
        } else {
            helper.setText(R.id.gift_name_tv, attachment.treasureChestName)
        }
        ImageLoader.loadCenterCrop(
            context,
            attachment.giftCover, helper.getView(com.evritec.component.core.R.id.content_tv)
        )

        helper.getView<View>(R.id.head_img).setOnClickListener {
            // userInfo is captured at bind time, so the tap uses that snapshot. With no extension,
            // Gson parses "" to null and nothing launches. Malformed JSON would throw inside the
            // click.
            val imUserEx = userInfo?.extension ?: ""
            val obj = Gson().fromJson<ImUserExtension?>(imUserEx, ImUserExtension::class.java)
            obj?.let {
                UserInfoActivityNew.launcher.start(context, "" + obj.id)
            }
        }


    }
}
