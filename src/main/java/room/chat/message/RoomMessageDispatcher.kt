/*
 * Routes incoming chat-room messages to registered MessageListener instances, filtering some and
 * enriching others on the way. handleMessage passes text, image and tip messages straight through,
 * forwards only a few custom attachment kinds (decoding box gift lists first), and turns a
 * member-entry notification into two chained SDK lookups. WelcomeMessageCallback fetches the
 * user's info and then their room member record, skips creators, robots and admins, and builds
 * either a guard welcome message or a plain tip. These built messages are handed to
 * notifyListeners and are not sent through the SDK here.
 */
package room.chat.message

import app.active.ActiveChecker
import app.chatroom.ChatRoomMessages
import app.common.session.setCallbackWithLifeCycle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.evritec.component.core.integration.im.attachment.BoxAttachment
import com.evritec.component.core.integration.im.attachment.BreakBoxAttachment
import com.evritec.component.core.integration.im.attachment.BreakEggAttachment
import com.evritec.component.core.integration.im.attachment.CustomAttachment
import com.evritec.component.core.integration.im.attachment.DownMikeAttachment
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment
import com.evritec.component.core.integration.im.attachment.RoomClosedAttachment
import com.evritec.component.core.integration.im.attachment.RoomGiftAttachment
import com.evritec.component.core.integration.im.attachment.RoomGiftMsgAttachment
import com.evritec.component.core.integration.im.attachment.ThreadExpressionAttachment
import com.evritec.component.core.integration.im.attachment.UpMikeAttachment
import com.evritec.component.core.integration.im.attachment.WelcomeAttachment
import com.evritec.component.core.model.entity.BoxOpenGiftItemVOS
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

object RoomMessageDispatcher {

    private val gson = Gson()
    /**
     * The TypeToken keeps the generic element type, so Gson builds BoxOpenGiftItemVOS objects
     * rather than generic maps.
     */
    private val boxGiftListType: Type = object : TypeToken<ArrayList<BoxOpenGiftItemVOS>>() {}.type
    /**
     * Used as a concurrent set: the listener is the key and the stored 0 is never read. Adding the
     * same listener twice keeps one entry, and listeners can be added or removed while a dispatch
     * runs, without locking.
     */
    private val listeners = ConcurrentHashMap<MessageListener, Int>()

    fun addListener(listener: MessageListener) {
        listeners[listener] = 0
    }

    /**
     * ConcurrentHashMap rejects null keys, so passing null raises NullPointerException instead of
     * being ignored.
     */
    fun removeListener(listener: MessageListener?) {
        listeners.remove(listener)
    }

    fun handleMessage(roomId: String, message: ChatRoomMessage, lifecycle: ActiveChecker) {
        when {
            // These three types carry nothing to decode, so they go to listeners unchanged.
            message.msgType === MsgTypeEnum.text || message.msgType === MsgTypeEnum.image || message.msgType === MsgTypeEnum.tip -> {
                notifyListeners(message)
            }
            message.msgType === MsgTypeEnum.custom -> {
                // A null attachment, or a type no branch below names, matches nothing and the
                // message is dropped silently.
                val attachment = message.attachment as CustomAttachment?
                when (attachment) {
                    is RoomClosedAttachment -> {
                        // Not forwarded to listeners.
                    }
                    is BreakBoxAttachment -> {
                        // Decoding happens once and the result is cached on the attachment. Gson
                        // returns null for null JSON, so the fallback to an empty list means
                        // listeners never see null giftItems.
                        if (attachment.giftItems == null) {
                            attachment.giftItems = gson.fromJson(attachment.boxOpenGiftItemVOS, boxGiftListType)
                            if (attachment.giftItems == null) {
                                attachment.giftItems = ArrayList()
                            }
                        }
                        notifyListeners(message)
                    }
                    is NormalExpressionAttachment -> notifyListeners(message)
                    is ThreadExpressionAttachment, is UpMikeAttachment, is RoomGiftAttachment, is DownMikeAttachment -> {
                        // Not forwarded to listeners.
                    }
                    is RoomGiftMsgAttachment -> notifyListeners(message)
                    is BoxAttachment, is BreakEggAttachment -> {
                        // Not forwarded to listeners.
                    }
                }
            }
            message.msgType === MsgTypeEnum.notification -> {
                val notificationAttachment = message.attachment as NotificationAttachment
                when (notificationAttachment.type) {
                    NotificationType.ChatRoomMemberIn -> {
                        val memberIn = notificationAttachment as ChatRoomNotificationAttachment
                        // The lookup is asynchronous; its callback is registered through
                        // setCallbackWithLifeCycle with the same ActiveChecker that is passed on
                        // to the nested member lookup.
                        val future = NIMClient.getService(UserService::class.java).fetchUserInfo(memberIn.targets)
                        future.setCallbackWithLifeCycle(lifecycle, WelcomeMessageCallback(roomId, lifecycle))
                    }
                    else -> {}
                }
            }
        }
    }

