/*
 * Binds a received voice message into a list row. It reads the audio attachment and looks up the
 * sender in the local user cache to load the avatar. The sender's name shows only in team
 * sessions. The player view gets a playable source and a formatted duration, and its player object
 * is collected into audioPlayers. Tapping the avatar parses the sender's extension JSON and opens
 * the profile screen with the parsed id.
 */
package app.chat.msg.provider

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.google.gson.Gson
import com.evritec.component.core.model.entity.ImUserExtension
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.voice.AudioPlayerNimLeftView
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.ImageLoader

/**
 * 接收的语音消息
 */
class AudioLeftProvider : BaseItemProvider<IMMessage>() {
    override val itemViewType: Int
        get() = 12

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_left_audio

    /**
     * Collects the player object of every bound voice view; the contains check keeps a view
     * rebound after recycling from adding its player twice, and nothing here removes entries.
     */
    val audioPlayers = mutableListOf<AudioPlayer>()
    override fun convert(holder: BaseViewHolder, message: IMMessage) {
        // Precondition: the message must carry an AudioAttachment, or this unchecked cast throws
        // ClassCastException.
        val audio = message.attachment as AudioAttachment
        // Reads the local user cache only; userInfo may be null, which every later use guards with
        // ?. or an explicit null check.
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)
        ImageLoader.loadCircleUrl(context, userInfo?.avatar, holder.getView(R.id.head_img))
        if (message.sessionType == SessionTypeEnum.Team) {
            holder.setVisible(R.id.tv_name, true)
            holder.setText(R.id.tv_name, if (userInfo?.name == null) "" else userInfo.name)
        } else {
            // Rows are recycled, so both branches set the name's visibility explicitly rather than
            // relying on the previous state.
            holder.setGone(R.id.tv_name, true)
        }


        holder.getView<AudioPlayerNimLeftView>(com.evritec.component.core.R.id.content_tv).apply {
            // Prefers the local file path when one is present, otherwise falls back to the remote
            // URL.
            setUrl(this@AudioLeftProvider.context, if (TextUtils.isEmpty(audio.path)) audio.url else audio.path)
            setText(formatDuration(audio.duration))
            if (!audioPlayers.contains(mediaPlayer)) {
                audioPlayers.add(mediaPlayer)
            }
        }
        holder.getView<View>(R.id.head_img).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                userInfo?.run {
                    // A parse result of null is skipped by let, so no profile screen opens.
                    val userExtension = Gson().fromJson(extension, ImUserExtension::class.java)
                    userExtension?.let {
                        UserInfoActivityNew.launcher.start(context,""+it.id.toString())

                    }
                }

            }

        })

    }

    /**
     * Returns an empty string for the -1 marker; integer division truncates, so 5999 ms shows
     * "5s", and minutes are not capped, so 3600000 ms shows "60:00".
     */
    fun formatDuration(ms: Long): String {
        if (ms == -1L) {
            return ""
        }
        val second = ms / 1000
        val minute = second / 60
        // 5000 ms gives "5s", 75000 ms gives "1:15" and 65000 ms gives "1:05".
        val duration = if (minute == 0L) "${second}s" else "$minute:${"%02d".format(second % 60)}"

        return duration
    }

}
