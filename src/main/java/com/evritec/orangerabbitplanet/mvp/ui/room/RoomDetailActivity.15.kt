package com.evritec.orangerabbitplanet.mvp.ui.room

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseViewFinderActivity
import app.common.util.DateUtils
import app.view.LiveRoomControlView
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.SeatAdapter
import app.core.client.mvp.ui.widget.RoomMessageHelper
import room.chat.message.observer.IntentObserver
import app.device.SpUtils
import app.core.library.util.collection.ListUtils
import app.core.library.util.session.getMyAccId
import app.core.library.util.session.setCallbackWithLifeCycle
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.core.library.widget.loader.ImageEngine
import app.core.library.widget.recycler.RecyclerAdapter
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomTempMuteAddAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGAParser
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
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
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomGuardInfo
import com.evritec.component.core.model.entity.RoomStageInfo
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import java.lang.reflect.Type
import support.log.Logger

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(),
    View.OnClickListener, LiveRoomControlView, RoomMessageHelper.MessageListener, IntentObserver {

    companion object

    private var messageAdapter: ChatRoomMessageAdapter? = null

    private var adapter: RecyclerAdapter? = null

    private var svgaParser: SVGAParser? = null

    private var imageLoader: ImageEngine? = null

    private var fallbackImageLoader: ImageEngine? = null

    private var layoutParams: LinearLayout.LayoutParams? = null

    private var seatAdapter: SeatAdapter? = null

    private var adapter2: GiftQueueAdapter? = null

    private val maxTimeDelay =
        0

    /** Recent messages (bounded to prevent OOM)  */
    private lateinit var recentMessages: FixSizeLinkedList<ChatRoomMessage>

    private val emojiList: ArrayList<EmojiBean> =
        ArrayList()

    /**
     * Thread-expression messages waiting for their gif to finish before they are shown.
     */
    private val messageList: MutableList<ChatRoomMessage> = mutableListOf()

    /**
     * Adapter positions of seat senders whose thread gif is playing, in the same order as their
     * callbacks.
     */
    private val targetThreadPositions: MutableList<String> = mutableListOf()

    private var animating = false

    /**
     * List which store gift queue
     */
    private val giftDelayQueue: MutableList<GiftDelayQueue> =
        mutableListOf()

    /**
     * A message that displays a gift
     */
    private val effectMessages: MutableList<JSONObject> =
        mutableListOf()

    private val gson = Gson()

    /**
     * Must be set before the first BreakBoxAttachment is handled, or the lateinit read throws.
     */
    private lateinit var attachmentListType: Type

    /**
     * Used by every branch that refreshes the list, so it must be initialised before any message
     * is handled.
     */
    private lateinit var handler5: Handler

    private lateinit var hideRunnable: Runnable

    /**
     * A delay of 0 runs the posted refresh on the next handler pass, after the current batch step.
     */
    private var coverRefreshDelay = 0L

    private lateinit var messageRefreshRunnable: Runnable

    // 添加Bitmap缓存，避免重复加载同一图片
    private val bitmapCache = HashMap<String, Bitmap>()


    /**
     * 处理消息列表
     */
    @SuppressLint("SetTextI18n")
    fun handleMessages(messages: List<ChatRoomMessage>) {
        // Messages are handled in arrival order. The destroyed check repeats for each one because
        // a batch can outlive the activity.
        for (message in messages) {
            if (isDestroyed) {
                return
            }
            if (message.msgType == MsgTypeEnum.text || message.msgType == MsgTypeEnum.image || message.msgType == MsgTypeEnum.tip) {
                messageAdapter?.addData(message)
                // Each appended message posts the refresh runnable again after coverRefreshDelay,
                // which starts at 0 ms.
                handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                continue
            }
            if (message.msgType == MsgTypeEnum.custom) {
                // A null attachment passes this nullable cast and matches no branch below, so the
                // message is ignored.
                val attachment = message.attachment as CustomAttachment?
                // 通知(关播)
                if (attachment is RoomClosedAttachment) {
                } else if (attachment is BreakBoxAttachment) { //砸树开箱
                    val breakBoxAttachment = attachment
                    // Gift items are parsed from the JSON string once. An attachment that already
                    // holds a list is not parsed again. attachmentListType must be initialised
                    // before any such message arrives, or lateinit access throws.
                    if (breakBoxAttachment.getGiftItems() == null) {
                        breakBoxAttachment.setGiftItems(
                            gson.fromJson(breakBoxAttachment.getBoxOpenGiftItemVOS(), attachmentListType)
                        )
                        // Gson returns null for null or empty JSON. The empty list keeps the
                        // adapter from ever seeing a null item list.
                        if (breakBoxAttachment.getGiftItems() == null) {
                            breakBoxAttachment.setGiftItems(ArrayList())
                        }
                    }
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                } else if (attachment is NormalExpressionAttachment) { //正常表情
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)

                    // 在麦位查找用户并显示表情
                    if (!JSON.toJSONString(mPresenter?.seatArray).contains(message.fromAccount)) {
                        continue
                    }
                    // The drawable is looked up by name at runtime. If no drawable has that name,
                    // getIdentifier returns 0.
                    val gifSrcId = getResources().getIdentifier(
                        (message.attachment as NormalExpressionAttachment).localGifSrcName,
                        "drawable", getPackageName()
                    )

                    if (mPresenter?.seatArray != null && mPresenter?.seatArray!!.size != 0) {

                        if (JSON.toJSONString(mPresenter?.seatArray)
                                .contains(message.fromAccount)
                        ) {
                            // 🔸 先查房主 (seatArray[0])
                            if (message.fromAccount == mPresenter?.seatArray!![0].accId) {
                                findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.VISIBLE)
                                ImageLoader.loadGifHideOnReady(
                                    this@RoomDetailActivity, gifSrcId,
                                    findViewById<ImageView>(R.id.room_master_gif_img)
                                )
                                // The owner matched, so the seat loop is skipped.
                                continue
                            }
                            // 普通麦位用户（从麦位1开始）
                            for (i in 1..<mPresenter?.seatArray!!.size) {
                                // 🔸 再查 gif_img
                                if (message.fromAccount == mPresenter?.seatArray!![i].accId) {

                                    // Seat i sits at adapter position i - 1 because seatArray[0]
                                    // is the owner, who is drawn outside the adapter. For example,
                                    // seatArray[3] maps to adapter position 2. getViewByPosition
                                    // gives null for an item that is not laid out, and the safe
                                    // call then skips it.
                                    seatAdapter?.getViewByPosition(i - 1 , R.id.gif_img)?.setVisibility(View.VISIBLE)
                                    ImageLoader.loadGifHideOnReady(
                                        this@RoomDetailActivity, gifSrcId,
                                        seatAdapter?.getViewByPosition(i - 1 , R.id.gif_img) as ImageView?
                                    )

                                    // Only the first seat holding this account plays the gif.
                                    break
                                }
                            }
                        } else {
                            // This return ends handling of every remaining message in the batch,
                            // not just this one. The continue statements elsewhere skip only the
                            // current message.
                            return
                        }
                    } else {
                        // A null or empty seat list also ends the rest of the batch.
                        return
                    }
                } else if (attachment is ThreadExpressionAttachment) { // 线程表情
                    // ✅ 缓存数据
                    messageList.add(message)

                    // ✅ 获取 GIF 资源名称
                    val gifSrcId = getResources().getIdentifier(
                        (message.attachment as ThreadExpressionAttachment).localGifSrcName
                                + (message.attachment as ThreadExpressionAttachment).random,
                        "drawable", getPackageName()
                    )

                    // ✅ 1. 先查出用户在 seatArray 中的位置
                    if (mPresenter?.seatArray != null && mPresenter?.seatArray!!.size != 0) {
                        // 🔸 先查房主 (seatArray[0])

                        // 找到用户位置
                        if (JSON.toJSONString(mPresenter?.seatArray)
                                .contains(message.fromAccount)
                        ) {
                            // ✅ 用户是房主（麦位0）
                            if ((message.fromAccount == mPresenter?.seatArray!![0].accId)) {
                                // Thread expressions reach the chat list only after the gif has
                                // played. The message waits in messageList until the 4000 ms
                                // callback adds it.
                                findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.VISIBLE)
                                ImageLoader.loadGifOnce(
                                    this@RoomDetailActivity,
                                    gifSrcId,
                                    findViewById<ImageView>(R.id.room_master_gif_img)
                                )

                                // 播放结束后隐藏
                                findViewById<ImageView>(R.id.room_master_gif_img)?.postDelayed({
                                    // Each delayed callback shows the oldest queued
                                    // thread-expression message, not necessarily the one that
                                    // scheduled it. Every callback uses the same 4000 ms delay, so
                                    // callbacks fire in the order they were posted and each takes
                                    // the head of the queue.
                                    findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.GONE)

                                    // 清除缓存中第一条
                                    messageAdapter?.addData(messageList[0])
                                    handler5
                                        .postDelayed(
                                            hideRunnable,
                                            coverRefreshDelay
                                        )
                                    // Removing the head after showing it keeps messageList in step
                                    // with the callbacks still pending.
                                    messageList.removeAt(0)
                                }, 4000L)
                            } else {
                                // ✅ 普通麦位用户（从麦位1开始）
                                for (i in 1..<mPresenter?.seatArray!!.size) {
                                    if (message.fromAccount == mPresenter?.seatArray!![i].accId
                                    ) {
                                        // Holds the adapter position (seat index minus one) as
                                        // text until the 4 s hide callback runs, because the loop
                                        // variable is gone by then.
                                        targetThreadPositions.add((i - 1).toString())
                                        // ✅ 显示 gif 在指定 itemView
                                        seatAdapter?.getViewByPosition(i - 1, R.id.gif_img)?.setVisibility(View.VISIBLE)

                                        ImageLoader.loadGifOnce(
                                            this@RoomDetailActivity, gifSrcId,
                                            seatAdapter?.getViewByPosition(i - 1, R.id.gif_img) as ImageView?
                                        )

                                        // 延迟后隐藏 gif 并刷新消息

                                        findViewById<ImageView>(R.id.room_master_gif_img)?.postDelayed({
                                            // The position comes from the head of
                                            // targetThreadPositions, the same queue order as
                                            // messageList. Only seat senders add to
                                            // targetThreadPositions, while owner callbacks take
                                            // from messageList alone.
                                            seatAdapter?.getViewByPosition(
                                                targetThreadPositions.get(
                                                    0
                                                ).toInt(), R.id.gif_img
                                            )?.setVisibility(View.GONE)

                                            messageAdapter?.addData(messageList[0])
                                            handler5
                                                .postDelayed(
                                                    hideRunnable, coverRefreshDelay
                                                )

                                            // 清除第一条缓存数据
                                            messageList.removeAt(0)
                                            // Both queues shrink together here, so the next seat
                                            // callback reads the next pair.
                                            targetThreadPositions.removeAt(0)
                                        }, 4000L)
                                        break
                                    }
                                }
                            }
                        } else {
                            // As in the normal-expression branch, return here drops the remaining
                            // messages of this batch. The message stays in messageList.
                            return
                        }
                    } else {
                        return
                    }
                } else if (attachment is UpMikeAttachment) { //上麦
                } else if (attachment is RoomGiftAttachment) { //直播间礼物
                    // Every gift message adds its effect payload, including repeats that only
                    // update an existing queue row.
                    effectMessages.add(attachment.getEffectMessageVO())
                    var totalFindIndex =
                        0
                    var isFind2 = false

                    val size1 = giftDelayQueue.size
                    var k = 0
                    while (k < size1) {
                        // Gift entries are keyed by msgId. A repeat of the same msgId updates the
                        // existing row instead of adding a new one.
                        if ((giftDelayQueue[k].getMsgId() == attachment.getMsgId())) {
                            totalFindIndex = k
                            isFind2 = true
                            break
                        }
                        k++
                    }
                    try {
                        // On a repeat, the countdown restarts at 6 and the gift number is replaced
                        // with the new value, not added to the old one.
                        if (isFind2) { //等于true的话就走更新数据的逻辑
                            val oldGiftDeManager: GiftDelayQueue = giftDelayQueue.get(totalFindIndex)
                            // 礼物倒计时
                            oldGiftDeManager.setDelayTime(6)
                            // 礼物数量
                            oldGiftDeManager.setGiftNumber((attachment as RoomGiftAttachment).getGiftNumber())
                            // set stores the same object back at its index, so the row's position
                            // in the queue does not change.
                            giftDelayQueue.set(totalFindIndex, oldGiftDeManager)
                            adapter2?.notifyItemChanged(totalFindIndex)
                        } else { // 新增一条礼物队列数据
                            // A new gift starts with the same countdown of 6 and is appended to
                            // the end of the queue.
                            val giftDelayQueue1 = GiftDelayQueue()
                            giftDelayQueue1.setDelayTime(6)
                            giftDelayQueue1.setGiftCover((attachment as RoomGiftAttachment).getGiftCover())
                            giftDelayQueue1.setGiftFromNickName((attachment as RoomGiftAttachment).getGiftFromNickName())
                            giftDelayQueue1.setGiftNumber((attachment as RoomGiftAttachment).getGiftNumber())
                            giftDelayQueue1.setGiftToNickName((attachment as RoomGiftAttachment).getGiftToNickName())
                            giftDelayQueue1.setMsgId((attachment as RoomGiftAttachment).getMsgId())
                            giftDelayQueue.add(giftDelayQueue1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (attachment is DownMikeAttachment) { //下麦
                } else if (attachment is RoomGiftMsgAttachment) { //公屏 送礼物
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                } else if (attachment is BoxAttachment) { // 开百宝箱
                    // Treasure-box and egg results share one handler.
                    handleBoxMessage(message)
                } else if (attachment is BreakEggAttachment) { // 砸金蛋
                    handleBoxMessage(message)

                }
            } else if (message.msgType == MsgTypeEnum.notification) { //通知

                // Notification messages are expected to carry a NotificationAttachment. Each type
                // below casts it further.
                val notificationAttachment = message.attachment as NotificationAttachment

                if (notificationAttachment.type == NotificationType.ChatRoomClose) { // 聊天室 创建者关闭

                } else if (notificationAttachment.type == NotificationType.ChatRoomQueueChange) {
                    try {
                        val queue = notificationAttachment as ChatRoomQueueChangeAttachment
                        // The queue key picks the target. "seat_user" carries seat occupants and
                        // "room_row_wheat" carries the wait list.
                        if (queue.getKey() == "seat_user") { // 更新麦位
                            updateSeatResult(queue.getContent())
                        } else if (queue.getKey() == "room_row_wheat") {
                            updateWaitSeat(queue.getContent())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If either update throws, the whole queue is fetched again so the seats
                        // do not stay out of step.
                        mPresenter?.loadQueue() // 重新加载队列数据
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberIn) { // 成员进入直播间
                    val memberChangeAttachment = notificationAttachment as ChatRoomNotificationAttachment

                    // Two async lookups follow: user info first, then the chat-room member record
                    // whose extension holds role, robot, stage and guard data. Only the first
                    // target and the first member are used.
                    val future1 = NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(memberChangeAttachment.getTargets())
                    setCallbackWithLifeCycle(
                        future1, this@RoomDetailActivity,
                        object : RequestCallbackWrapper<List<NimUserInfo>>() {
                            override fun onResult(
                                code: Int,
                                userInfoList: List<NimUserInfo>?,
                                exception: Throwable?
                            ) {
                                if (isDestroyed) {
                                    return
                                }
                                if (code == 200) {
                                    if (userInfoList.isNullOrEmpty()) return
                                    val userInfo = userInfoList[0]

                                    // 查询进房成员在聊天室中的身份信息
                                    val useFuture = NIMClient.getService(
                                        ChatRoomService::class.java
                                    ).fetchRoomMembersByIds(
                                        mPresenter?.chatRoomId ?: "",
                                        ListUtils.toStringList(userInfo.account)
                                    )
                                    setCallbackWithLifeCycle(
                                        useFuture,
                                        this@RoomDetailActivity,
                                        object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                                            override fun onResult(
                                                code: Int,
                                                members: List<ChatRoomMember>?,
                                                tr: Throwable?
                                            ) {
                                                // The callback may run after the activity is gone,
                                                // so views are not touched once it is destroyed.
                                                if (this@RoomDetailActivity.isDestroyed()) {
                                                    return
                                                }

                                                if (code != 200 || members == null) {
                                                    return
                                                }
                                                if (members.isEmpty()) return

                                                if (members[0].getMemberType() == MemberType.CREATOR) return // creator

                                                // The isRobot flag is read with a hard Boolean cast.
                                                // Robots get no effects and no welcome.
                                                if (members[0].getExtension() != null && members[0].getExtension()
                                                        .containsKey("isRobot") && members[0].getExtension()
                                                        .get("isRobot") as Boolean
                                                ) return

                                                // 管理员不显示进场信息
                                                if (members[0].getExtension() != null
                                                    && members[0].getExtension()["isAdmin"] as? Boolean
                                                    ?: false
                                                ) {
                                                    return
                                                }

                                                val userIcon = members[0].getExtension()?.get("icon")?.toString() ?: ""

                                                // 获取舞台编码并入队特效
                                                val extension = members[0].getExtension()
                                                if (extension != null) {
                                                    val stageCode = extension["stageCode"]?.toString() ?: ""
                                                    if (stageCode.isNotEmpty()) {
                                                        // The stage effect is queued only while this stored
                                                        // flag is false, and false is also the value when
                                                        // the flag is absent.
                                                        if (!SpUtils.getInstance("user_ps_key")
                                                                .getBoolean("is_show_room_enter_anim_svga", false)
                                                        ) {
                                                            RoomEffectHelper.getInstance().enqueue(
                                                                RoomStageInfo(
                                                                    userInfo.getExtensionMap()?.get("id")?.toString(),
                                                                    userIcon,
                                                                    userInfo.getName(),
                                                                    stageCode
                                                                )
                                                            )
                                                        }
                                                    }
                                                }

                                                ImageLoader.loadCircleUrl(
                                                    this@RoomDetailActivity,
                                                    userInfo.getAvatar(),
                                                    findViewById<RoundImageView>(R.id.new_person_img)
                                                )

                                                // 守护信息入队
                                                if (members[0].getExtension() != null
                                                    && members[0].getExtension().containsKey("guardGrade")
                                                ) {
                                                    // as? Int yields 0 for any value that is not an Int,
                                                    // so the guard level then falls back to 0.
                                                    val guardLevelValue = members[0].getExtension()["guardGrade"] as? Int ?: 0
                                                    val guardStageSvgaValue = members[0].getExtension()["guardStageSvga"]?.toString()
                                                    val beGuardUserIconValue = members[0].getExtension()["beGuardUserIcon"]?.toString()
                                                    // The guard effect needs the guarded user's icon.
                                                    // Without it, nothing is queued even when guardGrade
                                                    // is present.
                                                    if (beGuardUserIconValue?.isNotEmpty() == true) {
                                                        RoomEffectHelper.getInstance().enqueue(
                                                            RoomGuardInfo(
                                                                userInfo.getExtensionMap()?.get("id")?.toString(),
                                                                userIcon,
                                                                beGuardUserIconValue,
                                                                userInfo.getName(),
                                                                guardStageSvgaValue ?: "",
                                                                guardLevelValue
                                                            )
                                                        )
                                                    }
                                                }

                                                // Effects above are queued even when no welcome
                                                // entry follows. The checks below only gate the chat
                                                // entry.
                                                if (mPresenter?.seatBean == null) {
                                                    return
                                                }
                                                // isMuteSwitch true means the public chat is open,
                                                // as set by the mute and unmute branches below.
                                                if (mPresenter?.seatBean?.isMuteSwitch != true) { return } // 公屏关闭时不显示进场消息
                                                if (members[0].getMemberType() == MemberType.CREATOR) {
                                                    return
                                                }

                                                val guardLevelForWelcome = if (members[0].getExtension() != null) {
                                                    members[0].getExtension()["guardGrade"] as? Int ?: 0
                                                } else {
                                                    0
                                                }
                                                // Guarded users (level above 0) get a custom welcome
                                                // attachment. Everyone else gets a plain tip with
                                                // subtype 1001.
                                                if (guardLevelForWelcome > 0) {
                                                    val welcome =
                                                        WelcomeAttachment()
                                                    welcome.setAccount(userInfo.getAccount())
                                                    welcome.setName(userInfo.getName())
                                                    welcome.setGuardLevel(guardLevelForWelcome)
                                                    welcome.setGuardGradeIcon(
                                                        (if (members[0].getExtension() != null) members[0].getExtension()["guardGradeIcon"]?.toString() else "") ?: ""
                                                    )
                                                    // 守护用户的进场欢迎消息
                                                    val tipMessage =
                                                        ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                                            ((mPresenter?.chatRoomId) ?: ""),
                                                            welcome
                                                        )
                                                    tipMessage.setFromAccount(userInfo.getAccount())
                                                    messageAdapter?.addData(tipMessage)
                                                } else {
                                                    // 普通用户的进场提示消息
                                                    val tipMessage =
                                                        ChatRoomMessageBuilder.createTipMessage(
                                                            ((mPresenter?.chatRoomId) ?: ""))
                                                    tipMessage.setSubtype(1001)
                                                    tipMessage.setContent("欢迎 " + userInfo.getName())
                                                    tipMessage.setFromAccount(userInfo.getAccount())
                                                    messageAdapter?.addData(tipMessage)
                                                }
                                                handler5
                                                    .postDelayed(hideRunnable, coverRefreshDelay)
                                            }
                                        })
                                }
                            }
                        })

                    // The count refresh runs at once and does not wait for the async lookups
                    // above.
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberExit) { // 成员离开直播间
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberTempMuteAdd) {
                    // 成员被添加到临时禁言名单
                    val ann = notificationAttachment as ChatRoomTempMuteAddAttachment

                    // 通过targets来判断自己是否被禁言
                    if (JSON.toJSONString(ann.getTargets()).contains(getMyAccId() ?: "")) {
                        val time = ann.getMuteDuration()

                        DialogManager.getInstance().showTipList(
                            this,
                            "您已被禁言" + DateUtils.durationLabel(time), null,
                            ListUtils.toStringList(DateUtils.durationLabel(time))
                        )
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberTempMuteRemove) {
                    // 成员被从临时禁言名单移除
                    // 通过targets来判断自己是否被解除禁言
                    val ann = notificationAttachment as ChatRoomNotificationAttachment
                    if (JSON.toJSONString(ann.getTargets()).contains(getMyAccId() ?: "")) {
                        DialogManager.getInstance().showTipList(this, "已解除对您的禁言", null, null)
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberBlackAdd) { // 成员被拉黑
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomRoomMuted) { // 禁言
                    // The message list is refreshed before the own-member lookup returns.
                    refreshMessages(true)

                    //通过取自己的禁言状态
                    val future = NIMClient.getService(
                        ChatRoomService::class.java
                    ).fetchRoomMembersByIds(
                        mPresenter?.chatRoomId ?: "",
                        ListUtils.toStringList(getMyAccId())
                    )
                    setCallbackWithLifeCycle(
                        future,
                        this@RoomDetailActivity,
                        object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                            override fun onResult(
                                code: Int,
                                members: List<ChatRoomMember>?,
                                tr: Throwable?
                            ) {
                                if (isDestroyed) {
                                    return
                                }
                                // Only the result code is checked. On 200 the public chat is
                                // marked closed whatever the returned member list holds.
                                if (code == 200) {
                                    mPresenter?.seatBean?.isMuteSwitch = false // 公屏发言禁止
                                    ToastUtil.showToast("公屏已关闭，只有管理员可以发言！")
                                }
                            }
                        })
                } else if (notificationAttachment.type == NotificationType.ChatRoomRoomDeMuted) { // 取消禁言
                    // Unmuting needs no lookup. The flag flips and the message list refreshes at
                    // once.
                    mPresenter?.seatBean?.isMuteSwitch = true // 公屏发言开启
                    ToastUtil.showToast("公屏已开启，所有人都可以发言啦！")
                    refreshMessages(false)
                } else if (notificationAttachment.type == NotificationType.ChatRoomManagerAdd) {
                    val notifyAttachment = notificationAttachment as ChatRoomNotificationAttachment
                    if (JSON.toJSONString(notifyAttachment.getTargets())
                            .contains(getMyAccId())
                    ) {
                        // The new role comes from the "serviceRole" extension. "roomHost" sets
                        // host and "roomManage" sets manager.
                        val isHostNow = notifyAttachment.getExtension()["serviceRole"] == "roomHost"
                        val isManageNow =
                            notifyAttachment.getExtension()["serviceRole"] == "roomManage"
                        // 设置管理员后直接更新缓存，无需重新请求网络
                        mPresenter?.joinRoomConfig?.setHost(isHostNow) // 房主身份更新
                        mPresenter?.joinRoomConfig?.setManage(isManageNow) // 管理员身份更新
                        mPresenter?.updateMemberTypeAndPopups(MemberType.ADMIN, isHostNow)
                        // The wait-seat entry is shown only when the wait list exists and is
                        // non-empty.
                        if (mPresenter?.waitSeats != null) {
                            if (mPresenter
                                    ?.waitSeats == null || mPresenter?.waitSeats!!.isEmpty()
                            ) {
                                findViewById<ConstraintLayout>(R.id.cl_seat_wait)?.setVisibility(View.GONE)
                            } else {
                                findViewById<ConstraintLayout>(R.id.cl_seat_wait)?.setVisibility(View.VISIBLE)
                            }
                        } else {
                            findViewById<ConstraintLayout>(R.id.cl_seat_wait)?.setVisibility(View.GONE)
                        }
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomManagerRemove) {
                    val notifyAttachment = notificationAttachment as ChatRoomNotificationAttachment
                    if (JSON.toJSONString(notifyAttachment.getTargets())
                            .contains(getMyAccId())
                    ) {
                        val older = notifyAttachment.getExtension()["serviceRole"] == "roomHost"
                        val now = notifyAttachment.getExtension()["serviceRole"] == "roomManage"
                        // 移除管理员后直接更新缓存，无需重新请求网络
                        mPresenter?.joinRoomConfig?.setHost(!older) // 房主身份更新（取消）
                        mPresenter?.joinRoomConfig?.setManage(!now) // 管理员身份更新（取消）
                        mPresenter?.updateMemberTypeAndPopups(MemberType.NORMAL, !older)
                        // After losing a role, the wait-seat entry is hidden whatever the wait
                        // list holds.
                        findViewById<ConstraintLayout>(R.id.cl_seat_wait)?.setVisibility(View.GONE) // 将等待位按钮隐藏
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomInfoUpdated) { // 聊天室信息更新通知类型
                    val future1 = NIMClient.getService<ChatRoomService>(ChatRoomService::class.java)
                        .fetchRoomInfo(mPresenter?.chatRoomId ?: "")

                    setCallbackWithLifeCycle(
                        future1,
                        this@RoomDetailActivity,
                        object : RequestCallbackWrapper<ChatRoomInfo>() {
                            override fun onResult(
                                code: Int,
                                result: ChatRoomInfo?,
                                exception: Throwable?
                            ) {
                                if (isDestroyed) {
                                    return
                                }
                                // A null result is dropped before the code is checked.
                                if (result == null) {
                                    return
                                }
                                if (code == 200) {
                                    setAnnouncement(result.getAnnouncement())
                                    mPresenter?.roomName = result.getName()
                                    findViewById<TextView>(R.id.room_title_tv)?.setText(mPresenter?.roomName ?: "")
                                    // A null announcement is normalised to "" before it is written
                                    // into the chat list.
                                    if (getAnnouncement() == null) {
                                        setAnnouncement("")
                                    }
                                    var isExists = false
                                    if (messageAdapter != null) {
                                        if (messageAdapter?.getData() != null
                                            && (messageAdapter?.getData()!!.isNotEmpty())
                                        ) {
                                            // The announcement entry (subtype 1003) is looked for
                                            // only at positions 0 and 1. If it is found at
                                            // neither, it is rebuilt.
                                            if (messageAdapter?.getData()!![0].subtype == 1003) { // 房间公告

                                                messageAdapter?.getData()!![0].content = getAnnouncement()
                                                messageAdapter?.notifyItemChanged(0)
                                                isExists = true
                                            } else if (messageAdapter?.getData()!!.size > 1) {
                                                if (messageAdapter?.getData()!![1].subtype == 1003) {
                                                    messageAdapter?.getData()!![1].content = getAnnouncement(
                                                    )
                                                    messageAdapter?.notifyItemChanged(1)
                                                    isExists = true
                                                }
                                            }
                                        }
                                    }
                                    if (!isExists) {
                                        resetAnnouncement() // 如果没找到重置一下
                                    }
                                    val roomExtension = result.getExtension()
                                    if (roomExtension != null) {
                                        // The extension map is turned into a JSONObject by a JSON
                                        // round trip so that typed getters such as getString and
                                        // getJSONArray can be used.
                                        val data = JSON.parseObject(JSON.toJSONString(roomExtension))

                                        if (result.getExtension().containsKey("styleCode")) {
                                            applyRoomStyle(data.getString("styleCode"))
                                            // A style change alters how seats are drawn, so every
                                            // seat item is bound again.
                                            seatAdapter?.notifyDataSetChanged()
                                        }

                                        updateRoomInfo(result)
                                        // 刷新排行榜数据
                                        refreshRanking()
                                        if (result.getExtension().containsKey("styleCover")) {
                                            val styleCover = data.getString("styleCover")

                                            // The cover URL is kept as the view's tag next to the
                                            // image load.
                                            findViewById<ImageView>(R.id.cover_img)?.setTag(styleCover)

                                            GlideImageLoader.getInstance().loadCenterCrop(
                                                this@RoomDetailActivity,
                                                findViewById<ImageView>(R.id.cover_img)!!,
                                                styleCover,
                                                R.color.white
                                            )
                                        }
                                        // 取得结构为 {"contributionList":[{"icon":"xxx"},{"icon":"yyy"},{"icon":"zzz"}],...}

                                        val contributionList = data.getJSONArray("contributionList")
                                        Logger.d("onResult: "+contributionList)
                                        if (contributionList != null) {
                                            // Only list sizes 1 to 3 update the ranking icons. An
                                            // empty or longer list leaves all three icons as they
                                            // were, and a shorter list does not clear the slots it
                                            // does not fill.
                                            when (contributionList.size) {
                                                1 -> {
                                                    // 仅取第一个
                                                    val first =
                                                        contributionList.getJSONObject(0)
                                                    val firstIcon = first.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        firstIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_one_img)
                                                    )
                                                }

                                                2 -> {
                                                    // 取前两个
                                                    val first =
                                                        contributionList.getJSONObject(0)
                                                    val firstIcon = first.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        firstIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_one_img)
                                                    )

                                                    val second =
                                                        contributionList.getJSONObject(1)
                                                    val secondIcon = second.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        secondIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_two_img)
                                                    )

                                                }

                                                3 -> {
                                                    // 按顺序取前三个
                                                    val first =
                                                        contributionList.getJSONObject(0)
                                                    val firstIcon = first.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        firstIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_one_img)
                                                    )

                                                    val second =
                                                        contributionList.getJSONObject(1)
                                                    val secondIcon = second.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        secondIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_two_img)
                                                    )

                                                    val third =
                                                        contributionList.getJSONObject(2)
                                                    val thirdIcon = third.getString("icon")
                                                    ImageLoader.loadCircleUrl(
                                                        this@RoomDetailActivity,
                                                        thirdIcon,
                                                        findViewById<RoundedImageView>(R.id.ranking_three_img)
                                                    )
                                                }

                                                else -> {}
                                            }
                                        }

                                        // 更新在线人数显示（减去管理员数量）
                                        var adminNum = 0
                                        val ext = result.getExtension()
                                        if (ext != null) {
                                            val adminNumValue = ext["adminNum"]
                                            if (adminNumValue != null) {
                                                // adminNum must be integer text, or parseInt throws.
                                                // For example, "3" with 50 online users shows 47.
                                                adminNum = Integer.parseInt(adminNumValue.toString())
                                            }
                                        }
                                        // The online count shown excludes admins. With no adminNum
                                        // it is the raw count.
                                        updateOnlineCount(result.getOnlineUserCount() - adminNum)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }


}
