package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.opensource.svgaplayer.SVGAImageView
import app.widget.popup.CustomPopupWindow
import com.evritec.component.commonres.widght.MaxHeightRecyclerView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.app.RabbitApp
import com.evritec.component.core.callback.setCallbackWithLifeCycle
import app.chatroom.ChatRoomMessages
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import com.evritec.orangerabbitplanet.R
import app.base.BaseViewFinderActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import app.common.util.GiftEffectPlayer
import app.bean.ConfigHolder
import app.bean.EmptyHolder
import app.bean.RequestPayload
import com.evritec.orangerabbitplanet.integration.event.RoomDetailAlterEvent
import com.evritec.orangerabbitplanet.integration.event.RoomDetailChatEvent
import com.evritec.orangerabbitplanet.integration.event.RoomDetailSendOneGiftEvent
import app.bean.SetManagerEvent
import app.room.callback.KeyboardWatcher
import app.view.LiveRoomControlView
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.GiftQueueAdapter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentDispatcher
import room.chat.message.observer.IntentObserver
import app.music.player.MusicController
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.DoubleGiftView
import org.simple.eventbus.Subscriber

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    private var messageAdapter: ChatRoomMessageAdapter? = null
    private var pendingGift: JSONObject? = null
    private var lastGiftClickTime = 0L
    private var fallbackImageLoader: CustomPopupWindow? = null
    private var giftAnimator: ObjectAnimator? = null
    private var giftParams: JSONObject? = null
    private var msgId: String? = null
    private var extras: Bundle? = null
    private var isDoubleGiftShowing = false
    private var lastRefreshEvent: ConfigHolder? = null
    private var channelName: String? = null
    private var isDataLoaded = false
    lateinit var roomMasterImg: View
    private var adapter: GiftQueueAdapter? = null
    private val emojiList = ArrayList<EmojiBean>()
    private val giftDelayQueue: MutableList<GiftDelayQueue> = ArrayList()
    private val giftQueue: MutableList<GiftDelayQueue> = ArrayList()
    private val screenQueue: MutableList<RoomScreenQueue> = ArrayList()
    private val effectMessages: MutableList<JSONObject> = ArrayList()

    @Volatile
    var comboCount: Int = 10
    private var giftType: Int = 0

    private val handler5 = Handler()
    private lateinit var comboResetRunnable: Runnable
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var hideRunnable: Runnable


    /**
     * The codes 0, 1 and 2 are what gets stored in giftType when a gift send succeeds.
     */
    enum class SendGiftType(val code: Int) {
        Store(0), Backpack(1), Magic(2)
    }

    companion object {
        /**
         * Holds the simple class name. sendOneGift compares an event's source with it to tell this
         * page's events from those meant for another page.
         */
        @JvmField
        val AITE_KEY: String = RoomDetailActivity::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null on first creation and only set when the activity is recreated from saved
        // state.
        extras = savedInstanceState
        // Both registrations are undone in onDestroy, so they last only as long as this activity.
        IntentDispatcher.getInstance()?.addObserver(this)

        RoomMessageDispatcher.addListener(this)

    }


    override fun onDestroy() {
        IntentDispatcher.getInstance()?.removeObserver(this)

        GiftEffectPlayer.getInstance().disposeSubscription()
        MusicController.peekInstance()?.releasePopup()
        // The room is left here only when isMicAutoOpen is false.
        if (!isMicAutoOpen) {
            leaveRoom()
        }
        KeyboardWatcher.unregister(this)
        RoomMessageDispatcher.removeListener(this)
        super.onDestroy()
        // This runs after super.onDestroy so that pending hide and combo-reset runnables cannot
        // fire on a destroyed activity.
        handler5.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent rebuilds the room only when a refresh event was stored. Clearing the event
        // below means each one is used once.
        val event = lastRefreshEvent ?: return
        // From here on, getIntent() returns the stored event's config as jump_data instead of the
        // old extras.
        getIntent().putExtra("jump_data", event.config)
        getIntent().putExtra("jump_type", false)
        lastRefreshEvent = null

        showLoading("正在进入房间")

        // Queued messages, gift and screen queues are all emptied before re-entry, so nothing from
        // the previous room is replayed.
        RabbitApp.getInstance().pendingMessages.clear()
        presenter?.releaseResources()
        effectMessages.clear()
        giftQueue.clear()
        giftDelayQueue.clear()
        screenQueue.clear()
        messageAdapter?.notifyDataSetChanged()

        findViewById<SVGAImageView>(R.id.svga_img)?.stopAnimation()
        resetRoomViews()
        findViewById<ImageView>(R.id.local_voice_switch)
            ?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
        findViewById<SVGAImageView>(R.id.svga_host).visibility = View.GONE
        findViewById<TextView>(R.id.tv_new_msg_notice).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_seat_wait).visibility = View.GONE

        isDataLoaded = false
        findViewById<FrameLayout>(R.id.double_gift_tv).visibility = View.GONE
        isDoubleGiftShowing = false
        // The old scroll listener is detached so it does not stay on the list across the re-entry.
        scrollListener?.let { findViewById<MaxHeightRecyclerView>(R.id.recycler)?.removeOnScrollListener(it) }

        findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_wait_seat_icon)
        findViewById<TextView>(R.id.tv_voice_status)?.text = "上麦"
        // The current room is left before initAll runs again for the new one.
        leaveRoom()

        initAll()
    }


    override fun onPause() {
        hideSoftKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        MusicController.peekInstance()?.run {
            if (popupView != null) {
                presenter?.loadSongList()
            }
        }

        // Handle the event that was kept while another page was in front
        presenter?.run {
            if (extraData != null) {
                when (extraData) {
                    is RoomDetailAlterEvent -> insertAtMention(extraData as RoomDetailAlterEvent)
                    is RoomDetailChatEvent -> sendChatUser(extraData as RoomDetailChatEvent)
                    is RoomDetailSendOneGiftEvent -> loadUserInfo(extraData as RoomDetailSendOneGiftEvent)
                }
                // Clearing the event after dispatch means it is handled once, not again on every
                // later resume.
                presenter?.extraData = null
            }
        }
        presenter?.hasFirstRecharge()
    }

    override fun onStop() {
        super.onStop()

        findViewById<SVGAImageView>(R.id.svga_img)?.apply {
            stopAnimation(true)
            clearAnimation()
        }
    }

    override fun showRoomData(b: JSONObject?) {
        // Without a "follow" key nothing is shown.
        if (b == null || !b.containsKey("follow")) return

        MusicController.peekInstance()?.let {
            // The follow prompt appears only when the music popup is not showing and the user does
            // not already follow.
            if (!it.isPopupShowing && !b.getBooleanValue("follow")) {
                findViewById<ViewStub>(R.id.vs_attention)?.inflate()
                findViewById<TextView>(R.id.nickname_tv).text = b.getString("nickName")
                GlideImageLoader.getInstance()
                    .loadPlaceholderSized(
                        this@RoomDetailActivity,
                        findViewById<RoundedImageView>(R.id.head_img),
                        b.getString("icon"),
                        R.drawable.ic_default_avatar
                    )

                findViewById<TextView>(R.id.care_btn).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        presenter?.checkUserBlocked(b.getString("id"))
                        hideAttentionView()
                    }

                })

                findViewById<RoundedImageView>(R.id.head_img).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        UserInfoActivityNew.start(this@RoomDetailActivity, b.getString("id"))
                        hideAttentionView()
                    }

                })

                findViewById<ConstraintLayout>(R.id.cl_attention_container).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        hideAttentionView()
                    }
                })

                // The prompt hides itself after 11 s (11 * 1000 ms) unless one of the clicks above
                // hides it first.
                handler5.postDelayed(hideRunnable, 11*1000L)

            }
        }

    }

    private fun getSeatArrayOrEmpty(): ArrayList<RoomImSeatDetailBean> {
        // A null presenter or seat list gives a fresh empty list that is not stored anywhere.
        return presenter?.seatArray ?: ArrayList()
    }

    /**
     * The count gets "人" appended at half size. For example, 12 becomes "12人" with the span on [2,
     * 3).
     */
    private fun buildCountText(count: Int): SpannableStringBuilder {
        val text = "$count人"
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(
            RelativeSizeSpan(0.5f),
            spannable.length - 1,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    @SuppressLint("SetTextI18n")
    private fun refreshMasterSeat() {
        val seatArray = presenter?.seatArray ?: return
        // Returns when there are no seats or no master seat.
        if (seatArray.isEmpty()) return
        val masterSeat = this.masterSeat ?: return

        findViewById<TextView>(R.id.room_owner_hot_tv)?.text = masterSeat.giftCount.toString()
        findViewById<TextView>(R.id.room_owner_hot_tv)?.isSelected = masterSeat.isHighlight

        val masterId = masterSeat.accId
        if (!TextUtils.isEmpty(masterId)) {
            // Cached user info is used directly. Otherwise it is fetched, with the callback tied
            // to this activity's lifecycle.
            val cachedInfo = NIMClient.getService(UserService::class.java).getUserInfo(masterId)
            if (cachedInfo != null) {
                updateMasterSeat(cachedInfo, masterSeat, masterId)
            } else {
                val future = NIMClient.getService(UserService::class.java)
                    .fetchUserInfo(ChatRoomMessages.createStringList(masterId))
                future.setCallbackWithLifeCycle(this, UserInfoCallback(masterSeat, masterId, this))
            }
        } else if (presenter?.joinRoomConfig?.isMaster == true) {
            val obj = JSONObject()
            obj["id"] = masterSeat.id
            obj["channelName"] = channelName
            obj["type"] = 1
            presenter?.updateRoomNotice(obj)
        }
    }

    fun showNewMsgAvatar(info: NimUserInfo?) {
        findViewById<View>(R.id.v_new_msg_red)?.visibility = View.VISIBLE
        info?.run {

            findViewById<ImageView>(R.id.iv_message)?.scaleType = ImageView.ScaleType.CENTER_CROP
            // One fixed account is shown with the bundled ic_sys_msg icon rather than its avatar
            // URL.
            if (account == "f3d1690a64f4427b8c693f8774ec42ae") {
                ImageLoader.loadCircleAvatar(this@RoomDetailActivity, R.drawable.ic_sys_msg, findViewById<ImageView>(R.id.iv_message))
            } else {
                ImageLoader.loadCircleUrl(this@RoomDetailActivity, avatar, findViewById<ImageView>(R.id.iv_message))
            }
        }
    }

    @Subscriber
    fun sendGiftSuccess(event: RequestPayload) {
        giftParams = event.body
        // Flags are checked in order. isIgnoreErrors means Backpack, otherwise isShowLoading means
        // Magic, otherwise Store.
        giftType = if (event.isIgnoreErrors) {
            SendGiftType.Backpack.code
        } else if (event.isShowLoading) {
            SendGiftType.Magic.code
        } else {
            SendGiftType.Store.code
        }
        pendingGift = event.gsonArray
        showRoomInfo(pendingGift!!)
        msgId = pendingGift?.getString("msgId")
        ImageLoader.loadCenterCrop(this, pendingGift?.getString("giftCover"), findViewById<ImageView>(R.id.double_gift_cover_img))


        // Each successful send resets the combo count to 10.
        comboCount = 10
        // On Q and above, hasCallbacks stops a second reset runnable from being queued. Below Q
        // every send posts another one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!handler5.hasCallbacks(comboResetRunnable)) {
                handler5.post(comboResetRunnable)
            }
        } else {
            handler5.post(comboResetRunnable)
        }
        findViewById<DoubleGiftView>(R.id.double_animation_view)?.start()
        lastGiftClickTime = System.currentTimeMillis()

        giftAnimator?.start()
    }

    @Subscriber
    fun sendOneGift(event: RoomDetailSendOneGiftEvent) {
        // Events for another page are kept and handled in onResume
        if (event.source != AITE_KEY) {
            // Only the latest foreign event is kept, since each one overwrites extraData.
            presenter?.extraData = event
        } else {
            loadUserInfo(event)
        }
    }

    /**
     * 设置房间管理员
     *
     * @param event 设置房间管理员事件
     */
    @Subscriber
    fun setManager(event: SetManagerEvent) {
        // isManager with isEnable calls loadRoomAdminStatus. isManager without it calls
        // kickRoomUser. Otherwise isEnable calls setUserMuteState, and neither flag calls
        // loadUserFollowState.
        if (event.isManager) {
            if (event.isEnable) {
                presenter?.loadRoomAdminStatus(event.targetId)
            } else {
                presenter?.kickRoomUser(event.targetId)
            }
            return
        }

        if (event.isEnable) {
            presenter?.setUserMuteState(event.targetId)
        } else {
            presenter?.loadUserFollowState(event.targetId)
        }
    }

    /**
     * 显示等待上麦弹窗
     *
     * @param event 显示等待上麦弹窗事件
     */

    @Subscriber
    fun showUpMikePopup(event: EmptyHolder) {
        presenter?.showWaitSeatManagePopup()
    }


    override fun showChatMessages(list: List<ChatRoomMessage>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Messages are dispatched in reverse list order. Dispatch stops as soon as the activity is
        // destroyed, and is skipped entirely when there is no chat room id.
        for (msg in list.asReversed()) {
            if (this.isDestroyed) return
            presenter?.chatRoomId()?.let {
                RoomMessageDispatcher.handleMessage(it, msg, this)
            }
        }

    }
}
