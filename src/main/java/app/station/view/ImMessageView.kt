/*
 * Callbacks for a chat screen: peer user info, a nullable list of all messages, then single
 * messages to append or update.
 */
package app.station.view

import app.mvp.base.LoadingView
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

interface ImMessageView :LoadingView{
    fun showUserInfo(info: NimUserInfo?)
    fun showMessages(messages: List<IMMessage>?)
    fun appendMessage(message: IMMessage)
    fun updateMessage(message: IMMessage)
}
