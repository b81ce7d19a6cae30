/*
 * Runs a one-to-one chat screen on the IM SDK. It reads the target account and mode from its
 * arguments, loads the peer's profile through the presenter, then pages in history and listens for
 * live and revoked messages. History pages are inserted at the front of messageList. Sent and
 * received messages are appended through the adapter, with a time tip before any message more than
 * five minutes after the one before it. The input bar switches between text, hold-to-record voice,
 * an emoji grid and an extra menu, and the boolean flags here must stay in step with the views
 * they mirror. Each message the user sends first passes the overridable canSendMessage check, and
 * createSendCallback adds it to the list only once the send result arrives.
 */
package com.evritec.orangerabbitplanet.mvp.ui.chat.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager
import com.evritec.component.commonres.widght.PagerPointLayout
import com.evritec.component.core.integration.im.attachment.NormalExpressionAttachment
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.FragmentChatBinding
import com.evritec.orangerabbitplanet.mvp.presenter.msg.ChatFragPresenter
import com.evritec.orangerabbitplanet.mvp.ui.chat.ChatActivity
import com.evritec.orangerabbitplanet.mvp.widget.ChatRecyclerView
import com.alibaba.fastjson.JSON
import app.confirm.ConfirmCallback
import app.chatroom.TeamNotifyFormatter
import app.common.image.ImageLoader
import app.common.session.accountId
import app.common.session.setCallbackWithLifeCycle
import app.widget.popup.CustomPopupWindow
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import androidx.recyclerview.widget.LinearSnapHelper
import app.base.BaseFragment
import app.bean.IndexFlagPair
import app.room.callback.KeyboardWatcher
import app.room.callback.MessageItemListener
import app.common.util.AppUtils
import app.common.util.DateUtils
import app.device.DeviceInfo
import app.picture.PictureHelper
import app.station.view.ImMessageView
import app.ui.adapter.ChatMessageAdapter
import app.ui.adapter.ExpressionAdapter
import java.io.File
import java.util.LinkedList
import org.simple.eventbus.Subscriber
import io.reactivex.functions.Consumer
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 聊天详情
 */
