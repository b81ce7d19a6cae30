package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewFinderActivity
import app.view.LiveRoomControlView
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.SeatAdapter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import app.core.component.common.dialog.CommonDialog
import app.common.toast.ToastUtil
import com.alibaba.fastjson.JSONObject
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.util.Entry
import com.opensource.svgaplayer.SVGAImageView
import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager
import com.evritec.component.commonres.widght.PagerPointLayout
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import java.lang.reflect.Type
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(),View.OnClickListener , LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver{

    private var messageAdapter: ChatRoomMessageAdapter? = null
    private var scrollLayoutManager: SmoothScrollLayoutManager? = null

    // 防止重复裁剪消息列表
    private var isTrimmingMessages = false

    private var startTime: Long = 0
    private var isPaused = false
    private var lastMessage: ChatRoomMessage? = null
    private var newMessageCount = 0
    private var dialog: CommonDialog? = null
    private var tipDialog: CommonDialog? = null
    private var giftAnimator: ObjectAnimator? = null
    private var isLeaving = false
    private var popupView: BasePopupView? = null
    private var roomId: String? = null
    private var isMasterSeatTaken = false
    private var roomTitle: String? = null
    private var seatAdapter: SeatAdapter? = null
    private var expressionAdapter: ExpressionAdapter? = null
    private var giftQueueAdapter: GiftQueueAdapter? = null
    private var roomUserInfo: RoomDetailUserInfoBean? = null
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private val lastSeats: MutableList<RoomImSeatDetailBean> = mutableListOf()

    private val maxSeatCount: Int
    private val maxMessageCount: Int

    private val recentMessages: FixSizeLinkedList<ChatRoomMessage>

    private val emojiList: ArrayList<EmojiBean> = ArrayList()
    private val messageList = ArrayList<ChatRoomMessage>()
    private val pendingTexts: MutableList<String>

    private val giftQueue = arrayListOf<GiftDelayQueue>()
    private var screenQueue: MutableList<RoomScreenQueue> = mutableListOf()
    private val pendingJsonMessages: MutableList<JSONObject>

    /**
     * Volatile so that a count written on one thread is seen by other threads without locking.
     */
    @Volatile
    private var playingCount = 0

    private val listType: Type
    private var textBuilder: StringBuilder? = null
    private val handler: Handler
    private val animationViews: HashMap<String, View>
    private val recycledViews: Queue<View>
    private val maxAnimationViews: Int
    private val giftRunnable: Runnable
    private val screenRunnable: Runnable
    private val welcomeRunnable: Runnable
    private val emojiRunnable: Runnable
    private var roomCallback: RoomCallback? = null
    private val refreshInterval: Long
    private val refreshRunnable: Runnable
    private val heartbeatRunnable: Runnable
    private val bitmapCache = HashMap<String, Bitmap>()
    private var lastClickTime: Long = 0
    private val seatRunnable: Runnable

    companion object

    /**
     * Queues the message for the screen banner with a delayTime of 3.0. It is only appended here;
     * nothing is scheduled.
     */
    fun addScreenMessage(message: ChatRoomMessage){

        val r = RoomScreenQueue().apply {
            delayTime = 3.0
            this.data = message
        }

        screenQueue.add(r)

    }

    /**
     * Applies seat updates from key/value entries. It returns early once the activity is
     * destroyed, and skips null entries and any key other than "seat_user" and "room_row_wheat".
     */
    override fun showSeatEntries(list: List<Entry<String, String>>?) {
        if(isDestroyed){
            return
        }
        if (list == null || list.isEmpty()) return
        val iterator = list.iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return
            }
            val entry = iterator.next()
            if (entry == null) {
                continue
            }
            if (entry.key == "seat_user") {
                updateSeatResult(entry.value)
            } else if (entry.key == "room_row_wheat") {
                updateWaitSeat(entry.value)
            }
        }
    }

    // 超出上限的旧消息在主线程移除
    private fun trimMessages() {
        // Re-entry guard: a nested call while a trim is in progress returns at once instead of
        // queueing a second removal.
        if (isTrimmingMessages) {
            return
        }
        isTrimmingMessages = true
        try {
            val messages = recentMessages
            // Overflow is clamped at zero. For example, 120 messages with a limit of 100 gives 20,
            // while 80 messages gives 0 and posts nothing.
            var overflow = messages.size - maxMessageCount
            if (overflow < 0) {
                overflow = 0
            }
            if (overflow > 0) {
                // The count is fixed here, but the removal runs later on the main thread. The
                // emptiness check keeps removeAt(0) from throwing if the list has shrunk in the
                // meantime. The oldest entries sit at index 0.
                runOnUiThread {
                    repeat(overflow) {
                        if (messages.isNotEmpty()) {
                            messages.removeAt(0)
                        }
                    }
                    messageAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
        // Cleared outside the try, so a swallowed exception cannot leave the guard set and block
        // every later trim.
        isTrimmingMessages = false
    }

    /**
     * Tears down timers, pending handler callbacks, the gift animation and cached bitmaps.
     */
    private  fun clearHandlersAndCaches() {
        presenter?.observeMessages()

        // 清除欢迎界面
        findViewById<LinearLayout>(R.id.welcome_layout)?.apply{
           removeAllViews()
        }

        // end() jumps the animation to its final values before cancel() is called.
        giftAnimator?.let {
            it.end()
            it.cancel()
        }

        // Both are set to null after cancel because a cancelled Timer cannot schedule new tasks,
        // so a restart has to create fresh ones.
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null

        // Handler.hasCallbacks exists only from API 29 (Q). Below that, removeCallbacks is called
        // directly, which is harmless when nothing is pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (handler.hasCallbacks(refreshRunnable)) handler.removeCallbacks(refreshRunnable)
        } else {
            handler.removeCallbacks(refreshRunnable)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (handler.hasCallbacks(welcomeRunnable)) handler.removeCallbacks(welcomeRunnable)
        } else {
            handler.removeCallbacks(welcomeRunnable)
        }

        // Each removal has its own try, so one failure does not stop the remaining runnables from
        // being removed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(seatRunnable)) handler.removeCallbacks(seatRunnable)
            } else {
                handler.removeCallbacks(seatRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(giftRunnable)) handler.removeCallbacks(giftRunnable)
            } else {
                handler.removeCallbacks(giftRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(screenRunnable)) handler.removeCallbacks(screenRunnable)
            } else {
                handler.removeCallbacks(screenRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(emojiRunnable)) handler.removeCallbacks(emojiRunnable)
            } else {
                handler.removeCallbacks(emojiRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler.hasCallbacks(heartbeatRunnable)) handler.removeCallbacks(heartbeatRunnable)
            } else {
                handler.removeCallbacks(heartbeatRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
       
       
        // Bitmaps that are already recycled are skipped. The map is cleared afterwards so no
        // recycled bitmap can be handed out again.
        for (key in bitmapCache.keys) {
            if (bitmapCache[key] != null && !bitmapCache[key]!!.isRecycled) {
                bitmapCache[key]?.recycle()
            }
        }
        bitmapCache.clear()

    }
    
    override fun setHeartEnabled(enabled: Boolean) {
        ToastUtil.showToast("禁言成功")
    }

    /**
     * Puts the host seat back to its empty look: default icon, transparent overlay and frame,
     * blank name, hot count "0", speaking animation stopped and offline label hidden.
     */
    private fun resetMasterSeat() {
        findViewById<RoundImageView>(R.id.room_master_img)?.setImageResource(R.drawable.room_seat_icon)
        findViewById<ImageView>(R.id.room_master_gif_img)?.setImageResource(R.color.public_transparent)
        findViewById<ImageView>(R.id.room_master_head_frame_img)?.setImageResource(R.color.public_transparent)
        findViewById<TextView>(R.id.room_owner_name_tv)?.text = ""
        findViewById<TextView>(R.id.room_owner_hot_tv)?.text = "0"

        findViewById<SVGAImageView>(R.id.room_master_speak_img)?.stopAnimation()

        findViewById<TextView>(R.id.room_master_off_line_tv)?.visibility = View.GONE
    }
    
    override fun setGiftEnabled(enabled:Boolean){
        refreshMessages(true)
    }

    /**
     * The emoji and expression panels are mutually exclusive, and the tab icon selection follows
     * whichever panel is visible.
     */
    private fun showEmojiPanel() {
        findViewById<ConstraintLayout>(R.id.cl_emoji).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_expression).visibility = View.GONE

        findViewById<ImageView>(R.id.iv_emoji).isSelected = true
        findViewById<ImageView>(R.id.iv_expression).isSelected = false
    }

    private fun showExpressionPanel() {
        findViewById<ConstraintLayout>(R.id.cl_emoji).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_expression).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.iv_emoji).isSelected = false
        findViewById<ImageView>(R.id.iv_expression).isSelected = true
    }

    /**
     * 5 rows by 8 columns gives 40 emojis per page, so 41 emojis make two pages and bring up the
     * indicator.
     */
    private fun initEmojiPager() {
        //设置显示多少行多少列
        val pagerGridLayoutManager = PagerGridLayoutManager(
            5, 8,
            1
        )


        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(allPageSize: Int) {
                //更新指示器
                if (allPageSize > 1) {
                    findViewById<PagerPointLayout>(R.id.ll_point_emoji)?.apply {
                        setPoints(allPageSize)
                    }
                }

                //默认选中第一页
                if (allPageSize > 1) {
                    // Selecting the first dot is deferred by 50 ms, so it runs after setPoints has
                    // built the dots above.
                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.postDelayed(object : Runnable {
                        override fun run() {
                            findViewById<PagerPointLayout>(R.id.ll_point_emoji)?.pageSelected(0)
                        }
                    }, 50L)

                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.visibility = View.VISIBLE
                } else {
                    // With one page or none, the dots are removed and the indicator is hidden.
                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.removeAllViews()
                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.visibility = View.GONE
                }
            }

            override fun onPageSelect(pageIndex: Int) {
                //设置选中的页
                findViewById<PagerPointLayout>(R.id.ll_point_emoji)?.apply {
                    pageSelected(pageIndex)
                }
            }

        })

        //emoji表情列表
        findViewById<RecyclerView>(R.id.emoji_recycler)?.apply {
            layoutManager = pagerGridLayoutManager
        }
    }
    /**
     * 3 rows by 6 columns gives 18 expressions per page. The indicator logic matches the emoji
     * pager but uses ll_point.
     */
    private fun initExpressionPager() {
        //设置显示多少行多少列
        val pagerGridLayoutManager = PagerGridLayoutManager(
            3, 6,
            1
        )


        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(allPageSize: Int) {
                //更新指示器
                if (allPageSize > 1) {
                    findViewById<PagerPointLayout>(R.id.ll_point)?.apply {
                        setPoints(allPageSize)
                    }
                }

                //默认选中第一页
                if (allPageSize > 1) {
                    findViewById<LinearLayout>(R.id.ll_point)?.postDelayed(object : Runnable {
                        override fun run() {
                            findViewById<PagerPointLayout>(R.id.ll_point)?.pageSelected(0)
                        }
                    }, 50L)

                    findViewById<LinearLayout>(R.id.ll_point)?.visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_point)?.removeAllViews()
                    findViewById<LinearLayout>(R.id.ll_point)?.visibility = View.GONE
                }
            }

            override fun onPageSelect(pageIndex: Int) {
                //设置选中的页
                findViewById<PagerPointLayout>(R.id.ll_point)?.apply {
                    pageSelected(pageIndex)
                }
            }

        })

        //表情列表
        findViewById<RecyclerView>(R.id.expression_recycler)?.apply {
            layoutManager = pagerGridLayoutManager
        }
    }

}
