package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewFinderActivity
import app.bean.ConfigHolder
import app.common.session.setGone
import app.device.DeviceInfo
import app.device.SpUtils
import app.recycler.RecyclerAdapter
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.EmojiAdapter
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.SeatAdapter
import app.view.LiveRoomControlView
import app.widget.popup.CustomPopupWindow
import app.common.util.GiftEffectPlayer
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.integration.service.RoomService
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.widget.DoubleGiftView
import com.google.gson.Gson
import e.x.a.f_2
import java.util.Collections
import java.util.LinkedList
import java.util.Queue
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver

/**
*   @desc : 语聊房详情
 */
class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding,RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    companion object {
         
        val AITE_KEY = RoomDetailActivity::class.java.simpleName
    }

    enum class SendGiftType(val code: Int) {
        Store(0),
        Backpack(1),
        Magic(2)
    }

    private var channelName: String? = null
    private var extraText: String? = null
    private val roomTip = "时空世界提倡绿色直播，严禁涉政，涉恐，涉黄等内容。"
    private var isDataLoaded = false
    private var roomMasterView: View? = null
    private var seatAdapter: SeatAdapter? = null
    private val lastSeats: MutableList<RoomImSeatDetailBean> = ArrayList()
    private val maxSeatCount = 800
    private val fallbackSeatCount = 400
    private val recentMessages = FixSizeLinkedList<ChatRoomMessage>(maxSeatCount)
    var messageAdapter: ChatRoomMessageAdapter? = null
    var scrollLayoutManager: SmoothScrollLayoutManager? = null
    private var expressionAdapter: ExpressionAdapter? = null
    private val expressionList: MutableList<ExpressionBean> = ArrayList()
    private var emojiAdapter: EmojiAdapter? = null
    private val emojiList = ArrayList<EmojiBean>()
    var giftQueueAdapter: GiftQueueAdapter? = null
    private var lastMessage: ChatRoomMessage? = null
    /**
     * Synchronized wrappers guard single calls only. Iterating over them still needs the list's
     * own lock.
     */
    private val messageList: MutableList<ChatRoomMessage> = Collections.synchronizedList(LinkedList())
    private val textQueue: MutableList<String> = Collections.synchronizedList(LinkedList())
    private var isFirstLoad = true
    private val giftDelayQueue: MutableList<GiftDelayQueue> = ArrayList()
    private val giftQueue: MutableList<GiftDelayQueue> = ArrayList()
    private val screenQueue: MutableList<RoomScreenQueue> = ArrayList()
    private val effectMessages: MutableList<JSONObject?> = ArrayList()
    private var isSvgaPlaying = false
    private var isScrollEnabled = false
    private var itemLayoutParams: LinearLayout.LayoutParams? = null

    /**
     * Volatile so a write from another thread is seen by the countdown runnable.
     */
    @Volatile
    private var comboCount = 10
    private var giftType = SendGiftType.Store.code
    private val batterFlag = true
    private val gson = Gson()
    private val seatListType = ImSeatListToken().type
    private val emojiListType = WaitSeatListToken().type
    private val attachmentListType = BoxOpenGiftListToken().type
    private var messageBuilder = StringBuilder()
    @SuppressLint("HandlerLeak")
    val handler5 = Handler(Handler.Callback { msg: Message ->
        when (msg.what) {
            // An effect is started only when no SVGA animation is running. A message arriving
            // during playback is not queued here and is dropped.
            0 -> {
                val giftInfo = msg.obj as JSONObject
                val svgaImg = findViewById<SVGAImageView>(R.id.svga_img)
                if (svgaImg != null) {
                    if (!svgaImg.isAnimating && !isSvgaPlaying) {
                        isSvgaPlaying = true
                        var flag = false
                        // flag is true when the preference is false or was never written.
                        if (!SpUtils.getInstance("user_ps_key").getBoolean("is_show_room_anim_svga", false)) {
                            flag = true
                        }
                        GiftEffectPlayer.getInstance().playGiftEffect(
                            this@RoomDetailActivity,
                            svgaParser,
                            svgaImg,
                            findViewById(R.id.animation_img),
                            findViewById(R.id.seat_recycler),
                            giftInfo,
                            flag,
                            object : GiftEffectPlayer.GiftEndCallback {
                                override fun onFinish() {
                                    isSvgaPlaying = false
                                    // Guards removeAt(0) against an empty list when an effect
                                    // finishes with nothing recorded.
                                    if (effectMessages.size == 0) return
                                    effectMessages.removeAt(0)
                                }
                            }
                        )
                    }
                }
            }
            // One tick of the gift banner queue. An entry at delayTime 0 leaves both the adapter
            // and the queue. An entry counts down only while it is shown. An entry not shown is
            // inserted at the top only while fewer than 3 are visible.
            1 -> {
            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException.
            val iterator = giftDelayQueue.iterator()
            giftQueueAdapter?.getData()
            while (iterator.hasNext()) {
            val giftDelayQueue2 = iterator.next()
            if (giftDelayQueue2.delayTime == 0) {
            giftQueueAdapter?.remove(giftDelayQueue2)
            iterator.remove()
        } else {
        // Whether a gift is shown is decided by searching the adapter data, serialized to JSON,
        // for its message id.
        if (JSON.toJSONString(giftQueueAdapter?.getData()).contains(giftDelayQueue2.getMsgId())) {
            giftDelayQueue2.delayTime = giftDelayQueue2.delayTime - 1
        }
            if (!JSON.toJSONString(giftQueueAdapter?.getData()).contains(giftDelayQueue2.getMsgId())) {
            if ((giftQueueAdapter?.getData()?.size ?: 0) < 3) {
            giftQueueAdapter?.addData(0,giftDelayQueue2)
        }
        }
        }
        }
            }
            // One tick of the screen banner queue. Each shown, animating entry loses 0.5 per tick.
            // An expired entry's view goes back to recycledViews for reuse, and its uuid mapping
            // is dropped.
            2 -> {
            val iterator2 = screenQueue.iterator()
            while (iterator2.hasNext()) {
            val screenQueue = iterator2.next()
            if (screenQueue.getDelayTime() <= 0) {
            val view = screenViews[screenQueue.getData().getUuid()]
            if (view != null) {
            recycledViews.offer(view)
            screenViews.remove(screenQueue.getData().getUuid())
        }
            iterator2.remove()
        } else {
        if (screenViews.containsKey(screenQueue.getData().getUuid()) && screenQueue.isAnim()) {
            screenQueue.setDelayTime(screenQueue.getDelayTime() - 0.5)
        }
            showScreenQueue(screenQueue)
        }
        }
            // The container is visible exactly while entries remain after this pass.
            if (screenQueue.size > 0) {
            findViewById<LinearLayout>(R.id.ll_screen).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_screen).visibility = View.GONE
            }
            }
        }
        // Returning false marks the message as unhandled, so the Handler's own handleMessage still
        // runs after this callback.
        false
    })

    private var popupWindow: CustomPopupWindow? = null
    private var secondPopupWindow: CustomPopupWindow? = null

    private val screenViews: HashMap<String, View> = HashMap<String, View>()
    private val recycledViews: Queue<View> = LinkedList()  // 用于缓存可复用的View
    private val screenWidth = DeviceInfo.getScreenWidth()
    private val random = Random()
    /**
     * The floating-window service is stopped before the room is closed.
     */
    private val hideRunnable: Runnable = Runnable {
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "hide_float_window"
        stopService(intent)
        closeRoom()
    }
    private var closeTime: Long = 0
    private val closeTimeRunnable: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // closeTime is in milliseconds. The current time is shifted by the stored
            // "system_timestamp_sub" in seconds before scaling. Example: now 1000 s, stored offset
            // 10 s, closeTime 1005000 ms gives i = 1005000 - 990000 = 15000.
            val i: Long = closeTime - (System.currentTimeMillis() / 1000 - SpUtils.getInstance("common_sp_key").getLong("system_timestamp_sub")) * 1000
            if (i <= 0) {
                findViewById<TextView>(R.id.room_title_tv).text = presenter?.roomName ?: ""
                handler5.removeCallbacks(this)
            } else {
                findViewById<TextView>(R.id.room_master_off_line_tv)?.text = "离开"
                if (findViewById<TextView>(R.id.room_master_off_line_tv)?.visibility == View.GONE) {
                    findViewById<TextView>(R.id.room_master_off_line_tv)?.visibility = View.VISIBLE
                }
                s.a.a.a("onResult: %s", i)
                // Integer division drops the remainder, so 15999 ms shows as "15s".
                findViewById<TextView>(R.id.room_title_tv).text = "房间即将关闭" + i / 1000 + "s"
                // The runnable reposts itself every second until i reaches zero or below. The
                // other branch then restores the room name and cancels it.
                handler5.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Counts down once a second from comboCount. At zero it clears pendingGift and hides the combo
     * views instead of reposting.
     */
    private val comboResetRunnable = object : Runnable {
        override fun run() {
            if (comboCount == 0) {
                // 如果连击数为0，则移除
                pendingGift = null
                handler5.removeCallbacks(this)
                // 隐藏控件
                findViewById<FrameLayout>(R.id.double_gift_tv)?.visibility = View.GONE
                findViewById<DoubleGiftView>(R.id.double_animation_view)?.stop()

            } else {
                // 递减连击数
                comboCount--
                handler5.postDelayed(this, 1000)
            }
        }
    }

    private var svgaParser: SVGAParser? = null
    private val coverRefreshRunnable  = object : Runnable {
        @SuppressLint("WrongConstant")
        override fun run() {
            presenter?.loadRoomSeatInfo()
        }
    }
    var dividerDecoration: f_2? = null
    private var lastGiftClickTime: Long = 0

    @SuppressLint("NotifyDataSetChanged")
    private var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        @SuppressLint("WrongConstant")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll marks the list as browsed. Reaching the bottom clears the flag and resets
            // presenter.currentIndex.
            isRefreshing = true
            // 判断是否滚动到底部
            val canScrollVertically = recyclerView.canScrollVertically(1)
            // Bottom means the list cannot scroll further down, or the last visible row is the
            // last entry of recentMessages.
            if (!canScrollVertically || (scrollLayoutManager?.findLastVisibleItemPosition() == recentMessages.size - 1)) {
                isRefreshing = false
                presenter?.currentIndex = 0
                scrollToBottom()
            }
        }
    }
    private val coverRefreshDelay = 50L

    /**
     * While not browsed, the list jumps to its last item. While browsed, currentIndex counts each
     * refresh instead.
     */
    private val messageRefreshRunnable = object : Runnable {
        override fun run() {

            // Trimming is done only once the list grows past maxSeatCount (800).
            if (recentMessages.size > maxSeatCount) {
                trimRecentMessages()
            }
            if (!isRefreshing) {
                // With a null adapter the fallback of 1 targets position 0.
                val scrollOffset = messageAdapter?.data?.size ?: 1
                scrollLayoutManager?.scrollToPositionWithOffset(scrollOffset - 1, Int.MIN_VALUE)
            } else {
                presenter?.let {
                    it.currentIndex =  (presenter?.currentIndex ?: 0) + 1
                }
                scrollToBottom()
            }
        }
    }

    private var msgId: String? = null
    private var extras: Bundle? = null



    private var  giftAnimator: ObjectAnimator? = null

    private    var giftParams: JSONObject? = null


    private var isRefreshing = false
    private var popupView: BasePopupView? = null
    private var lastRefreshEvent: ConfigHolder? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private val hideTask = Runnable {
        setGone(findViewById<ConstraintLayout>(R.id.cl_attention_container))
    }
    private val bitmapCache = HashMap<String, Bitmap>()
    /**
     * Removes the first child, the oldest welcome entry, each time it runs.
     */
    private val delayRunnable = Runnable { (findViewById<LinearLayout>(R.id.welcome_layout))?.removeViewAt(0) }
    private var changeAnimTime = 500L
    private var adapter: RecyclerAdapter? = null
    var pendingGift:JSONObject? = null
    var pendingIndex: Int = 0 // 当前是第几份礼物
    private var roomUserInfo: RoomDetailUserInfoBean? = null
    private var isFirstShow = true

}