open class ChatFragmentNew :
    BaseFragment<FragmentChatBinding, ChatFragPresenter>(),
    View.OnClickListener, ImMessageView, MessageItemListener,
    IAudioRecordCallback {
    /**
     * Peer account of the open session. It comes from the arguments, is replaced by resetForUser
     * and set to null by dismiss, and every message built here uses it as the session id.
     */
    private var targetUserId: String? = null
    /**
     * Session type from the arguments. newInstance always stores P2P, and updateHeader takes a
     * different path for any other value.
     */
    private var sessionType: SessionTypeEnum? = null

    /**
     * True while the hold-to-record button replaces the text field. It is toggled only after the
     * permission request on the voice button is granted.
     */
    private var isVoiceMode = false
    /**
     * Mirrors whether the emoji panel is open, so the expression button knows whether to open or
     * close it. Every path that hides the panel also resets this flag.
     */
    private var isEmojiShowing = false

    /**
     * Grid adapter built in initWidget. The click listener set in initListener sends the tapped
     * expression as a custom message.
     */
    private var emojiAdapter: ExpressionAdapter? = null
    /**
     * Created in initData and used when the voice button is tapped; while it is null the ?. call
     * requests nothing.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Last text seen by the input watcher. It lets the watcher swap the menu and send buttons only
     * when the field goes from empty to non-empty or back.
     */
    private var inputText: String = ""


    /**
     * List the adapter is built on. History pages are inserted at its front, so index 0 holds the
     * oldest loaded message and anchors the next history query.
     */
    private val messageList = ArrayList<IMMessage>()
    /**
     * Chat list adapter. Its image, audio and video row providers report taps back to this
     * fragment, and addData appends sent and live messages.
     */
    private var messageAdapter: ChatMessageAdapter? =
        null



    /**
     * Most recently built long-press popup, kept so MessageMenuBinder can reach it through
     * menuPopup.
     */
    private var customPopup: CustomPopupWindow? = null

    /**
     * Extra-option mode from the arguments. It changes the bar theme and makes the menu button
     * open the picker. It also skips the friend background image and the keyboard watcher, and it
     * is the only mode in which keyBoardEvent acts.
     */
    private var isExtraOption = false

    /**
     * Whether the soft keyboard is up. KeyboardWatcher sets it in normal mode and keyBoardEvent
     * sets it in extra-option mode; it is read before toggling the input method.
     */
    private var isKeyboardShowing = false

    //音频录制相关
    private var audioRecorder: AudioRecorder? = null

    /**
     * 600000 ms, so a single recording stops at ten minutes and onRecordReachedMaxTime is called.
     */
    private val maxRecordTime = 600000 // max record time, unit:millisecond

    /**
     * Set by onRecordStart and cleared by stopRecording. While it is false, finger moves leave the
     * cancel state alone and onRecordFail shows no toast.
     */
    private var isRecording = false // 录音已开始

    /**
     * Whether the finger is currently in the cancel zone. updateRecordCancelState compares against
     * it so the tip is redrawn only on a change.
     */
    private var isCancelRecording = false // 是否处于取消录音状态

    //手指是否按在录音按钮上
    private var isVoiceTouching = false


    /**
     * 300000 ms. Two neighbouring messages more than this apart get a time tip between them:
     * 10:00:00 and 10:05:01 do, 10:00:00 and 10:04:59 do not.
     */
    private val timeGap = 5 * 60 * 1000 // 5分钟时间间隔


    /**
     * Presenter callback carrying the peer profile; a null profile returns at once, so no messages
     * load. For a friend, the friend extension may hold a background image keyed by the current
     * account, which is loaded only outside extra-option mode. The title shows the alias when one
     * is set, otherwise the profile name. History and observers start only at the end, after the
     * header is filled.
     */
    override fun showUserInfo(nimUserInfo: NimUserInfo?) {
        if (nimUserInfo == null) return
        // 本地优先显示备注信息
        val friend = NIMClient.getService(FriendService::class.java).getFriendByAccount(targetUserId)
        if (friend != null) {
            //更新背景图
            if (friend.extension != null && !isExtraOption) {
                // The extension map is serialised and parsed back into a JSONObject so containsKey
                // and getString can be used on it.
                val join = friend.extension.let {
                    JSON.parseObject(JSON.toJSONString(it))
                }
                if (join.containsKey(accountId)) {
                    ImageLoader.loadCenterCrop(
                        requireActivity(),
                        join.getString(accountId),
                        requireView().findViewById(R.id.background_img)
                    )
                }

            }
            //获取互动状态
            var unc = NIMClient.getService(UserService::class.java).getUserInfo(friend.account)
            var isInteractive = false
            if (requireActivity() is ChatActivity) {
                try {
                    // The interactive flag is true only when the user-info extension parses and
                    // holds "interactive" equal to 1. A parsing exception is printed and leaves
                    // the flag false.
                    val obj: JSONObject = JSON.parseObject(unc?.extension?:"")
                    isInteractive = obj != null && obj.containsKey("interactive") && obj.getIntValue("interactive") == 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (requireActivity() as ChatActivity).updateTitle(
                    if (TextUtils.isEmpty(friend.alias)) nimUserInfo.name?:"" else
                        friend.alias?:"", isInteractive
                )
            }
        } else {

            // For a non-friend, the title is the profile name, and the interactive flag is read
            // from the profile passed in rather than from a fresh lookup.
            if (requireActivity() is ChatActivity) {
                var isInteractive = false
                try {
                    val obj: JSONObject = JSON.parseObject(nimUserInfo.extension?:"")
                    isInteractive = obj.containsKey("interactive") && obj.getIntValue("interactive") == 1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (requireActivity() as ChatActivity).updateTitle(
                    nimUserInfo.name?:"",
                    isInteractive
                )
            }
        }
        // In group sessions updateHeader calls observeMessages directly; in P2P sessions it runs
        // only from here.
        observeMessages()
    }

    /**
     * Host activity for the view interface. requireActivity throws if the fragment is detached.
     */
    override fun getHostActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * Called on each finger move while recording. The tip is redrawn only when the finger crosses
     * into or out of the cancel zone. Moves that arrive before the recorder reports its start are
     * ignored.
     */
    private fun updateRecordCancelState(isCancelled: Boolean) {
        if (!isRecording) return
        if (isCancelRecording == isCancelled) return
        isCancelRecording = isCancelled
        showRecordingTip(isCancelled)
    }

    /**
     * Used by the recorder's cancel and failure callbacks to silence any voice message still
     * playing.
     */
    private fun stopAudioPlayback() {
        stopVoicePlayers()
    }

    /** Stops every voice message player the chat's audio rows hold. */
    private fun stopVoicePlayers() {
        messageAdapter?.audioProvider?.players?.forEach { it.stop() }
        messageAdapter?.notificationProvider?.audioPlayers?.forEach { it.stop() }
    }

    /**
     * Resets the unread count for this session. It is called from initData, dismiss and onDestroy.
     */
    private fun clearUnreadCount() {
        NIMClient.getService(MsgService::class.java).clearUnreadCount(targetUserId, sessionType)
    }

    /**
     * Builds a local tip row for this session with subtype 100 and the given text. It serves both
     * as a time separator and as a send-failure notice.
     */
    private fun createTipMessage(content: String): IMMessage {
        val tipMsg = MessageBuilder.createTipMessage(targetUserId, sessionType)
        tipMsg.setSubtype(100)
        tipMsg.setContent(content)
        return tipMsg
    }

    /**
     * Callback for user sends. On code 200 or 7101 the message is appended, after a time tip if
     * needed, and the list scrolls to the end. The input field is cleared only for the user's own
     * text messages. Code 7101 also adds a notice tip. Any code not listed only shows a toast, so
     * a failed message never enters the list.
     */
    private fun createSendCallback(message:IMMessage) = object : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            when (code) {
                // 7101：已被对方拉黑
                200, 7101 -> {
                    addTimeTipIfNeeded(message)
                    messageAdapter?.addData(message)
                    // Scrolls to the last row. If the adapter were null, the fallback 1 minus 1
                    // gives position 0.
                    view?.findViewById<ChatRecyclerView>(R.id.recycler)
                        ?.scrollToPosition((messageAdapter?.itemCount ?: 1) - 1)
                    if (message.fromAccount == accountId && message.msgType == MsgTypeEnum.text)
                        view?.findViewById<AppCompatEditText>(R.id.input_edt)?.text = null
                    // The notice is sent with no callback and appended locally, but only if
                    // canSendMessage allows it like any other message.
                    if (code == 7101) {
                        val tipMsg =
                            createTipMessage("你已被对方加入黑名单，无法发送消息")
                        if (canSendMessage(tipMsg)) {
                            NIMClient.getService(MsgService::class.java).sendMessage(tipMsg, false).setCallback(null)
                            messageAdapter?.addData(tipMsg)
                            view?.findViewById<ChatRecyclerView>(R.id.recycler)
                                ?.scrollToPosition((messageAdapter?.itemCount ?: 1) - 1)
                        }
                    }
                }

                // Follows the same append path as a successful send, then adds its own notice tip.
                20001 -> {
                    addTimeTipIfNeeded(message)
                    messageAdapter?.addData(message)
                    view?.findViewById<ChatRecyclerView>(R.id.recycler)
                        ?.scrollToPosition((messageAdapter?.itemCount ?: 1) - 1)
                    if (message.fromAccount == accountId && message.msgType == MsgTypeEnum.text)
                        view?.findViewById<AppCompatEditText>(R.id.input_edt)?.text = null

                    val tipMsg = createTipMessage("对方设置不接收陌生人消息")
                    if (canSendMessage(tipMsg)) {
                        NIMClient.getService(MsgService::class.java).sendMessage(tipMsg, false).setCallback(null)
                        messageAdapter?.addData(tipMsg)
                        view?.findViewById<ChatRecyclerView>(R.id.recycler)
                            ?.scrollToPosition((messageAdapter?.itemCount ?: 1) - 1)
                    }
                }

                else -> {//异常 错误
                    showToast("发送失败啦~")
                }
            }
        }
    }

    /**
     * Order matters: the first history page is requested, then the presenter's live receive and
     * revoke observers are switched on.
     */
    private fun observeMessages() {
        queryHistory()
        mPresenter?.observeReceiveMessages(true)
        mPresenter?.observeRevokeMessages(true)
    }

    fun getSessionId(): String? {
        return targetUserId
    }

    fun getCurrentSessionType(): SessionTypeEnum? {
        return sessionType
    }

    /**
     * Asks the presenter for the peer profile; a null target becomes an empty account id. The
     * answer arrives in showUserInfo.
     */
    private fun loadUserInfo() {
        mPresenter?.loadUserInfo(targetUserId ?: "")
    }

    /**
     * Two bar themes. true gives a white bar with dark icons and light grey field and record
     * button. false gives a transparent bar with white icons and a dark field. keyBoardEvent
     * switches between them as the keyboard opens and closes in extra-option mode.
     */
    private fun setInputBarTheme(isInLimitGiftActivity: Boolean) {
        if (isInLimitGiftActivity) {
            view?.findViewById<RelativeLayout>(R.id.bottom_layout)
                ?.setBackgroundColor(Color.WHITE)
            /**
             * 底部按钮不同于聊天气泡
             * 改变底部View的颜色的 按钮来响应
             */
            view?.findViewById<ImageView>(R.id.voice_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_3F_3F_3F)
            view?.findViewById<ImageView>(R.id.menu_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_3F_3F_3F)
            view?.findViewById<ImageView>(R.id.expression_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_3F_3F_3F)
            view?.findViewById<AppCompatEditText>(R.id.input_edt)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_dedede)
            view?.findViewById<Button>(R.id.voice_tv)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_dedede)
            view?.findViewById<Button>(R.id.voice_tv)
                ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.rgb_33_33_33))
        } else {

            view?.findViewById<RelativeLayout>(R.id.bottom_layout)
                ?.setBackgroundColor(Color.TRANSPARENT)
            /**
             * 底部按钮不同于聊天气泡
             * 改变底部View的颜色的 按钮来响应
             */
            view?.findViewById<ImageView>(R.id.voice_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_255_255_255)
            view?.findViewById<ImageView>(R.id.menu_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_255_255_255)
            view?.findViewById<ImageView>(R.id.expression_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_255_255_255)
            view?.findViewById<AppCompatEditText>(R.id.input_edt)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_33_33_33)
            view?.findViewById<Button>(R.id.voice_tv)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_33_33_33)
            view?.findViewById<Button>(R.id.voice_tv)
                ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.rgb_255_255_255))
        }
    }

    /**
     * Closing the emoji panel also closes the menu grid and resets isEmojiShowing. The expression
     * icon is not changed here; callers reset it where needed.
     */
    private fun hideEmojiPanel() {
        toggleMenuGrid(false)
        isEmojiShowing = false
        view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
    }

    /**
     * Presenter callback with one page of history. It first stops the load-more spinner. An empty
     * page turns paging off. A page shorter than pageSize also turns paging off but is still
     * shown: with pageSize 20, a page of 12 messages is displayed and no further load is offered.
     */
    override fun showMessages(msgListNew: List<IMMessage>?) {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        // 如果没有更多数据
        if (msgListNew.isNullOrEmpty()) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
            return
        }
        // 如果加载的数据不足一页
        if (msgListNew.size < (mPresenter?.pageSize ?:1)) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(false)
        }
        var lastMsg: IMMessage? = null
        val linkedList = LinkedList<IMMessage>()
        // 遍历新消息，必要时插入时间提示
        for (message in msgListNew) {
            // Messages with an attachment are kept only when TeamNotifyFormatter.shouldNotify
            // accepts them. Messages without one always pass.
            if (message.attachment != null) {
                if (!TeamNotifyFormatter.shouldNotify(
                        message.attachment,
                        message.fromAccount
                    )
                ) {
                    continue
                }
            }


            val msgTime = message.time
            // 判断时间间隔是否超过5分钟，超过则在消息前插入时间提示
            if (lastMsg != null && msgTime - lastMsg.time > timeGap) {
                val tipcontent =DateUtils.friendlyTime(msgTime)
                val msg = createTipMessage(tipcontent)
                linkedList.add(msg)
            }
            linkedList.add(message)
            lastMsg = message
        }


        // 之前为空列表时需要滚动到底部
        val needCheckMessageStatus = messageList.isEmpty()
        // 把新消息插到列表前面
        messageList.addAll(0, linkedList)

        // 通知适配器数据变化
        messageAdapter?.notifyItemRangeInserted(0, linkedList.size)
        if (needCheckMessageStatus) {
            view?.findViewById<ChatRecyclerView>(R.id.recycler)?.scrollToPosition(
                (messageAdapter?.itemCount ?:1) - 1
            )
        }

    }


    /**
     * Creates one AMR recorder that reports to this fragment. Later presses reuse it until
     * onDestroy destroys it.
     */
    private fun initAudioRecorder() {
        if (audioRecorder == null) {
            audioRecorder =
                AudioRecorder(context, RecordType.AMR, maxRecordTime, this) // 录音文件格式为 AMR
        }
    }

    /**
     * Applies the look for the current mode. Extra-option mode uses the selected menu icon, hides
     * the line and applies the transparent theme. Normal mode uses a light grey bar, dark voice
     * icon, white field and grey record button.
     */
    private fun updateMenuState() {
        if (isExtraOption) {
            view?.findViewById<View>(R.id.v_b_line)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.menu_img)
                ?.setImageResource(R.drawable.ic_chat_img_sel)
            setInputBarTheme(isInLimitGiftActivity = false)

        } else {
            view?.findViewById<ImageView>(R.id.menu_img)
                ?.setImageResource(R.drawable.chat_extend_menu_icon)
            view?.findViewById<RelativeLayout>(R.id.bottom_layout)
                ?.setBackgroundColor(Color.parseColor("#F6F6F6"))
            view?.findViewById<ImageView>(R.id.voice_img)?.imageTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_3F_3F_3F)
            view?.findViewById<AppCompatEditText>(R.id.input_edt)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.white)
            view?.findViewById<Button>(R.id.voice_tv)?.backgroundTintList =
                ContextCompat.getColorStateList(requireActivity(), R.color.rgb_dedede)
        }

    }

    /**
     * Clears the unread count before dropping the target id, because clearUnreadCount uses that
     * id.
     */
    fun dismiss() {
        clearUnreadCount()
        targetUserId = null
    }

    /**
     * Decides whether a touch on the record button means cancel. It does when the touch is left of
     * the button, right of it, or more than 40 px above its top; touches below never cancel. For a
     * button spanning screen x 100 to 300 with top 1000, rawY 950 is above 960 and cancels, while
     * rawY 1100 does not.
     */
    private fun isTouchOutside(
        touchView: View,
        event: MotionEvent
    ): Boolean {
        val location = IntArray(2)
        touchView.getLocationOnScreen(location)
        val x = event.rawX
        val y = event.rawY
        val left = location[0]
        val right = left + touchView.width
        val top = location[1] - 40
        return x < left || x > right || y < top
    }

    /**
     * Adds a time tip before an appended message when that message is more than timeGap newer than
     * the adapter's current last row. With an empty list no tip is added.
     */
    private fun addTimeTipIfNeeded(message: IMMessage) {
        val data = messageAdapter?.data
        //判空
        if (!data.isNullOrEmpty()) {
            //已经有数据了
            val imMessage = data[data.size - 1]
            val createTime: Long = message.time

            if (createTime - imMessage.time > timeGap) {
                val tipcontent =DateUtils.friendlyTime(createTime)
                messageAdapter?.addData(createTipMessage(tipcontent))
            }
        }
    }

    /**
     * Starts loading once the view exists. P2P sessions load the profile first, and showUserInfo
     * then starts history. Other sessions hide the gift entry and start history at once. It reads
     * sessionType, so initData must already have set it.
     */
    private fun updateHeader() {
        if (sessionType == SessionTypeEnum.P2P) {
            loadUserInfo()
        } else {
            view?.findViewById<ImageView>(R.id.menu_gift)?.visibility = View.GONE
            observeMessages()
        }
    }

    /**
     * With nothing loaded, the anchor is an empty message stamped two seconds after now so the
     * newest messages fall before it. Otherwise the oldest loaded message anchors the next older
     * page.
     */
    private fun queryHistory() {
        val startMessage = if (messageList.isEmpty()) {
            MessageBuilder.createEmptyMessage(
                targetUserId,
                sessionType, System.currentTimeMillis() + 2 * 1000L
            )
        } else {
            messageList[0]
        }

        mPresenter?.queryHistoryMessages(startMessage)
    }

    /**
     * Reads the target, session type and mode from the keys newInstance writes, sets the emoji
     * background and menu look, creates RxPermissions and clears the unread count. Outside
     * extra-option mode it registers a KeyboardWatcher that tracks the keyboard and closes the
     * emoji panel when the keyboard appears. onDestroyView unregisters it under the same
     * condition.
     */
    override fun initData() {
        super.initData()
        this.targetUserId = arguments?.getString("target_user_id")
        this.sessionType = arguments?.getSerializable("jump_type") as SessionTypeEnum?

        isExtraOption = arguments?.getBoolean("jump_extra_option", false) ?: false

        if (isExtraOption) {
            view?.findViewById<RecyclerView>(R.id.emoji_recycler)?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            view?.findViewById<RecyclerView>(R.id.emoji_recycler)?.setBackgroundColor(Color.WHITE)
            KeyboardWatcher.register(
                activity,
                object : KeyboardWatcher.KeyboardListener {
                    override fun onKeyboardHidden(keyboardHeight: Int) {
                        isKeyboardShowing = false
                    }

                    override fun onKeyboardShown(keyboardHeight: Int) {
                        isKeyboardShowing = true
                        hideEmojiPanel()
                    }
                })
        }

        updateMenuState()
        rxPermissions = RxPermissions(this)
        clearUnreadCount()
    }


    override fun initInject() {
        fragmentComponent.inject(this)
    }

    /**
     * Wires the row listeners, the input watchers, the hold-to-record button and the emoji click
     * handler. Both adapters must exist by now; otherwise the ?. calls skip the wiring without
     * error.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        messageAdapter?.imageProvider?.setMessageListener(this)
        messageAdapter?.audioProvider?.setListener(this)
        messageAdapter?.videoProvider?.setListener(this)

        // Tapping empty list space closes the keyboard and the emoji panel.
        view?.findViewById<ChatRecyclerView>(R.id.recycler)?.setOnEmptyClickListener {
            hideSoftInput()
            hideEmojiPanel()
        }
        view?.findViewById<AppCompatEditText>(R.id.input_edt)
            ?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                // Swaps the menu and send buttons only on transitions. Going from empty to "a"
                // shows send and hides the menu. "a" to "ab" changes nothing. "a" back to empty
                // restores the menu.
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    if (TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(inputText)) {
                        view?.findViewById<TextView>(R.id.connect_btn)?.visibility = View.GONE
                        view?.findViewById<ImageView>(R.id.menu_img)?.visibility = View.VISIBLE
                    } else if (TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(charSequence)) {
                        view?.findViewById<ImageView>(R.id.menu_img)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.connect_btn).visibility = View.VISIBLE
                    }
                    inputText = charSequence.toString()

                }
            })
        // Focusing the text field resets the voice and emoji icons and closes the emoji panel.
        view?.findViewById<AppCompatEditText>(R.id.input_edt)
            ?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isEmojiShowing=false
                    view?.findViewById<ImageView>(R.id.voice_img)
                        ?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.send_voice_icon))
                    view?.findViewById<ImageView>(R.id.expression_img)?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.send_emoji_icon))
                    hideEmojiPanel()
                }
            }
        // A press starts recording. Lifting or a cancel stops it, with the cancel decision taken
        // from isTouchOutside at that moment. Moves update the cancel tip. Returning false leaves
        // the event unconsumed, so the button still runs its own touch handling.
        view?.findViewById<Button>(R.id.voice_tv)
            ?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    isVoiceTouching = true
                    initAudioRecorder()
                    startRecording()
                } else if (event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP) {
                    isVoiceTouching = false
                    val isCancelled = this.isTouchOutside(v, event)
                    stopRecording(isCancelled)
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    isVoiceTouching = true
                    val isCancelled = this.isTouchOutside(v, event)
                    updateRecordCancelState(isCancelled)
                }
                false
            }

        // Each emoji tap builds a custom message with subtype 1. Its attachment carries the item's
        // name, static id and animated id, and the message is sent through the usual callback.
        emojiAdapter?.setOnItemClickListener(object :OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val attachment = NormalExpressionAttachment().apply {
                    this.setName((emojiAdapter?.getItem(i) as ExpressionBean?)?.name)
                    this.setLocalSrcName((emojiAdapter?.getItem(i) as ExpressionBean?)?.expressionId)
                    this.setLocalGifSrcName((emojiAdapter?.getItem(i) as ExpressionBean?)?.gifId)
                }
               val messageTwo = MessageBuilder.createCustomMessage(
                    targetUserId,
                    sessionType,
                    attachment
                )
                messageTwo.subtype = 1
                if (canSendMessage(messageTwo)) {
                    val sendingMsgWrapper = NIMClient.getService(MsgService::class.java)
                        .sendMessage(messageTwo, true)
                    sendingMsgWrapper.setCallbackWithLifeCycle(this@ChatFragmentNew, createSendCallback(messageTwo))
                }
            }
        })
    }

    /**
     * Sets up the message list. The refresh layout and the recycler are both flipped vertically:
     * the flips cancel out for message rows, while the load-more footer lands at the visual top.
     * The footer title is flipped once more so it reads upright. Pulling at the top therefore
     * loads older history through queryHistory, and pull-to-refresh is off.
     */
    override fun initRecyclerView() {
        messageAdapter = ChatMessageAdapter()
        // showMessages inserts into messageList and notifies this adapter by range, and
        // queryHistory reads messageList[0], so the adapter is built on this list.
        messageAdapter?.setNewInstance(messageList)

        view?.findViewById<ChatRecyclerView>(R.id.recycler)?.layoutManager =
          LinearLayoutManager(requireActivity())

        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_transparent_20)
        itemDecoration.setDrawable(divider!!)

        view?.findViewById<ChatRecyclerView>(R.id.recycler)?.addItemDecoration(itemDecoration)
        view?.findViewById<ChatRecyclerView>(R.id.recycler)
            ?.adapter = messageAdapter
        val view = (requireView().findViewById<ClassicsFooter>(R.id.footer)).findViewById<View>(
            ClassicsAbstract.ID_TEXT_TITLE
        )
        view.scaleY = -1f
        (requireView().findViewById<ChatRecyclerView>(R.id.recycler)).scaleY =-1f
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).setEnableRefresh(false)
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
            .setEnableAutoLoadMore(true)
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).setEnableNestedScroll(false)
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).setEnableScrollContentWhenLoaded(true)
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
            .layout.scaleY = -1f

        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
            .setScrollBoundaryDecider(ChatFragmentNewClickFilter())

        // 列表倒置，向上拉加载历史消息
        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout))
            .setOnLoadMoreListener { queryHistory() }

    }

    /**
     * Sizes the emoji panel to full width and 90% of a third of the screen height; a 2400 px
     * screen gives 720 px. It then loads the expression.json asset, keeps only entries marked for
     * the keyboard, drops the first three kept entries and feeds the rest to a paged, snapping
     * grid.
     */
    override fun initWidget() {
        super.initWidget()
        //适应高度
        val clEmojiExpression = requireView().findViewById<ConstraintLayout>(R.id.cl_emoji_expression)
        val clEmojiExpressionParams = clEmojiExpression.layoutParams as ConstraintLayout.LayoutParams
        clEmojiExpressionParams.height = (DeviceInfo.getScreenHeight()/3 * 0.9).toInt()
        clEmojiExpressionParams.width = DeviceInfo.getScreenWidth()
        clEmojiExpression.layoutParams = clEmojiExpressionParams
        //表情
        val jsonString = AppUtils.readAssetText("expression.json", context)
        val gsonType = object : TypeToken<MutableList<ExpressionBean>>() {}.type
        val gson = Gson()
        var expressionBeans: MutableList<ExpressionBean>? = null
        expressionBeans = gson.fromJson<MutableList<ExpressionBean>>(jsonString, gsonType)
        val emojiList: MutableList<ExpressionBean> = ArrayList()
        if (expressionBeans != null) {
            val iterator = expressionBeans.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                if (!bean.isShowOnKeyboard) {
                    iterator.remove()
                }
            }
            // With three or fewer kept entries the grid stays empty. With 8 kept entries, the last
            // 5 are shown.
            if (expressionBeans.size > 3) {
                emojiList.addAll(
                    expressionBeans.subList(
                        3,
                        expressionBeans.size
                    )
                )
            }
        }
        emojiAdapter = ExpressionAdapter(emojiList)
        setLayoutManager()
        val linearSnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws if a fling listener is already set, so any existing one is
        // cleared first.
        requireView().findViewById<RecyclerView>(R.id.emoji_recycler).onFlingListener = null
        linearSnapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.emoji_recycler))
        view?.findViewById<RecyclerView>(R.id.emoji_recycler)?.adapter =
            emojiAdapter

    }

    /**
     * Clears the recording flag and keep-screen-on, ends the recorder with the cancel decision,
     * then resets the button text and hides the timer panel.
     */
    private fun stopRecording(isCancelled: Boolean) {
        isRecording = false
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioRecorder?.completeRecord(isCancelled)
        requireView().findViewById<Button>(R.id.voice_tv).setText(R.string.record_audio)
        hideRecordingPanel()
    }

    /**
     * Keeps the screen on during recording and resets the cancel state. isRecording is set only
     * when the recorder confirms in onRecordStart.
     */
    private fun startRecording() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioRecorder?.startRecord()
        isCancelRecording = false

    }

    /**
     * Bus event that acts only in extra-option mode. flag true means the keyboard opened: index
     * becomes the input bar's bottom margin, the white theme is applied and the emoji panel
     * closes. flag false removes the margin and restores the transparent theme.
     */
    @Subscriber
    fun keyBoardEvent(symbol: IndexFlagPair) {
        if (isExtraOption) {
            if (symbol.flag) {
                isKeyboardShowing = true
            } else {
                isKeyboardShowing = false
            }
            if (symbol.flag) {
                if (view?.findViewById<RelativeLayout>(R.id.bottom_layout) != null) {
                    //处理平移
                    val mlp =
                        view?.findViewById<RelativeLayout>(R.id.bottom_layout)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    mlp.setMargins(0, 0, 0, symbol.index)
                    view?.findViewById<RelativeLayout>(R.id.bottom_layout)?.layoutParams =
                        mlp
                    //颜色
                    setInputBarTheme(isInLimitGiftActivity = true)
                    hideEmojiPanel()
                }
            } else {
                if (view?.findViewById<RelativeLayout>(R.id.bottom_layout) != null) {
                    //处理平移
                    val mlp =
                        view?.findViewById<RelativeLayout>(R.id.bottom_layout)
                            ?.layoutParams as ConstraintLayout.LayoutParams
                    mlp.setMargins(0, 0, 0, 0)
                    view?.findViewById<RelativeLayout>(R.id.bottom_layout)?.layoutParams =
                        mlp
                    //颜色
                    setInputBarTheme(isInLimitGiftActivity = false)
                }
            }
        }
    }


    /**
     * Shows the recording panel and restarts its chronometer from zero.
     */
    private fun showRecordingPanel() {
        requireView().findViewById<LinearLayout>(R.id.layoutPlayAudio).visibility = View.VISIBLE
        requireView().findViewById<Chronometer>(R.id.timer).base = SystemClock.elapsedRealtime()
        requireView().findViewById<Chronometer>(R.id.timer).start()
    }


    /**
     * Hides the keyboard and opens the default picker for one item; the result comes back in
     * onActivityResult.
     */
    private fun openPicker() {
        hideSoftInput()
        PictureHelper.startPickerFromFragmentDefault(this, 1, ArrayList())
    }

    /**
     * Switches the chat to another account. It clears the shown rows and the presenter's messages,
     * turns paging back on, and reloads the header and history through updateHeader.
     */
    fun resetForUser(userId: String?) {
        targetUserId = userId
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableLoadMore(true)
        mPresenter?.clearMessages()
        updateHeader()
    }

    /**
     * Every row type opens the same long-press menu for its position.
     */
    override fun onMessageItemClick(view: View, msgType: MsgTypeEnum, position: Int) {
        // 暂不区分消息类型
        msgType.ordinal
        showMessageMenu(position)
    }


    /**
     * 按钮隐藏显示处理
     */
    private fun toggleMenuGrid(show: Boolean) {
        // Showing the grid rotates the menu icon 45 degrees over 200 ms; hiding it rotates the
        // icon back to 0.
        if (show) {
            requireView().findViewById<RelativeLayout>(R.id.menu_grid).visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.menu_img)).animate()
                .rotation(45f)
                .setDuration(200)
                .start()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.menu_grid).visibility = View.GONE
            (requireView().findViewById<View>(R.id.menu_img)).animate()
                .rotation(0f)
                .setDuration(200)
                .start()
        }
    }

    /**
     * Handles the picker result when request code 188 returns data. Each picked item contributes
     * one path to pathList.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        `in`: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, `in`)
        if (`in` != null) {
            if (requestCode == 188) {//选择图片
                // 图片选择
                val selectList = PictureSelector.obtainMultipleResult(`in`)

                // 图片地址列表
                val pathList = ArrayList<String>()
                //处理图片
                for (media in selectList) {
                    // Path choice: the cropped path when the item was cropped. Otherwise the
                    // Android Q copy path when it is non-empty, else the real path, falling back
                    // to the raw path if that is null.
                    pathList.add(
                        when {
                            media.isCut -> {
                                //获取图片裁切的地址
                                media.cutPath
                            }
                            else -> {
                                (if (TextUtils.isEmpty( media.androidQToPath))
                                    media.realPath
                                else
                                    media.androidQToPath)
                                    ?: media.path
                            }
                        }
                    )
                }

                //图片发送
                if (pathList.size > 0) {
                    // Only pathList[0] is sent, even if several items came back. Luban leaves
                    // files under 500 KB and GIF paths uncompressed. The resulting file goes out
                    // as an image message with anti-spam enabled, and a compression error shows a
                    // toast.
                    Luban.with(requireActivity())
                        .load(pathList[0])
                        .ignoreBy(500)  //kb
                        .filter { path -> !path.endsWith(".gif", ignoreCase = true) }
                        .setCompressListener(object : OnCompressListener {
                            override fun onSuccess(file: File?) {
                                if (file != null) {
                                    val message = MessageBuilder.createImageMessage(
                                        targetUserId,
                                        sessionType,
                                        file,
                                        file.name
                                    )

                                    val option = NIMAntiSpamOption()
                                    option.enable = true

                                    message.setNIMAntiSpamOption(option)

                                    if (canSendMessage(message)) {
                                        val sendingMsgWrapper = NIMClient.getService(MsgService::class.java)
                                            .sendMessage(message, true)
                                        sendingMsgWrapper.setCallbackWithLifeCycle(this@ChatFragmentNew, createSendCallback(message))
                                    }
                                }

                            }

                            override fun onError(e: Throwable?) {
                                ToastUtil.showToast("图片压缩错误啦~")
                            }

                            override fun onStart() {
                            }
                        }).launch()

                }
            }
        }

    }

    /**
     * Back first closes the emoji panel and the menu grid if either is open, and consumes the
     * press. Only when neither was open does it fall through to the base handling.
     */
    override fun onBackPressedSupport(): Boolean {
        var handled = false
        if (view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility == View.VISIBLE) {
            isEmojiShowing = false
            view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.expression_img)?.setImageDrawable(ContextCompat.getDrawable(
                requireActivity(), R.drawable.send_emoji_icon))
            handled = true
        }
        if (view?.findViewById<RelativeLayout>(R.id.menu_grid)?.visibility == View.VISIBLE) {
            toggleMenuGrid(false)
            handled = true
        }
        return handled || super.onBackPressedSupport()
    }




    @OnClick(
        R.id.connect_btn, R.id.voice_img, R.id.expression_img,
        R.id.menu_img, R.id.menu_picture, R.id.menu_gift
    )
    /**
     * Routes the input bar buttons. Text is trimmed and refused when empty, and is sent with
     * anti-spam enabled. The field is cleared in the send callback, not here, so a failed send
     * keeps the typed text.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.connect_btn -> {
                //获取文本
                var content= view?.findViewById<AppCompatEditText>(R.id.input_edt)?.text.toString()
                // Trimming characters up to ' ' strips spaces and control characters at both ends,
                // so a tab, "hi" and a newline leave just "hi".
                content = content.trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入要发送的内容")
                    return
                }

                //create msg
                val textMessage = MessageBuilder.createTextMessage(
                    targetUserId,
                    sessionType,
                    content
                )

                val option = NIMAntiSpamOption()
                option.enable = true
                textMessage.setNIMAntiSpamOption(option)


                if (this.canSendMessage(textMessage)) {
                    NIMClient.getService(MsgService::class.java)
                        .sendMessage(textMessage, false)
                        .setCallbackWithLifeCycle(this@ChatFragmentNew, this.createSendCallback(textMessage))
                }
            }
            // Toggles the emoji panel. Closing it resets the icon and hides the keyboard. Opening
            // it hides the record button, shows the keyboard icon, toggles the input method if the
            // keyboard is up and drops focus from the field.
            R.id.expression_img -> {
                view?.findViewById<ImageView>(R.id.voice_img)
                    ?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.send_voice_icon))
                if (isEmojiShowing) {
                    hideEmojiPanel()
                    view?.findViewById<ImageView>(R.id.expression_img)?.setImageResource(R.drawable.send_emoji_icon)
                    (requireActivity() as BaseActivity<*, *>).hideKeyboardIfFocused()
                } else {
                    isEmojiShowing = true
                    // The panel becomes visible 150 ms later, after the menu grid closes; the icon
                    // and focus changes below take effect immediately.
                    view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.postDelayed({
                        toggleMenuGrid(false)

                        view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.VISIBLE
                    }, 150)
                    view?.findViewById<Button>(R.id.voice_tv)?.visibility = View.GONE
                    view?.findViewById<ImageView>(R.id.expression_img)?.setImageResource(R.drawable.chat_keyboard_icon)
                    if (isKeyboardShowing) {
                        (activity as BaseActivity<*, *>?)?.toggleInputMethod()
                    }
                    view?.findViewById<AppCompatEditText>(R.id.input_edt)?.clearFocus()
                }
            }
            // The picker opens first, then the menu grid closes.
            R.id.menu_picture -> {
                openPicker()
                toggleMenuGrid(false)
            }
            // The gift entry works only with a ChatActivity host. It passes the profile the
            // presenter loaded, which can still be null if the profile has not arrived yet.
            R.id.menu_gift -> {
                hideSoftInput()
                toggleMenuGrid(false)
                if (activity is ChatActivity) {
                    val hostActivity = activity as ChatActivity?
                    hostActivity?.showGiftPopupFor(
                        mPresenter?.userInfo
                    )
                }
            }
            // In extra-option mode the menu button opens the picker directly. Otherwise an open
            // grid closes after 150 ms. A closed grid opens after 100 ms, once the keyboard is
            // hidden, focus is cleared and any open emoji panel is closed with its icon reset.
            R.id.menu_img -> if (isExtraOption) {
                openPicker()
                hideSoftInput()
            } else {
                if (view?.findViewById<RelativeLayout>(R.id.menu_grid)?.visibility == View.VISIBLE) {
                    view?.findViewById<RelativeLayout>(R.id.menu_grid)?.postDelayed({ toggleMenuGrid(false) }, 150)
                } else {
                    hideSoftInput()
                    view?.findViewById<AppCompatEditText>(R.id.input_edt)?.clearFocus()
                    view?.findViewById<RelativeLayout>(R.id.menu_grid)?.postDelayed({
                        if (view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility == View.VISIBLE) {
                            isEmojiShowing = false
                            view?.findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
                            view?.findViewById<ImageView>(R.id.expression_img)?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(), R.drawable.send_emoji_icon))
                        }
                        toggleMenuGrid(true)
                    }, 100)
                }
            }
            // Needs audio and storage permission before switching modes. Granted: toggles between
            // text mode (field and emoji button shown, send button and cursor restored for
            // non-empty text) and voice mode (keyboard off, record button shown; emoji panel,
            // emoji button, send button and field hidden). Denied: a toast, the record button
            // hidden, the field shown, and isVoiceMode left unchanged.
            R.id.voice_img -> {
             // 申请录音权限
                rxPermissions?.request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )?.subscribe(
                    object : Consumer<Boolean> {
                        override fun accept(aBoolean: Boolean) {
                            //判断音频权限是否开启
                            if (aBoolean) {
                                if (isVoiceMode) {
                                    // 切换到文字输入
                                    isVoiceMode = false
                                    view?.findViewById<EditText>(R.id.input_edt)?.visibility = View.VISIBLE
                                    // 获取原始文本
                                    val originalText = view?.findViewById<AppCompatEditText>(R.id.input_edt)?.text.toString()
                                    if (originalText.isNotEmpty()) {
                                        //显示发送按钮
                                        view?.findViewById<TextView>(R.id.connect_btn)?.visibility = View.VISIBLE

                                        // 将光标设置到文本末尾
                                        view?.findViewById<EditText>(R.id.input_edt)?.setSelection(originalText.length)
                                    }
                                    view?.findViewById<EditText>(R.id.input_edt)?.requestFocus()

                                    view?.findViewById<ImageView>(R.id.expression_img)?.visibility = View.VISIBLE

                                    (requireActivity() as BaseActivity<*, *>).hideKeyboardIfFocused()

                                    view?.findViewById<Button>(R.id.voice_tv)?.visibility = View.GONE
                                    view?.findViewById<ImageView>(R.id.voice_img)
                                        ?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.send_voice_icon))

                                } else {
                                    // 切换到语音输入
                                    isVoiceMode = true

                                    // 如果键盘是打开的，则需要隐藏键盘
                                    if (isKeyboardShowing) {
                                        (activity as BaseActivity<*, *>?)?.toggleInputMethod()
                                    }

                                    //显示按钮
                                    view?.findViewById<Button>(R.id.voice_tv)
                                        ?.visibility = View.VISIBLE
                                    view?.findViewById<ImageView>(R.id.voice_img)
                                        ?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.chat_keyboard_icon))

                                    view?.findViewById<ImageView>(R.id.expression_img)?.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.send_emoji_icon))
                                    hideEmojiPanel()
                                    //隐藏表情按钮
                                    view?.findViewById<ImageView>(R.id.expression_img)?.visibility = View.GONE
                                    //显示菜单按钮
                                    view?.findViewById<ImageView>(R.id.menu_img)?.visibility = View.VISIBLE
                                    //隐藏发送按钮
                                    view?.findViewById<TextView>(R.id.connect_btn)?.visibility = View.GONE
                                    view?.findViewById<EditText>(R.id.input_edt)?.visibility = View.GONE

                                    //读写权限
                                    rxPermissions?.request(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )?.subscribe { }

                                }
                            } else {//权限被关闭
                                showToast("您已关闭录音权限")
                                //录音按钮隐藏
                                view?.findViewById<Button>(R.id.voice_tv)?.visibility = View.GONE
                                //输入框显示
                                view?.findViewById<EditText>(R.id.input_edt)?.visibility = View.VISIBLE
                            }
                        }
                    })
            }
            else -> {
            }
        }
    }


    /**
     * Clears the unread count and releases the recorder before the base teardown.
     */
    override fun onDestroy() {
        clearUnreadCount()
        audioRecorder?.destroyAudioRecorder()
        super.onDestroy()
    }

    /**
     * Unregisters the keyboard watcher under the same condition initData used to register it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!isExtraOption && activity != null) {
            KeyboardWatcher.unregister(activity)
        }
    }

    /**
     * Tells the message service that no session is in view while paused; onResume sets this
     * session again.
     */
    override fun onPause() {
        super.onPause()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }


    /**
     * A cancelled recording only stops voice rows that are playing.
     */
    override fun onRecordCancel() {
        stopAudioPlayback()
    }

    /**
     * The error toast appears only if recording had actually started; playback stops either way.
     */
    override fun onRecordFail() {
        if (isRecording) {
            ToastUtil.showToast("录音出现错误")
        }
        stopAudioPlayback()
    }

    /**
     * At the time limit the panel closes and a dialog asks whether to send. Only confirming ends
     * the recording as a send, with maxTime as its length.
     */
    override fun onRecordReachedMaxTime(maxTime: Int) {
        hideRecordingPanel()
        DialogManager.getInstance().showConfirmNoSubtitle(
            activity,
            null,
            "录音达到最大时间，是否发送？",
            true,
            true,
            object : ConfirmCallback {
                override fun onEnsure() {
                    audioRecorder?.handleEndRecord(true, maxTime)
                }
            }
        )
    }

    override fun onRecordReady() {
    }

    /**
     * The recorder has started. isRecording is set even if the finger is already up, and in that
     * case no UI is shown. Otherwise voice playback stops, the button is relabelled, the plain tip
     * shows and the timer panel starts.
     */
    override fun onRecordStart(audioFile: File?, recordType: RecordType?) {
        isRecording = true
        if (!isVoiceTouching) {

            return
        }
        stopVoicePlayers()
        requireView().findViewById<Button>(R.id.voice_tv).setText(R.string.record_audio_end)
        showRecordingTip(false)
        showRecordingPanel()
    }

    /**
     * Recordings shorter than 1200 are dropped with a toast: a length of 900 sends nothing, while
     * 1500 goes out as an audio message through the usual callback. Voice players are stopped only
     * after a send attempt.
     */
    override fun onRecordSuccess(audioFile: File?, audioLength: Long, recordType: RecordType?) {
        if (audioLength < 1200) {
            showToast("说话时间太短")
            return
        }
        val message = MessageBuilder.createAudioMessage(
            targetUserId,
            sessionType,
            audioFile,
            audioLength
        )
        if (this.canSendMessage(message)) {
            val sendingMsgWrapper = NIMClient.getService(MsgService::class.java)
                .sendMessage(message, true)
            sendingMsgWrapper.setCallbackWithLifeCycle(this, createSendCallback(message))
        }
        stopVoicePlayers()
    }

    /**
     * Marks this session as the one in view while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(targetUserId, sessionType)
    }

    /**
     * After the base setup, updateHeader starts the profile and history load.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        updateHeader()
    }


    /**
     * Builds a new popup on each call and anchors it to the row's content_tv, shifted left by that
     * view's width and up by its height plus 120 px. If the row view is not available, the offsets
     * fall back to 0 and -120. MessageMenuBinder receives this fragment and the row position.
     */
    private fun showMessageMenu(position: Int) {
        customPopup = CustomPopupWindow.Builder(requireActivity())
            .setContentLayoutRes(R.layout.popup_chat_deal)
            .setDimAmount(1.0f)
            .setFocusable(true)
            .setSize(
                resources.getDimensionPixelOffset(R.dimen.chat_deal_width),
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            .setOnViewCreatedListener(MessageMenuBinder(this, position))
            .create()

        customPopup?.showAsDropDown(
            messageAdapter?.getViewByPosition(position, R.id.content_tv),
            0-(messageAdapter?.getViewByPosition(position, R.id.content_tv)?.width?:0),0-(messageAdapter?.getViewByPosition(position, R.id.content_tv)?.height?:0)-120
        )
    }

    /**
     * Stops the chronometer and resets its base so the next recording starts counting from zero.
     */
    private fun hideRecordingPanel() {
        requireView().findViewById<LinearLayout>(R.id.layoutPlayAudio).visibility = View.GONE
        requireView().findViewById<Chronometer>(R.id.timer).stop()
        requireView().findViewById<Chronometer>(R.id.timer).base = SystemClock.elapsedRealtime()
    }

    /**
     * The cancel state shows the cancel text on a red background. Otherwise the normal text is
     * shown with resource 0, which removes the background.
     */
    private fun showRecordingTip(isCancel: Boolean) {
        if (isCancel) {
            requireView().findViewById<TextView>(R.id.timer_tip).setText(R.string.recording_cancel_tip)
            requireView().findViewById<FrameLayout>(R.id.timer_tip_container)
                .setBackgroundResource(R.drawable.nim_cancel_record_red_bg)
        } else {
            requireView().findViewById<TextView>(R.id.timer_tip).setText(R.string.recording_cancel)
            requireView().findViewById<FrameLayout>(R.id.timer_tip_container)
                .setBackgroundResource(0)
        }
    }

    /**
     * Removes every loaded row whose uuid matches the message's uuid, compared ignoring case, then
     * redraws the whole list.
     */
    override fun appendMessage(message: IMMessage) {
        val data = messageAdapter?.data
        if (data != null) {
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val existing = iterator.next()
                if (existing.uuid.equals(message.uuid, ignoreCase = true)) {
                    iterator.remove()
                }
            }
            messageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Paged emoji grid with page dots. More than one page shows the dots and selects the first
     * page after 50 ms; a single page clears and hides the dots.
     */
    private fun setLayoutManager() {
        val pageGridManager = PagerGridLayoutManager(3, 6, 1)
        pageGridManager.setPageListener(object :  PagerGridLayoutManager.PageListener {
            override fun onPageSelect(pageIndex: Int) {
                view?.findViewById<PagerPointLayout>(R.id.ll_point)?.pageSelected(pageIndex)
            }

            override fun onPageSizeChanged(pageSize: Int) {
                if (pageSize > 1) {
                    view?.findViewById<PagerPointLayout>(R.id.ll_point)?.setPoints(pageSize)
                }
                if (pageSize>1){
                    view?.findViewById<PagerPointLayout>(R.id.ll_point)?.postDelayed(Runnable {
                        view?.findViewById<PagerPointLayout>(R.id.ll_point)?.pageSelected(0)
                      }, 50)
                    view?.findViewById<PagerPointLayout>(R.id.ll_point)?.visibility =View.VISIBLE
                }else{
                    view?.findViewById<PagerPointLayout>(R.id.ll_point)?.removeAllViews()
                    view?.findViewById<PagerPointLayout>(R.id.ll_point)?.visibility =View.GONE
                }
            }
        })
        view?.findViewById<RecyclerView>(R.id.emoji_recycler)?.layoutManager =
            pageGridManager
    }

    /**
     * Live message from the presenter. Only messages of this session are appended, after the same
     * notification filter and time tip as history, followed by a scroll to the end. In P2P
     * sessions every message, whatever its session, is also passed to collectGiftCode when the
     * host is ChatActivity.
     */
    override fun updateMessage(message: IMMessage) {
        if (message.sessionId == targetUserId) {//是自己的数据
            if (message.attachment != null) {//通知消息
                if (!TeamNotifyFormatter.shouldNotify(
                        message.attachment,
                        message.fromAccount
                    )
                ) {
                    return
                }
            }
            addTimeTipIfNeeded(message)
            messageAdapter?.addData(message)

            view?.findViewById<ChatRecyclerView>(R.id.recycler)?.scrollToPosition(
                (messageAdapter?.itemCount ?: 1) - 1
            )
        }
        if (sessionType == SessionTypeEnum.P2P) {
            if (requireActivity() is ChatActivity) {
                (requireActivity() as ChatActivity).collectGiftCode(message)
            }
        }
    }

    /**
     * Gate checked before each send in this class, including notice tips. It returns true here;
     * subclasses can override it to block sends.
     */
    open fun canSendMessage(message: IMMessage?): Boolean {
        return true
    }

    fun getTargetId(): String? = targetUserId

    // What MessageMenuBinder reaches of this fragment.
    internal fun hostContext() = requireActivity()
    internal fun menuPopup() = customPopup
    internal fun messageAdapter() = messageAdapter
    internal fun sessionId() = targetUserId
    internal fun sessionType() = sessionType
    internal fun sendCallback(message: IMMessage) = createSendCallback(message)

    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        val TAG: String = ChatFragmentNew::class.java.simpleName

        fun newInstance(targetUserId: String?): ChatFragmentNew {
            return newInstance(isExtraOption = false, targetUserId = targetUserId)
        }

        /**
         * Packs the target id, a fixed P2P session type and the mode flag under the keys initData
         * reads.
         */
        fun newInstance(isExtraOption: Boolean, targetUserId: String?): ChatFragmentNew {
            val fragment = ChatFragmentNew()
            val bundle = Bundle()
            bundle.putString("target_user_id", targetUserId)
            bundle.putSerializable("jump_type", SessionTypeEnum.P2P)
            bundle.putBoolean("jump_extra_option", isExtraOption)
            fragment.arguments = bundle
            return fragment
        }
    }
}
