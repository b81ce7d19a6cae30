/*
 * Chat screen contract that receives one IMMessage or a list of them, both nullable, plus the live
 * room status and a muted flag.
 */
package app.view

import app.mvp.base.LoadingView
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.evritec.component.core.model.entity.LiveRoomStatus

interface ChatMessageView: LoadingView {
    fun showMessage(msg: IMMessage?)

    fun showMessages(msgList: List<IMMessage>?)

    fun showRoomStatus(liveRoomStatus: LiveRoomStatus)

    fun setMuted(boolean: Boolean)
}