    private fun notifyListeners(message: ChatRoomMessage) {
        // Iteration over ConcurrentHashMap keys is weakly consistent, so a listener that registers
        // or unregisters during the callback does not cause ConcurrentModificationException.
        listeners.keys.forEach { listener ->
            listener.onMessageReceived(message)
        }
    }

    interface MessageListener {
        fun onMessageReceived(message: ChatRoomMessage)
    }

    // Posts a welcome message for a member entering the room, skipping the creator, robots and admins.
    private class WelcomeMessageCallback(
        private val roomId: String,
        private val lifecycle: ActiveChecker
    ) : RequestCallbackWrapper<List<NimUserInfo>>() {
        /**
         * Only the first returned user is handled, even if the notification named several targets.
         */
        override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
            if (code == 200 && result != null && result.isNotEmpty()) {
                val userInfo = result[0]
                val future: InvocationFuture<List<ChatRoomMember>> = NIMClient.getService(ChatRoomService::class.java)
                    .fetchRoomMembersByIds(roomId, ChatRoomMessages.toList(userInfo.account))
                future.setCallbackWithLifeCycle(lifecycle, object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                        if (code == 200 && result != null) {
                            // Each early return below means the entering member gets no welcome at
                            // all.
                            if (result.isEmpty()) {
                                return
                            }
                            if (result[0].memberType === MemberType.CREATOR) {
                                return
                            }
                            if (result[0].extension != null &&
                                result[0].extension.containsKey("isRobot") &&
                                result[0].extension["isRobot"] as Boolean
                            ) {
                                return
                            }
                            // The safe cast treats a missing or non-Boolean isAdmin value as not
                            // an admin.
                            if (result[0].extension != null && (result[0].extension["isAdmin"] as? Boolean) == true) {
                                return
                            }
                            if (result[0].memberType !== MemberType.CREATOR) {
                                var level = 0
                                if (result[0].extension != null) {
                                    // For example, guardGrade 3 gives level 3 and a
                                    // WelcomeAttachment message, while a missing or non-Int
                                    // guardGrade gives 0 and the plain tip below.
                                    val levelObj = result[0].extension["guardGrade"] as? Int
                                    level = levelObj ?: 0
                                }
                                if (level > 0) {
                                    val attachment = WelcomeAttachment()
                                    attachment.account = userInfo.account
                                    attachment.name = userInfo.name
                                    attachment.guardLevel = level
                                    // Extension is non-null here, because level can only exceed 0
                                    // when it was read from extension.
                                    attachment.guardGradeIcon = result[0].extension["guardGradeIcon"]?.toString()
                                    val chatRoomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment)
                                    // Setting fromAccount to the entering user makes listeners
                                    // attribute the built message to that user.
                                    chatRoomMessage.fromAccount = userInfo.account
                                    RoomMessageDispatcher.notifyListeners(chatRoomMessage)
                                } else {
                                    val tipMessage = ChatRoomMessageBuilder.createTipMessage(roomId)
                                    tipMessage.subtype = 1001
                                    tipMessage.content = "欢迎 ${userInfo.name}"
                                    tipMessage.fromAccount = userInfo.account
                                    RoomMessageDispatcher.notifyListeners(tipMessage)
                                }
                            }
                        }
                    }
                })
            }
        }
    }
}
