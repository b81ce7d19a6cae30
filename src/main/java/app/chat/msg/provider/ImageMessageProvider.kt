/*
 * Binds an incoming image chat message to a left-aligned row. It shows the sender's avatar from
 * the NIM user service and, in team chats, the sender's name. It then loads the image from the
 * first non-empty source. Clicks on the image open a full-screen viewer, and clicks on the avatar
 * open the sender's profile.
 */
package app.chat.msg.provider

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.component.core.model.entity.Media
import com.evritec.orangerabbitplanet.mvp.ui.media.BigImageActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.spacetime.R

import app.common.image.ImageLoader

import com.google.gson.Gson

class ImageMessageProvider : BaseItemProvider<IMMessage>() {
    override val itemViewType: Int
        get() = 13

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_img

    override fun convert(helper: BaseViewHolder, data: IMMessage) {
        // The lookup result is nullable, so every later use goes through safe calls: the avatar
        // gets a null url and the name falls back to empty text.
        val userInfo: NimUserInfo? =
            NIMClient.getService(UserService::class.java).getUserInfo(data.fromAccount)
        ImageLoader.loadCircleUrl(context, userInfo?.avatar, helper.getView(R.id.head_img))
        // The else branch hides the name explicitly, so a recycled row cannot keep a name from an
        // earlier team message.
        if (data.sessionType == SessionTypeEnum.Team) {
            helper.setVisible(R.id.tv_name, true)
            helper.setText(R.id.tv_name, userInfo?.name ?: "")
        } else {
            helper.setGone(R.id.tv_name, true)
        }
        // Assumes the attachment is an ImageAttachment; any other type makes this cast throw.
        val attachment = data.attachment as ImageAttachment
        // Prefer the local file, then the thumbnail, then the remote url
        var path = attachment.path
        // Example: with an empty path and a set thumbUrl, the thumbnail loads; if both are empty,
        // the remote url loads.
        if (TextUtils.isEmpty(path)) {
            path = attachment.thumbUrl
        }
        if (TextUtils.isEmpty(path)) {
            path = attachment.url
        }
        ImageLoader.loadCenterCrop(
            context,
            path,
            helper.getView(com.evritec.component.core.R.id.content_tv)
        )

        helper.getView<View>(com.evritec.component.core.R.id.content_tv).setOnClickListener {
            val medias = ArrayList<Media>()
            val media =
                Media()
            // The viewer always receives the remote url, even when the row showed the local path
            // or the thumbnail.
            media.fileUrl = attachment.url
            medias.add(media)
            BigImageActivity.start(context, medias, 0, true)
        }
        // A null extension becomes an empty string, which Gson parses to null, so the check below
        // skips opening the profile.
        helper.getView<View>(R.id.head_img).setOnClickListener { v: View? ->
            val imUserExtension = Gson().fromJson<ImUserExtension>(
                if (userInfo?.extension == null) "" else userInfo.extension,
                ImUserExtension::class.java
            )
            if (imUserExtension!=null){
                UserInfoActivityNew.launcher.start(context,"${imUserExtension.id}")
            }
        }
    }

}
