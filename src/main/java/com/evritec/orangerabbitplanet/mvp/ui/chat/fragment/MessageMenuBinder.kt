/*
 * Wires the delete and revoke buttons of one message's popup menu to the chat fragment's message
 * list at a given row. Each listener takes its message from the fragment's adapter at position and
 * closes the menu when clicked. Delete waits for a confirm dialog, then removes the message from
 * chat history and from the adapter. Revoke asks the message service first and, on success, sends
 * a tip message flagged is_back_msg before removing the row. Both find the row again by uuid
 * before removing it, because the list may have shifted in the meantime.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import android.view.View
import app.confirm.ConfirmCallback
import app.common.session.setCallbackWithLifeCycle
import app.widget.popup.CustomPopupWindow
import app.common.toast.DialogManager
import app.common.toast.ToastUtil.showToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.evritec.orangerabbitplanet.R
import java.util.HashMap

internal class MessageMenuBinder(
    private val fragment: ChatFragmentNew,
    private val position: Int
) :
    CustomPopupWindow.OnViewCreatedListener {
    override fun onViewCreated(view: View, windowType: Int) {
        // Both listeners are built here, so the delete listener takes its message when the menu
        // view is created, not when it is clicked.
        view.findViewById<View>(R.id.delete_msg_tv).setOnClickListener(DeleteMessageClickListener())
        view.findViewById<View>(R.id.back_msg_tv).setOnClickListener(RevokeMessageClickListener())
    }

    /** The row now showing message, or -1; the list may have changed since the menu opened. */
    private fun rowOf(message: IMMessage?): Int =
        message?.let { m -> fragment.messageAdapter()?.data?.indexOfFirst { it.uuid == m.uuid } } ?: -1

    inner class DeleteMessageClickListener : View.OnClickListener {
        /**
         * getOrNull gives null for an out-of-range position, and rowOf then returns -1, so
         * confirming does nothing.
         */
        private val message = fragment.messageAdapter()?.data?.getOrNull(position)

        override fun onClick(v: View) {
            DialogManager.getInstance().showSimpleConfirm(
                fragment.hostContext(), null, "确定删除？", true, DeleteConfirmCallback()
            )
            // The popup closes at once, and the confirm dialog acts only through onEnsure.
            fragment.menuPopup()?.dismiss()
        }

        inner class DeleteConfirmCallback : ConfirmCallback {
            override fun onEnsure() {
                // The row is looked up again by message, because the list may have changed
                // while the confirm dialog was open.
                val index = rowOf(message)
                if (index >= 0) {
                    NIMClient.getService(
                        MsgService::class.java
                    ).deleteChattingHistory(message, true)
                    fragment.messageAdapter()?.removeAt(index)
                    showToast("消息已删除")
                }
            }
        }
    }

    inner class RevokeMessageClickListener : View.OnClickListener {
        private var revokedMessage: IMMessage? = null

        override fun onClick(v: View) {
            // Unlike delete, the message is read when the button is clicked.
            revokedMessage = if (null == fragment.messageAdapter() || null == fragment.messageAdapter()!!
                    .data
            ) null else fragment.messageAdapter()!!.data[position]
            NIMClient.getService(
                MsgService::class.java
            ).revokeMessage(
                revokedMessage, null, null,
                false
            ).setCallbackWithLifeCycle(fragment, RevokeMessageCallback())
            fragment.menuPopup()?.dismiss()
        }

        inner class RevokeMessageCallback : RequestCallbackWrapper<Void?>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                // Only 200 sends the tip and removes the row, 508 shows a toast, and any other
                // code is ignored.
                if (code == 200) {
                    val bodyData: MutableMap<String, Any> = HashMap()
                    // This flag travels in the tip's remote extension along with the session of
                    // the revoked message.
                    bodyData["is_back_msg"] = true
                    val temp = MessageBuilder.createTipMessage(
                        fragment.sessionId(),
                        fragment.sessionType()
                    )
                    temp.remoteExtension = bodyData
                    NIMClient.getService(
                        MsgService::class.java
                    ).sendMessage(temp, true).setCallbackWithLifeCycle(fragment, fragment.sendCallback(temp))

                    // The row is looked up again by message, because the list may have changed
                    // while the request was pending.
                    val index = rowOf(revokedMessage)
                    if (index >= 0) {
                        fragment.messageAdapter()?.removeAt(index)
                        showToast("消息已撤回")
                    }
                } else if (code == 508) {
                    showToast("消息撤回时间超限")
                }
            }
        }
    }
}
