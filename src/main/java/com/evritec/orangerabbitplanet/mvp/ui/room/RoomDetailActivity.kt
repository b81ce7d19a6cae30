/*
 * Drives a voice chat room screen: a host seat and an eight-seat grid, the chat list, emoji and
 * expression panels, a gift combo button, a gift ticker list and sliding screen banners. Room
 * traffic enters through RoomMessageDispatcher (onMessageReceived), IntentDispatcher
 * (onIntentReceived), showChatMessages and EventBus subscribers, and handleMessages routes each
 * item to the message adapter, seat GIFs, effectMessages, giftDelayQueue or screenQueue. A
 * java.util.Timer ticks every 500 ms but only posts to handler5, so every queue is read and
 * changed on the main thread through message codes 0, 1 and 2. Seat state arrives as JSON strings
 * and is compared seat by seat with lastSeats, which also backs the seat grid. Server-side actions
 * go through presenter calls, and handler5 carries every delayed runnable, which
 * clearHandlersAndCaches and onDestroy remove.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evritec.component.commonres.recyclerviewvp.PagerGridSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseViewFinderActivity
import app.bean.ConfigHolder
import app.bean.EmptyHolder
import app.bean.FlagSet
import app.bean.IndexFlagPair
import app.bean.KickEvent
import app.bean.MuteEvent
import app.bean.MikeEvent
import app.bean.RequestPayload
import app.bean.RoomDetailSendOneGiftEvent
import app.bean.SetManagerEvent
import app.bean.TaggedStrings
import app.bean.UserLongClickEvent
import app.bean.ValueHolder
import app.chatroom.ChatRoomMessages
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.session.accountId
import app.common.session.dpToPx
import app.common.session.headerUrl
import app.common.session.handleBannerClick
import app.common.session.setCallbackWithLifeCycle
import app.common.session.setGone
import app.common.session.startServiceCompat
import app.common.toast.DialogManager
import app.common.toast.ToastUtil
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.DateUtils
import app.common.util.GiftEffectPlayer
import app.common.util.TextHelper
import app.confirm.ConfirmCallback
import app.device.DensityUtil
import app.device.DeviceInfo
import app.device.SpUtils
import app.image.ImageDisplayer
import app.main.MainApplication
import app.music.player.MusicController
import app.music.player.PlaybackLifecycle
import app.picture.PictureHelper
import app.room.callback.KeyboardWatcher
import app.room.callback.LongTextCallback
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.EmojiAdapter
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.RoomSeatAdapter
import app.ui.adapter.SeatAdapter
import app.view.LiveRoomControlView
import app.widget.dialog.input.CodeConfirmListener
import app.widget.popup.CustomPopupWindow
import butterknife.OnClick
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager
import com.evritec.component.commonres.widght.MaxHeightRecyclerView
import com.evritec.component.commonres.widght.PagerPointLayout
import com.evritec.component.commonres.widght.combineimg.CombineBitmap
import com.evritec.component.commonres.widght.combineimg.layout.RabbitLayoutManager
import com.evritec.component.commonres.widght.combineimg.listener.OnProgressListener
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
import com.evritec.component.core.model.entity.ChatUser
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomBannerItem
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomGuardInfo
import com.evritec.component.core.model.entity.RoomImSeatBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.component.core.model.entity.RoomScreenQueue
import com.evritec.component.core.model.entity.RoomStageInfo
import com.evritec.component.core.model.entity.SongBean
import com.evritec.component.core.model.entity.UserJoinRoomConfigBean
import com.evritec.component.core.model.entity.WaitSeatBean
import com.evritec.component.core.model.entity.WebPage
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.integration.service.RoomService
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.ui.music.SearchMusicActivity
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.ui.web.WebActivity
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView
import com.evritec.orangerabbitplanet.mvp.widget.DoubleGiftView
import com.evritec.orangerabbitplanet.mvp.widget.decoration.PhotoItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lwjfork.code.CodeEditText
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.InvocationFuture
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
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.netease.nimlib.sdk.util.Entry
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.stx.xhb.androidx.XBanner
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Objects
import java.util.Queue
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_room_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import room.chat.message.RoomMessageDispatcher
import room.chat.message.RoomSeatResources
import room.chat.message.SeatIndexResolver
import room.chat.message.observer.IntentDispatcher
import room.chat.message.observer.IntentObserver
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
*   @desc : 语聊房详情
 */
class RoomDetailActivity : BaseViewFinderActivity<ActivityRoomDetailBinding,RoomDetailPresenter>(), View.OnClickListener, LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    /**
     * AITE_KEY, the class's simple name, is the tag that marks EventBus events meant for this
     * screen. chatSomeOne, insertAite and sendOneGift act at once on events carrying it and park
     * all others in presenter.extraData for onResume. aboutMikeDeal opens the seat picker only for
     * a MikeEvent whose content equals it.
     */
    companion object {
         
        val AITE_KEY = RoomDetailActivity::class.java.simpleName
    }

    /**
     * Numeric gift source kept in giftType. The combo click compares giftType with the Backpack
     * and Store codes and treats any other value, including Magic, as a magic gift.
     */
    enum class SendGiftType(val code: Int) {
        Store(0),
        Backpack(1),
        Magic(2)
    }

    /**
     * Channel name from joinRoomConfig, set in initAdapter. Every seat request built in this class
     * (type 1 or type 2 notices) carries it under "channelName", and initSeatResult passes it to
     * joinChannel.
     */
    private var channelName: String? = null
    /**
     * Room announcement text. sendTipMessage adds it as a subtype 1003 tip only when it is
     * non-empty, and the ChatRoomInfoUpdated branch rewrites it in place.
     */
    private var extraText: String? = null
    /**
     * Fixed notice pinned as the first chat row with subtype 1004. sendTipMessage inserts the
     * announcement right after a row of that subtype, and showFloatWindow drops it before handing
     * messages to the floating window.
     */
    private val roomTip = "时空世界提倡绿色直播，严禁涉政，涉恐，涉黄等内容。"
    private var isDataLoaded = false
    private var roomMasterView: View? = null
    /**
     * Backs seat_recycler with lastSeats. Adapter position p shows seatArray index p + 1, because
     * index 0 is the host seat, which updateMasterSeat draws separately.
     */
    private var seatAdapter: SeatAdapter? = null
    /**
     * The eight non-host seats as last rendered, and the same list the seat grid displays.
     * updateSeatResult replaces entry i − 1 only when seat i's JSON changed, and reads the old
     * entry to tell when the current user left or took a seat.
     */
    private val lastSeats: MutableList<RoomImSeatDetailBean> = ArrayList()
    /**
     * Used as the message cap: it sizes recentMessages and is the count above which
     * messageRefreshRunnable calls trimMessages.
     */
    private val maxSeatCount = 800
    /**
     * Target size after trimming. For example, 801 messages lose the 401 oldest and keep 400.
     */
    private val fallbackSeatCount = 400
    /**
     * The list the chat adapter receives through setNewInstance, so adding to it or to the
     * adapter's data changes the same list. The pinned tip, messages restored from the floating
     * window and new messages all land here.
     */
    private val recentMessages = FixSizeLinkedList<ChatRoomMessage>(maxSeatCount)
    /**
     * Adapter of the chat list. Each addData in this class is followed by posting
     * messageRefreshRunnable, and refreshMessages replaces the instance.
     */
    var messageAdapter: ChatRoomMessageAdapter? = null
    /**
     * Layout manager of the chat recycler. messageRefreshRunnable and the new-message notice use
     * it to jump to the last row.
     */
    var scrollLayoutManager: SmoothScrollLayoutManager? = null
    /**
     * Expression grid adapter. updateSeatResult and updateMasterSeat swap its list between the
     * full keyboard set, used on a seat, and extraExpressions, used off a seat.
     */
    private var expressionAdapter: ExpressionAdapter? = null
    private val expressionList: MutableList<ExpressionBean> = ArrayList()
    private var emojiAdapter: EmojiAdapter? = null
    /**
     * Emoji entries loaded once in initRefreshLayout. The emoji click reads entries by adapter
     * position, so this list and the adapter must keep the same order.
     */
    private val emojiList = ArrayList<EmojiBean>()
    /**
     * Shows up to three gift ticker rows. handler5 code 1 inserts and removes rows as entries in
     * giftDelayQueue appear and expire.
     */
    var giftQueueAdapter: GiftQueueAdapter? = null
    private var lastMessage: ChatRoomMessage? = null
    /**
     * Synchronized FIFO of thread-expression messages waiting for their 4000 ms GIF. Each delayed
     * block appends messageList[0] to the chat and then removes it, so messages leave in the order
     * they were queued.
     */
    private val messageList: MutableList<ChatRoomMessage> = Collections.synchronizedList(LinkedList())
    private val textQueue: MutableList<String> = Collections.synchronizedList(LinkedList())
    private var isFirstLoad = true
    /**
     * Pending gift ticker entries. A gift starts with delayTime 6, a repeat with the same msgId
     * resets it to 6, and the code 1 tick counts it down once it is on screen and removes it at 0.
     */
    private val giftDelayQueue: MutableList<GiftDelayQueue> = ArrayList()
    /**
     * Backing list handed to GiftQueueAdapter.
     */
    private val giftQueue: MutableList<GiftDelayQueue> = ArrayList()
    /**
     * Screen banners waiting or showing, each with a 3.0 countdown that handler5 code 2 lowers by
     * 0.5 per tick once its view has started animating.
     */
    private val screenQueue: MutableList<RoomScreenQueue> = ArrayList()
    /**
     * Pending full-screen gift effects. Only the head is played, and it is removed in the player's
     * onFinish callback, so the 500 ms tick resends the same head until the player takes it.
     */
    private val effectMessages: MutableList<JSONObject?> = ArrayList()
    /**
     * Set before playGiftEffect and cleared in onFinish, so at most one effect plays even though
     * the head is resent every tick.
     */
    private var isSvgaPlaying = false
    private var isScrollEnabled = false
    private var itemLayoutParams: LinearLayout.LayoutParams? = null

    @Volatile
    private var comboCount = 10
    /**
     * One of the SendGiftType codes, chosen in sendGiftSuccess from the RequestPayload flags.
     */
    private var giftType = SendGiftType.Store.code
    /**
     * Sent as "isBatter" with every combo send.
     */
    private val batterFlag = true
    private val gson = Gson()
    /**
     * Gson Type objects built once. seatListType parses seat JSON in updateSeatResult, and
     * attachmentListType parses box gift items in handleMessages.
     */
    private val seatListType = ImSeatListToken().type
    private val emojiListType = WaitSeatListToken().type
    private val attachmentListType = BoxOpenGiftListToken().type
    /**
     * Mirror of the input text. onTextChanged replaces its contents on every edit, and the emoji
     * click appends to it and writes it back, so an emoji always lands at the end of the text.
     */
    private var messageBuilder = StringBuilder()
    /**
     * Handler bound to the looper of the thread that builds the activity, the main thread, which
     * also runs every delayed runnable here. The timer posts what = 0 with the head effect JSON, 1
     * for the gift ticker and 2 for screen banners. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    @SuppressLint("HandlerLeak")
    val handler5 = Handler(Handler.Callback { msg: Message ->
        when (msg.what) {
            0 -> {
                // The object is effectMessages[0], placed by startTimerTask.
                val giftInfo = msg.obj as JSONObject
                val svgaImg = findViewById<SVGAImageView>(R.id.svga_img)
                if (svgaImg != null) {
                    // Plays only when the view is idle and no effect is in flight. Otherwise this
                    // message is dropped, and the same head comes back on the next tick.
                    if (!svgaImg.isAnimating && !isSvgaPlaying) {
                        isSvgaPlaying = true
                        var flag = false
                        // flag becomes true when the preference "is_show_room_anim_svga" in
                        // "user_ps_key" is false or missing, and stays false when it is true.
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
                                    // onNewIntent may have cleared the list while the effect
                                    // played. The size check keeps removeAt(0) off an empty list.
                                    if (effectMessages.size == 0) return
                                    effectMessages.removeAt(0)
                                }
                            }
                        )
                    }
                }
            }
            1 -> {
            // Example, one new gift: tick 1 inserts it at row 0 without counting down, ticks 2 to
            // 7 lower delayTime from 6 to 0, and tick 8 removes it. At 500 ms per tick, that is
            // about 3.5 s after it appeared.
            val iterator = giftDelayQueue.iterator()
            giftQueueAdapter?.data
            while (iterator.hasNext()) {
            val giftDelayQueue2 = iterator.next()
            // The row is removed by item through the adapter's remove, so it goes even if the
            // queue and the rows are in different orders.
            if (giftDelayQueue2.delayTime == 0) {
            giftQueueAdapter?.remove(giftDelayQueue2)
            iterator.remove()
        } else {
        // "Shown" means the msgId occurs anywhere in the JSON text of the rows. This is a
        // substring test, not a field match.
        if (JSON.toJSONString(giftQueueAdapter?.data).contains(giftDelayQueue2.getMsgId())) {
            giftDelayQueue2.delayTime = giftDelayQueue2.delayTime - 1
        }
            if (!JSON.toJSONString(giftQueueAdapter?.data).contains(giftDelayQueue2.getMsgId())) {
            // Rows are capped at three. Further entries wait here with their countdown frozen
            // until a row frees up.
            if ((giftQueueAdapter?.data?.size ?: 0) < 3) {
            giftQueueAdapter?.addData(0,giftDelayQueue2)
        }
        }
        }
        }
            }
            2 -> {
            // Example: a banner starts at 3.0, and its view's random 200 to 799 ms delay then sets
            // isAnim. From then on each tick subtracts 0.5, so after six ticks (3 s) it reaches 0
            // and the next tick drops it.
            val iterator2 = screenQueue.iterator()
            while (iterator2.hasNext()) {
            val screenQueue = iterator2.next()
            if (screenQueue.getDelayTime() <= 0) {
            // The expired view goes to recycledViews for createScreenMessageView to reuse. It is
            // not detached from ll_screen here, and addScreenView adds a view only when it is not
            // already a child.
            val view = screenViews[screenQueue.getData().getUuid()]
            if (view != null) {
            recycledViews.offer(view)
            screenViews.remove(screenQueue.getData().getUuid())
        }
            iterator2.remove()
        } else {
        // The countdown starts only after the view exists and its slide-in has begun.
        if (screenViews.containsKey(screenQueue.getData().getUuid()) && screenQueue.isAnim()) {
            screenQueue.setDelayTime(screenQueue.getDelayTime() - 0.5)
        }
            // Called on every tick. addScreenView ignores banners already shown, and any banner
            // while three are on screen, so waiting banners enter as slots free up.
            addScreenView(screenQueue)
        }
        }
            // The banner strip stays visible while any entry, shown or waiting, remains.
            if (screenQueue.size > 0) {
            findViewById<LinearLayout>(R.id.ll_screen).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.ll_screen).visibility = View.GONE
            }
            }
        }
        false
    })

    /**
     * Seat-picker popup for moving another user onto a seat, built in aboutMikeDeal.
     */
    private var popupWindow: CustomPopupWindow? = null
    /**
     * Seat action menu that showSeatMenu shows to the room creator and admins.
     */
    private var secondPopupWindow: CustomPopupWindow? = null

    /**
     * Banner views on screen, keyed by message uuid. addScreenView keeps at most three.
     */
    private val screenViews: HashMap<String, View> = HashMap<String, View>()
    private val recycledViews: Queue<View> = LinkedList()  // 用于缓存可复用的View
    /**
     * Banners slide in from this x offset and out to its negative.
     */
    private val screenWidth = DeviceInfo.getScreenWidth()
    private val random = Random()
    /**
     * Stops RoomService with action "hide_float_window" and closes the room.
     * clearHandlersAndCaches removes any pending post of it.
     */
    private val hideRunnable: Runnable = Runnable {
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "hide_float_window"
        stopService(intent)
        closeRoom()
    }
    /**
     * Closing instant taken from the room extension "closeTime", compared in milliseconds.
     */
    private var closeTime: Long = 0
    private val closeTimeRunnable: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Remaining ms = closeTime − (local seconds − stored offset "system_timestamp_sub") ×
            // 1000. For example, local time 1000 s, offset 10 s and closeTime 1,005,000 ms give
            // 15,000, so the title reads 房间即将关闭15s. Seconds are whole numbers, so any sub-second
            // part is dropped.
            val i: Long = closeTime - (System.currentTimeMillis() / 1000 - SpUtils.getInstance("common_sp_key").getLong("system_timestamp_sub")) * 1000
            // Once the time is up, the room name comes back and the loop stops.
            if (i <= 0) {
                findViewById<TextView>(R.id.room_title_tv).text = presenter?.roomName ?: ""
                handler5.removeCallbacks(this)
            } else {
                findViewById<TextView>(R.id.room_master_off_line_tv)?.text = "离开"
                if (findViewById<TextView>(R.id.room_master_off_line_tv)?.visibility == View.GONE) {
                    findViewById<TextView>(R.id.room_master_off_line_tv)?.visibility = View.VISIBLE
                }
                Timber.d("onResult: %s", i)
                findViewById<TextView>(R.id.room_title_tv).text = "房间即将关闭" + i / 1000 + "s"
                // Repeats each second while time remains. updateCloseTime posts a new loop on
                // every call.
                handler5.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Posted on the first combo and re-posted each second. Starting from 10, it lowers the count
     * ten times. On the eleventh run, about 10 s after the last tap, it clears pendingGift, hides
     * the combo button and stops its animation.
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

    @JvmField
    var svgaParser: SVGAParser? = null
    /**
     * Posted once, 60000 ms after bindRoomData. It calls presenter.loadRoomSeatInfo and does not
     * re-post itself.
     */
    private val coverRefreshRunnable  = object : Runnable {
        @SuppressLint("WrongConstant")
        override fun run() {
            presenter?.loadRoomSeatInfo()
        }
    }
    /**
     * Added only while null, so repeated initRefreshLayout runs do not stack dividers.
     */
    var dividerDecoration: DividerItemDecoration? = null
    /**
     * Limits the wiggle animation on the combo button to one start per 500 ms.
     */
    private var lastGiftClickTime: Long = 0

    /**
     * Tracks whether the chat list sits at its end. It is attached 3000 ms after
     * initRefreshLayout.
     */
    @SuppressLint("NotifyDataSetChanged")
    private var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        @SuppressLint("WrongConstant")
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll first marks the user as away from the end.
            isRefreshing = true
            // 判断是否滚动到底部
            val canScrollVertically = recyclerView.canScrollVertically(1)
            // The user is at the end when the list cannot scroll further down or the last visible
            // position is the last message. The unread counter then resets and the notice hides.
            if (!canScrollVertically || (scrollLayoutManager?.findLastVisibleItemPosition() == recentMessages.size - 1)) {
                isRefreshing = false
                presenter?.currentIndex = 0
                updateNewMsgNotice()
            }
        }
    }
    /**
     * Delay before messageRefreshRunnable after each chat insert. Each post is a separate entry,
     * so several inserts give several runs.
     */
    private val coverRefreshDelay = 50L

    /**
     * Runs after each chat insert. It trims the list past 800, then either jumps to the last row
     * when the user is at the end, or adds one to presenter.currentIndex and refreshes the unread
     * notice.
     */
    private val messageRefreshRunnable = object : Runnable {
        override fun run() {

            // trimMessages cuts the list back to 400 once it exceeds 800, so its size moves
            // between those bounds.
            if (recentMessages.size > maxSeatCount) {
                trimMessages()
            }
            if (!isRefreshing) {
                // With no data the target position becomes 0.
                val scrollOffset = messageAdapter?.data?.size ?: 1
                // Int.MIN_VALUE is passed as the offset for the last position.
                scrollLayoutManager?.scrollToPositionWithOffset(scrollOffset - 1, Int.MIN_VALUE)
            } else {
                presenter?.let {
                    // Example: three messages arrive while the user reads older ones, so three
                    // runs raise the counter from 0 to 3 and the notice reads 3条新消息.
                    it.currentIndex =  (presenter?.currentIndex ?: 0) + 1
                }
                updateNewMsgNotice()
            }
        }
    }

    /**
     * msgId of the last successful gift, sent again with every combo tap.
     */
    private var msgId: String? = null
    /**
     * Saved-state bundle from onCreate, stored only.
     */
    private var extras: Bundle? = null



    /**
     * Rotation wiggle on the combo button through 0°, 10°, −10° and back to 0°, built in
     * initRefreshLayout.
     */
    private var  giftAnimator: ObjectAnimator? = null

    /**
     * Request body of the last successful gift. The combo click adds msgId and isBatter and
     * resends it through !!, so sendGiftSuccess must have set it before the button can be tapped.
     * sendGiftSuccess sets it right before showRoomInfo makes the button clickable.
     */
    private    var giftParams: JSONObject? = null


    /**
     * True while the user has scrolled away from the end of the chat list. It decides whether new
     * messages scroll into view or raise the unread count.
     */
    private var isRefreshing = false
    /**
     * Room password popup opened from observeAllSwitchStatus. While it shows, the keyboard-shown
     * listener leaves the layout alone.
     */
    private var popupView: BasePopupView? = null
    /**
     * Latest ConfigHolder from EventBus. onNewIntent enters another room only when one is stored,
     * and then clears it.
     */
    private var lastRefreshEvent: ConfigHolder? = null
    /**
     * Ticker that drives the three queues every 500 ms. Each schedule needs a fresh TimerTask from
     * startTimerTask, because a java.util.TimerTask cannot be scheduled twice.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Hides the follow prompt. It is posted 11 s after showRoomData shows the prompt, run at once
     * from the prompt's clicks, and re-posted by postSeatRefresh.
     */
    private val hideTask = Runnable {
        findViewById<ConstraintLayout>(R.id.cl_attention_container)?.setGone()
    }
    /**
     * Combined team avatar bitmaps keyed by the team icon string. clearHandlersAndCaches recycles
     * and clears them.
     */
    private val bitmapCache = HashMap<String, Bitmap>()
    /**
     * Removes the first child of welcome_layout. clearHandlersAndCaches drops it along with the
     * other runnables.
     */
    private val delayRunnable = Runnable { (findViewById<LinearLayout>(R.id.welcome_layout))?.removeViewAt(0) }
    /**
     * Length of the mic-switch animation in ms. animateMicChange uses half of it (250 ms) for each
     * shrink and grow step, and the voice-state click posts its presenter call after the same
     * half, so the call lands when the icon is fully shrunk.
     */
    private var changeAnimTime = 500L
    /**
     * Gift JSON of the last success. A combo tap while it is null makes the button unclickable,
     * and the combo countdown sets it to null when it runs out.
     */
    var pendingGift:JSONObject? = null
    var pendingIndex: Int = 0 // 当前是第几份礼物
    /**
     * Last user detail pushed by the presenter. The seat-picker title shows its nickName.
     */
    private var roomUserInfo: RoomDetailUserInfoBean? = null
    private var isFirstShow = true

    // 防止重复裁剪消息列表
    private var isTrimmingMessages = false

	// 跳过前三个表情
	val extraExpressions: ArrayList<ExpressionBean>
		get() {
			// Reads the asset each time through loadExpressionList.
			val expressionList = this.loadExpressionList()
			val result = ArrayList<ExpressionBean>()
			// Example: ten keyboard expressions give seven, and three or fewer give an empty list.
			if (expressionList.size > 3) {
				result.addAll(expressionList.subList(3, expressionList.size))
			}
			return result
		}

     /**
      * Delay passed to ClickUtils.throttleClickWithDelay for the voice-state button.
      */
     var jpMin : Long = 0L
    /**
     * Gson type for the wait-seat lists parsed in updateWaitSeat.
     */
    val waitSeatBeanType: Type = object : TypeToken<ArrayList<WaitSeatBean>>() {}.type
    // True unless closeRoom: finishing then minimises the room to the floating window
    var isExiting: Boolean = true

    /**
     * 获取房主麦位
     */
    val masterSeat: RoomImSeatDetailBean?
        get() {
            // Returns the first seat flagged isMaster, or null when the seat array is missing or
            // has no such seat.
            val seatArray = presenter?.seatArray ?: return null
            for (bean in seatArray) if (bean.isMaster) return bean
            return null
        }

    /**
     * True while the emoji and expression panel is open. The keyboard-hidden listener keeps the
     * input group visible in that case, and expression_img toggles the flag.
     */
    private var emojiPanelShown = false
    private var isDoubleGiftShowing = false

    /**
     * Adapter positions, stored as strings, of seats playing a thread expression. They are kept in
     * step with messageList, and the delayed block removes both heads together.
     */
    private val targetThreadPositions: MutableList<String> = mutableListOf()
    /**
     * Created once, so expression_recycler gets a single snap helper.
     */
    private var snapHelper: PagerGridSnapHelper? = null
    // True while a seat may play another expression
    private var isAnimating = true
    /**
     * Adapter position of the seat showing the current user's last thread expression. The 4000 ms
     * block reads it, and isAnimating stays false until then, which blocks another on-seat
     * expression from overwriting it first.
     */
    private var currentIndex = 0


    /**
     * Queues a banner for a box or egg message. Nothing is drawn until the next 500 ms tick runs
     * handler5 code 2.
     */
    fun addScreenMessage(message: ChatRoomMessage){

        // 3.0 is the banner's countdown, lowered by 0.5 per tick, so six ticks of 500 ms.
        val r = RoomScreenQueue().apply {
            delayTime = 3.0
            this.data = message
        }

        screenQueue.add(r)

    }


    /**
     * Routes chat room queue entries by key: "seat_user" to updateSeatResult and "room_row_wheat"
     * to updateWaitSeat. Other keys and null entries are skipped, and nothing runs once the
     * activity is destroyed or the list is empty.
     */
    override fun showSeatEntries(list: List<Entry<String, String>>) {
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
        // Trims recentMessages down to fallbackSeatCount from the front, so the newest messages
        // stay. The flag blocks a nested call while a trim is being set up.
        if (isTrimmingMessages) {
            return
        }
        isTrimmingMessages = true
        try {
            val messages = recentMessages
            // Example: 805 messages give an overflow of 405, leaving 400.
            var overflow = messages.size - fallbackSeatCount
            if (overflow < 0) {
                overflow = 0
            }
            if (overflow > 0) {
                // runOnUiThread runs the block at once when already on the main thread, as it is
                // when called from messageRefreshRunnable, so the trim finishes before the flag is
                // cleared. From another thread the block is only queued.
                runOnUiThread {
                    repeat(overflow) {
                        if (messages.isNotEmpty()) {
                            messages.removeAt(0)
                        }
                    }
                    // notifyDataSetChanged is used because many rows leave at once.
                    messageAdapter?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
        // Cleared even when an exception above was swallowed.
        isTrimmingMessages = false
    }


    /**
     * Resets state before a rebind or a close. It calls presenter.observeMessages, empties the
     * welcome strip, ends the gift wiggle, cancels the timer and its task, removes each known
     * runnable from handler5 and recycles the cached bitmaps. bindRoomData calls it first and
     * starts a new timer at its end; setVoiceEnabled calls it before closing the room.
     */
    private  fun clearHandlersAndCaches() {
        presenter?.observeMessages()

        // 清除欢迎界面
        findViewById<LinearLayout>(R.id.welcome_layout)?.apply{
           removeAllViews()
        }

        giftAnimator?.let {
            it.end()
            it.cancel()
        }

        // While the timer is cancelled, no queue ticks are posted. bindRoomData schedules a new
        // timer when it finishes.
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null

        // Handler.hasCallbacks exists from API 29 (Q). On older versions removeCallbacks is called
        // directly; it does nothing when nothing is pending, so both paths end the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (handler5.hasCallbacks(messageRefreshRunnable)) handler5.removeCallbacks(messageRefreshRunnable)
        } else {
            handler5.removeCallbacks(messageRefreshRunnable)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (handler5.hasCallbacks(delayRunnable)) handler5.removeCallbacks(delayRunnable)
        } else {
            handler5.removeCallbacks(delayRunnable)
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler5.hasCallbacks(coverRefreshRunnable)) handler5.removeCallbacks(coverRefreshRunnable)
            } else {
                handler5.removeCallbacks(coverRefreshRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler5.hasCallbacks(comboResetRunnable)) handler5.removeCallbacks(comboResetRunnable)
            } else {
                handler5.removeCallbacks(comboResetRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler5.hasCallbacks(closeTimeRunnable)) handler5.removeCallbacks(closeTimeRunnable)
            } else {
                handler5.removeCallbacks(closeTimeRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler5.hasCallbacks(hideTask)) handler5.removeCallbacks(hideTask)
            } else {
                handler5.removeCallbacks(hideTask)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (handler5.hasCallbacks(hideRunnable)) handler5.removeCallbacks(hideRunnable)
            } else {
                handler5.removeCallbacks(hideRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
       
       
        // Each cached bitmap is recycled unless it already is, then the map is emptied, so the
        // next team icon is rebuilt.
        for (key in bitmapCache.keys) {
            if (bitmapCache[key] != null && !bitmapCache[key]!!.isRecycled) {
                bitmapCache[key]?.recycle()
            }
        }
        bitmapCache.clear()

    }

    
    /**
     * Presenter callback that only shows the mute-success toast. enabled is ignored.
     */
    override fun setHeartEnabled(enabled: Boolean) {
        ToastUtil.showToast("禁言成功")
    }


    /**
     * Puts the host seat back to its placeholder: seat icon, transparent GIF and frame, empty
     * name, heat "0", stopped speaking animation and hidden offline label. onNewIntent calls it
     * before entering the next room.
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

    
    /**
     * Ignores enabled and rebuilds the chat list with the public-screen-closed notice through
     * refreshMessages(true).
     */
    override fun setGiftEnabled(enabled:Boolean){
        refreshMessages(true)
    }


    /**
     * Shows the emoji page and hides the expression page inside the shared panel, marking the
     * emoji tab as selected.
     */
    private fun showEmojiPanel() {
        findViewById<ConstraintLayout>(R.id.cl_emoji).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.cl_expression).visibility = View.GONE

        findViewById<ImageView>(R.id.iv_emoji).isSelected = true
        findViewById<ImageView>(R.id.iv_expression).isSelected = false
    }


    /**
     * The reverse of showEmojiPanel: the expression page is visible and the expression tab is
     * selected.
     */
    private fun showExpressionPanel() {
        findViewById<ConstraintLayout>(R.id.cl_emoji).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_expression).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.iv_emoji).isSelected = false
        findViewById<ImageView>(R.id.iv_expression).isSelected = true
    }


    /**
     * Sets a paged grid on emoji_recycler and keeps the dot indicator in step with the page count
     * and the current page.
     */
    private fun initEmojiPager() {
        //设置显示多少行多少列
        val pagerGridLayoutManager = PagerGridLayoutManager(
            5, 8,
            1
        )


        // Example, taking the first two arguments as rows and columns as the comment above says: 5
        // × 8 = 40 emoji per page, so 90 emoji make 3 pages. Three dots appear and page 0 is
        // selected 50 ms later. A single page clears and hides the dots.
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
                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.postDelayed(object : Runnable {
                        override fun run() {
                            findViewById<PagerPointLayout>(R.id.ll_point_emoji)?.pageSelected(0)
                        }
                    }, 50L)

                    findViewById<LinearLayout>(R.id.ll_point_emoji)?.visibility = View.VISIBLE
                } else {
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
     * Same as initEmojiPager, for expression_recycler with 3 × 6 = 18 cells per page. For example,
     * 20 expressions make two pages and two dots.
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


    /**
     * Fills the host seat from NIM user info: avatar, an optional frame from the "avatarFrame" key
     * of the extension JSON, mute badge, name, and online or offline state. For the current user
     * it also sets the voice button and, when online, restores the full expression list.
     */
    fun updateMasterSeat(data: NimUserInfo, bean: RoomImSeatDetailBean, accid: String) {

        ImageLoader.loadCircleUrl(this@RoomDetailActivity, data.avatar, findViewById<RoundImageView>(R.id.room_master_img))
        val extension = data.extension
        if(!TextUtils.isEmpty(extension)) {
            // A non-empty extension must be JSON object text, since parseObject reads it directly.
            val jsonObject: JSONObject = JSON.parseObject(extension)
            if(jsonObject.containsKey("avatarFrame")) {
                val room_master_head_frame_img: ImageView? = findViewById(R.id.room_master_head_frame_img)
                room_master_head_frame_img?.setVisibility(View.VISIBLE)
                GlideImageLoader.instance.loadPlaceholderSized(
                    this@RoomDetailActivity,
                    findViewById<ImageView>(R.id.room_master_head_frame_img)!!,
                    jsonObject.getString("avatarFrame"),
                    R.drawable.ic_default_avatar
                )
            }else{
                findViewById<ImageView>(R.id.room_master_head_frame_img)?.setVisibility(View.GONE)
            }
        }else{
            findViewById<ImageView>(R.id.room_master_head_frame_img)?.setVisibility(View.GONE)
        }


        // The seat's mute flag picks the icon on the host's mic badge.
        findViewById<ImageView>(R.id.seat_voice_img)?.setImageResource(
            if (bean.isMute) R.drawable.room_detail_seat_can_not_send_voice else R.drawable.room_detail_seat_can_send_voice_icon
        )
        findViewById<TextView>(R.id.room_owner_name_tv)?.setText(data.name)

        // onLine 0 means offline: the offline label shows, the speaking animation hides, and the
        // current user is offered 上麦.
        if (bean.onLine == 0) {
            findViewById<TextView>(R.id.room_master_off_line_tv)?.setVisibility(View.VISIBLE)
            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.GONE)
            if (accid == accountId) {
                findViewById<TextView>(R.id.tv_voice_status)?.setText("上麦")
                findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_wait_seat_icon)
            }
        } else {
            findViewById<TextView>(R.id.room_master_off_line_tv)?.setVisibility(View.GONE)
            // Online resets the title to the room name, replacing the close countdown text if it
            // was shown.
            findViewById<TextView>(R.id.room_title_tv)?.setText(
                presenter?.roomName ?: ""
            )
            if (accid == accountId) {
                updateSeatVoiceStatus(bean)

                // A host who is online gets the full keyboard expression list, including the first
                // three entries that extraExpressions drops.
                expressionAdapter?.setNewInstance(loadExpressionList())

            }

            updateSpeakAnimation(bean)
        }


    }


    /**
     * Presenter callback that ignores enable and closes the room. It clears handlers and caches,
     * stops RoomService with action "hide_float_window", then calls closeRoom.
     */
    override fun setVoiceEnabled(enable: Boolean) {

        clearHandlersAndCaches()
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "hide_float_window"
        stopService(intent)
        closeRoom()
    }


    /**
     * Presenter callback that only shows the set-admin-success toast.
     */
    override fun setMusicEnabled(enable: Boolean) {
        ToastUtil.showToast("设置管理员成功")

    }





    /**
     * Plays the looping speaking ring on the host seat when bean.isSpeak() is true and the asset
     * named by RoomSeatResources.seatVoiceGifUrl exists. A missing asset or a parse error leaves
     * the view unchanged, and a silent host hides it.
     */
    fun updateSpeakAnimation(bean: RoomImSeatDetailBean) {
        if (bean.isSpeak()) {
            // 说话状态
            if (GiftEffectPlayer.getInstance()
                    .assetExists(this, RoomSeatResources.seatVoiceGifUrl)
            ) {
                svgaParser?.parse(RoomSeatResources.seatVoiceGifUrl,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.VISIBLE)


                            val drawable = SVGADrawable(
                                videoItem)
                            // loops = 0 makes SVGAImageView repeat without end until
                            // stopAnimation.
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)
                                ?.loops = 0
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)
                                ?.setImageDrawable(drawable)
                            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.startAnimation()

                        }

                        override fun onError() {}
                    })
            }
        } else {


            findViewById<SVGAImageView>(R.id.room_master_speak_img)?.setVisibility(View.GONE)
        }
    }


    /**
     * Dispatcher callback for one message: it appends the message and schedules the scroll or
     * unread count.
     */
    override fun onMessageReceived(message: ChatRoomMessage) {
        if (isDestroyed()) {
            return
        }
        messageAdapter?.addData(message)
        handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)


    }


    fun updateSeatVoiceStatus(bean: RoomImSeatDetailBean) {
        updateMuteStatus(bean)
    }


    /**
     * Reacts to intents from IntentDispatcher according to their jump_type code.
     */
    override fun onIntentReceived(intent: Intent) {
        // The backslash makes "${applicationId}" literal text in Kotlin, so only intents whose
        // action is exactly that string get through.
        if (intent.action != "\${applicationId}.room.detail") return

        // Codes: 2 refreshes the head count, 3 and 6 close the room, 4 rebinds room data, 5 offers
        // a retry dialog and 7 carries a message list. 0 and unknown codes do nothing.
        when (intent.getIntExtra("jump_type", 0)) {
            2 -> refreshPersonCount()
            3, 6 -> closeRoom()
            4 -> {
                // The room info fetch is asynchronous, while bindRoomData below runs at once from
                // the intent extras. Here the count is the raw onlineUserCount, without the admin
                // subtraction done in refreshPersonCount.
                NIMClient.getService(ChatRoomService::class.java)
                    .fetchRoomInfo(presenter?.chatRoomId ?: "")
                    .setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo>() {
                        override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
                            if (isDestroyed) return
                            if (code == 200 && result != null) {
                                updateCloseTime(result)
                                setPersonCount(result.onlineUserCount)
                            }
                        }
                    })
                bindRoomData(intent)
            }

            5 -> {
                DialogManager.getInstance().showSimpleConfirm(
                    this, null, "音频房间开启失败，请退出重试", false,
                    object : ConfirmCallback {
                        override fun onCancel() {}

                        override fun onEnsure() {
                            // Confirm only calls presenter.loadRoomVisibility; cancel does
                            // nothing.
                            presenter?.loadRoomVisibility()
                        }
                    })
            }

            7 -> {
                // The extra must be a serializable List<ChatRoomMessage>. A null extra is skipped.
                @Suppress("UNCHECKED_CAST")
                (intent.getSerializableExtra("jump_data") as List<ChatRoomMessage>?)?.let { handleMessages(it) }
            }

            else -> {

            }
        }
    }


    /**
     * Sets the voice button text and icon with this priority: seat muted (禁麦), then locally muted
     * (闭麦), then open (开麦).
     */
    fun updateMuteStatus(bean: RoomImSeatDetailBean) {
        if (bean.isMute) {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("禁麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_local_mute_icon)
        } else if (bean.isLocalMute) {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("闭麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_no_voice_icon)
        } else {
            findViewById<TextView>(R.id.tv_voice_status)?.setText("开麦")
            findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_voice_icon)
        }
    }


    /**
     * Fetches room info and shows onlineUserCount minus the extension's "adminNum". For example,
     * 25 online with "adminNum" 3 shows 22人. A missing key counts as 0.
     */
    fun refreshPersonCount() {
        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomInfo(presenter?.chatRoomId ?: "")
            .setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo>() {
                override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
                    if (code == 200 && !isDestroyed && result != null) {
                        // Admins are not counted as online members
                        val adminCount = result.extension?.get("adminNum")?.toString()?.toInt() ?: 0
                        setPersonCount(result.onlineUserCount - adminCount)
                    }
                }
            })
    }



    @SuppressLint("SetTextI18n")
    fun setPersonCount(count: Int) {
        // Negative values show as 0, for example −2 becomes 0人.
        findViewById<TextView>(R.id.room_person_tv)?.setText((if (count < 0) 0 else count).toString() + "人")
    }



    @SuppressLint("SetTextI18n")
    fun updateNewMsgNotice() {
        // The notice is hidden only when the presenter exists and its counter is 0. Above 99 the
        // text reads 99+, for example 150 gives 99+条新消息.
        if (presenter != null && presenter!!.currentIndex == 0) {
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setVisibility(View.GONE)
        } else {
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_new_msg_notice)?.setText(
                "${if ((presenter?.currentIndex ?: 0) > 99) "99+" else presenter?.currentIndex ?: 0}条新消息"
            )
        }
    }


    /**
     * Hands the chat to the floating window. It copies the adapter's messages into
     * MainApplication.pendingMessages and starts RoomService with action "show_float_window".
     * initRefreshLayout reads the same list back when the room opens again.
     */
    fun showFloatWindow() {
        val data = messageAdapter?.data
        try {
            if (!data.isNullOrEmpty()) {
                // Removes the pinned tip at index 0, then the announcement if a subtype 1003 row
                // now leads. These removals change the adapter's own list in place. Errors are
                // printed and the copy goes on.
                data.removeAt(0)
                if (data.isNotEmpty() && data[0].subtype == 1003) {
                    data.removeAt(0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared first, so messages from an earlier room are not carried over.
        MainApplication.getInstance().pendingMessages.clear()
        if (data != null) {
            MainApplication.getInstance().pendingMessages.addAll(data)
        }
        val intent = Intent(this@RoomDetailActivity, RoomService::class.java)
        intent.action = "show_float_window"
        startServiceCompat(intent)
    }


    /**
     * Presenter callback that makes the combo button visible and clickable. json is ignored.
     */
    override fun showRoomInfo(json: JSONObject) {
        findViewById<FrameLayout>(R.id.double_gift_tv)?.setClickable(true)
        findViewById<FrameLayout>(R.id.double_gift_tv)?.setVisibility(View.VISIBLE)
    }


    /**
     * Shows the red dot and the team's combined avatar on iv_message. Combined bitmaps are cached
     * by the team icon string, so a second message from the same team reuses the image.
     */
    @SuppressLint("SetTextI18n")
    fun updateTeamMessageIcon(team: Team?) {
        if (team == null) {
            return
        }
        findViewById<View>(R.id.v_new_msg_red)?.setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.iv_message)?.setScaleType(ImageView.ScaleType.CENTER_CROP)
        if (bitmapCache[team.icon] == null) {
            // The team icon holds a JSON array of member avatar urls
            val iconJson = if (TextUtils.isEmpty(team.icon)) "[]" else team.icon
            // The icon is parsed as a JSON array of avatar URLs. Empty icon text becomes "[]", and
            // a null parse result returns without an image.
            val urls = gson.fromJson(iconJson, Array<String>::class.java) ?: return
            // CombineBitmap draws the URLs into one image of size 80 with gap 1. onComplete caches
            // and shows it, and a null bitmap leaves the icon unchanged.
            CombineBitmap.init(this).setLayoutManager(RabbitLayoutManager()).setSize(80).setGap(1)
                .setGapColor(ContextCompat.getColor(this, R.color.rgb_250_250_250))
                .setPlaceholder(R.color.public_transparent)
                .setUrls(*urls).setOnProgressListener(object : OnProgressListener {
                    override fun onComplete(bitmap: Bitmap?) {
                        if (bitmap != null) {
                            val icon = team.icon
                            bitmapCache[icon] = bitmap
                            GlideImageLoader.instance.loadCircleBitmap(findViewById<ImageView>(R.id.iv_message)!!, bitmap)
                        }
                    }

                    override fun onStart() {}
                }).build()
        } else {
            GlideImageLoader.instance.loadCircleBitmap(findViewById<ImageView>(R.id.iv_message)!!, bitmapCache[team.icon])
        }
    }


    /**
     * Shows the kicked-out toast only when enable is true.
     */
    override fun setAdminMode(enable: Boolean) {

        if (!enable) {
            return
        }

        ToastUtil.showToast("已踢出房间")
    }


    /**
     * Forwards to presenter.loadRoomStatus.
     */
    fun notifyPresenter() {
        presenter?.loadRoomStatus()
    }


	// 只保留在键盘上显示的表情
	fun loadExpressionList(): ArrayList<ExpressionBean> {
		// Parses assets/expression.json on each call and keeps only entries with isShowOnKeyboard.
		// A null parse result gives an empty list.
		val json = AppUtils.readAssetText("expression.json", this)
		val listType = object : TypeToken<ArrayList<ExpressionBean?>?>() {}.type
		val modelList = Gson().fromJson<ArrayList<ExpressionBean>>(json, listType)
		val it: MutableIterator<ExpressionBean> = modelList?.iterator() ?: return ArrayList()
		while (it.hasNext()) {
			val expressionBean = it.next()
			if (!expressionBean.isShowOnKeyboard) {
				it.remove()
			}
		}
		return modelList
	}


	fun loadEmojiList(): ArrayList<EmojiBean> {
		// Parses assets/emoji.json. initRefreshLayout calls it once to fill emojiList.
		val json = AppUtils.readAssetText("emoji.json", this)
		val listType = object : TypeToken<ArrayList<EmojiBean?>?>() {}.type
		return Gson().fromJson<ArrayList<EmojiBean>>(json, listType)
	}



	override fun initBeforeCreate() {
		createComponent().inject(this)
	}


	/**
	 * Reads the join config from the "jump_data" extra. The cast is to a non-null type, so the
	 * intent must carry a UserJoinRoomConfigBean there. onNewIntent replaces that extra with the
	 * stored ConfigHolder config.
	 */
	override fun initIntentData() {
		if (presenter != null) {
			val intent = this.intent
			val userJoinRoomConfigBean = intent.getSerializableExtra("jump_data") as UserJoinRoomConfigBean
			presenter!!.joinRoomConfig = userJoinRoomConfigBean
		}

		val config = presenter?.joinRoomConfig
		// A non-empty styleCode selects the seat speaking animation and the seat icons.
		if (config != null && !config.styleCode.isNullOrEmpty()) {
			loadSeatSvga(config.styleCode ?: "")
		}

	}


	/**
	 * 加载不同类型的麦位svga
	 * @param type 样式编码，暂时只有520
	 */
	fun loadSeatSvga(type: String) {
		// Writes into the shared RoomSeatResources object, so every reader sees the new files.
		// "520" picks the _520 variants and every other code the defaults. updateSeatResult copies
		// seatVoiceGifFile into seatVoiceGifUrl before use.
		when (type) {
			"520" -> {
				val resources = RoomSeatResources
				resources.seatVoiceGifFile = "seat_voice_gif_520.svga"
				resources.firstSeatIcon = R.drawable.ic_room_seat_first_520
				resources.lastSeatIcon = R.drawable.ic_room_seat_last_520
			}
			else -> {
				val resources = RoomSeatResources
				resources.seatVoiceGifFile = "seat_voice_gif.svga"
				resources.firstSeatIcon = R.drawable.ic_room_seat_first
				resources.lastSeatIcon = R.drawable.ic_room_seat_last
			}
		}
	}


	/**
	 * 处理私聊与群聊消息
	 */
	override fun showMessage(message: IMMessage) {
		// A P2P message from another account fetches the sender and shows their avatar on the
		// message icon; the current user's own P2P messages are ignored. Team messages try the
		// local team cache before a remote query. In each path the message is first stored as
		// presenter.pendingMessage, and other session types are ignored.
		if (message == null) return

		if (message.sessionType == SessionTypeEnum.P2P) {
			val fromAccount = message.fromAccount
			if (fromAccount == accountId) return

			val fetch = NIMClient.getService(UserService::class.java)
				.fetchUserInfo(ChatRoomMessages.toList(fromAccount))
			fetch.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
				override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
					if (isDestroyed) return
					if (!result.isNullOrEmpty()) {
						presenter?.pendingMessage = message
						showNewMsgAvatar(result[0])
					}
				}
			})
		} else if (message.sessionType == SessionTypeEnum.Team) {
			// queryTeamBlock returns the cached team synchronously. A null result means the team
			// is not cached, so the asynchronous queryTeam is used.
			val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(message.sessionId)
			if (team != null) {
				presenter?.pendingMessage = message
				updateTeamMessageIcon(team)
			} else {
				val fetch = NIMClient.getService(TeamService::class.java).queryTeam(message.sessionId)

				fetch.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<Team?>() {
					override fun onResult(code: Int, result: Team?, exception: Throwable?) {
						if (isDestroyed) return
						if (code == 200) {
							presenter?.pendingMessage = message
							updateTeamMessageIcon(result)
						}
					}
				})
			}
		}
	}


	/**
	 * Enters the room. It loads banners, checks the chat room id, hides the floating window and
	 * loads the seat queue, then takes one of two paths and starts the 500 ms ticker.
	 */
	override fun initAdapter() {
		super.initAdapter()
		presenter?.loadRoomBanners();
		// The "jump_type" boolean is true when coming back from the floating window. Only a fresh
		// entry shows the loading dialog.
		if (!intent.getBooleanExtra("jump_type", false)) {
			showLoading("正在进入房间");
		}
		var chatRoomId = presenter?.joinRoomConfig?.chatRoomId
		// Without a chat room id the room closes at once and nothing else is set up.
		if (chatRoomId.isNullOrEmpty()) {
			ToastUtil.showToast("该房间不存在")
			closeRoom()
			return
		}
		channelName = presenter?.joinRoomConfig?.channelName
		presenter?.chatRoomId = presenter?.joinRoomConfig?.chatRoomId
		// Starting RoomService with "hide_float_window" removes the floating window while the full
		// screen is shown.
		val intent = Intent(this, RoomService::class.java)
		intent.action = "hide_float_window"
		startServiceCompat(intent)
		presenter?.loadSeatQueue()
		// Return path: there is no history load. Room info comes from a fetch and is turned into
		// the same extras that bindRoomData reads from a fresh intent.
		if (this.intent.getBooleanExtra("jump_type", false)) {
			Timber.tag(AITE_KEY).d("小窗回到直播间...")
			val fetch =
				NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(presenter?.chatRoomId ?: "")
			fetch.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<ChatRoomInfo?>() {
				override fun onResult(code: Int, result: ChatRoomInfo?, exception: Throwable?) {
					if (isDestroyed || result == null) return
					if (code == 200) {
						val intent = Intent()
						// The extension map is serialized to JSON text, matching the "room_data"
						// string that bindRoomData parses.
						intent.putExtra("room_data", JSON.toJSONString(result.extension))
						intent.putExtra("room_name", result.name)
						intent.putExtra("room_tip", result.announcement)
						bindRoomData(intent);
						setPersonCount(result.onlineUserCount)

						val config = presenter?.joinRoomConfig
						if (config?.isAdmin != true) {
							ImageLoader.loadCircleUrl(this@RoomDetailActivity, headerUrl, findViewById<RoundImageView>(R.id.new_person_img))
						}

						updateCloseTime(result)
					} else {
						ToastUtil.showToast("进入失败，请重试")
						// A non-200 reply shows the retry toast. setBlocked has an empty body in
						// this class.
						setBlocked(true)
					}
				}
			})

			// workerThread.state.joined serves as the local speaker-mute flag. local_voice_switch
			// sets it true when muting, so true shows the mute icon.
			val muteButton = MainApplication.getInstance().workerThread.state.joined
			if (!muteButton) {
				findViewById<ImageView>(R.id.local_voice_switch)?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
			} else {
				findViewById<ImageView>(R.id.local_voice_switch)?.setImageResource(R.drawable.room_detail_local_mute_icon)
			}
		} else {
			// Fresh entry: the current mixing volume is saved so the local mute toggle can restore
			// it later.
			MainApplication.getInstance().workerThread.state
				.volumeLevel = MainApplication.getInstance().workerThread.engine.audioMixingPlayoutVolume
			// History is capped at 50 messages.
			presenter?.loadMessageHistory(50)

			val fetch =
				NIMClient.getService(UserService::class.java).fetchUserInfo(ChatRoomMessages.toList(accountId))
			fetch.setCallbackWithLifeCycle(this, object : RequestCallbackWrapper<List<NimUserInfo>>() {
				override fun onResult(code: Int, result: List<NimUserInfo>?, exception: Throwable?) {
					if (code == 200 && !isDestroyed && !result.isNullOrEmpty()) {
						val userInfo = result[0]
						val extensionMap = userInfo.extensionMap
						val isAdmin = extensionMap?.get("isAdmin")
						// Admin accounts, whether by NIM extension "isAdmin" or by
						// joinRoomConfig.isAdmin, get no entry avatar.
						if (isAdmin as? Boolean == true) return
						val config = presenter?.joinRoomConfig
						if (config?.isAdmin == true) return
						ImageLoader.loadCircleUrl(this@RoomDetailActivity, userInfo.avatar, findViewById<RoundImageView>(R.id.new_person_img))
					}
				}
			})
		}

		// A new TimerTask must exist before scheduling. The old timer is cancelled, and a new one
		// runs the task at once and then every 500 ms.
		startTimerTask()

		// 每500毫秒执行一次定时任务
		timer?.cancel()
		timer = Timer()
		timer?.apply {
			schedule(timerTask, 0, 500)
		}
		// presenter.checkUnreadMessages runs last on both paths.
		presenter?.checkUnreadMessages()

	}


	/**
	 * Stored for the seat-picker title in aboutMikeDeal.
	 */
	override fun showUserDetail(userInfo: RoomDetailUserInfoBean) {
		roomUserInfo = userInfo
	}



    /**
     * The adapter listeners below use ?., so they are attached only if seatAdapter, emojiAdapter
     * and expressionAdapter are already non-null. initRefreshLayout runs before them.
     */
    override fun initEvents() {

        // 拦截表情面板上的触摸事件
        findViewById<ConstraintLayout>(R.id.cl_emoji_expression).setOnTouchListener { _, _ -> true }

        // Tab switch between the emoji and expression pages.
        findViewById<ImageView>(R.id.iv_emoji).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showEmojiPanel()
            }

        })

        findViewById<ImageView>(R.id.iv_expression).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showExpressionPanel()
            }
        })


        // Input field wiring: the text mirror, the IME send action and, below, the keyboard
        // layout.
        findViewById<AppCompatEditText>(R.id.input_edt1).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                    // Replacing rather than appending keeps messageBuilder equal to the field
                    // after any edit, deletes included.
                    messageBuilder.clear()
                    messageBuilder.append(s.toString())

                }

                override fun afterTextChanged(s: Editable) {


                }

            })
        }.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's send action runs the same onClick path as send_tv. Returning
                // false lets the default IME handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEND) {

                    onClick(findViewById<TextView>(R.id.send_tv))
                }
                return false
            }

        })

        // Keyboard changes are published as IndexFlagPair events, carrying the height and a shown
        // flag, and they move the input bar.
        KeyboardWatcher.register(this, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                EventBus.getDefault().post(IndexFlagPair(height, false))
                // With the emoji panel open the input group stays, so swapping the keyboard for
                // the panel does not collapse the bar.
                if (!emojiPanelShown) {
                    findViewById<Group>(R.id.group)?.visibility = View.GONE
                }


            }

            override fun onKeyboardShown(height: Int) {
                // A visible password popup keeps the layout as it is and suppresses the event.
                if (popupView?.isShow == true) {
                    return
                }
                EventBus.getDefault().post(IndexFlagPair(height, true))
                // The event is still posted, but while the chat popup shows, the bar is not moved
                // here.
                if (presenter?.isChatRoomPopupShowing == true) {
                    return
                }
                var realHeight: Int

                // A zero height falls back to 240 dp.
                if (0 == height) {
                    realHeight = 240.dpToPx()
                } else {
                    realHeight = height

                }

                val inputLayout =
                    findViewById<RelativeLayout>(R.id.input_layout)
                // The input bar is lifted by the keyboard height, and the emoji panel area gets
                // the same height, which it keeps when opened from expression_img.
                val lp = inputLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = realHeight
                findViewById<RelativeLayout>(R.id.input_layout)?.layoutParams = lp

                val lp2 =
                    findViewById<ConstraintLayout>(R.id.cl_emoji_expression).layoutParams as ConstraintLayout.LayoutParams
                lp2.height = realHeight
                findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.layoutParams = lp2

                findViewById<Group>(R.id.group)?.visibility = View.VISIBLE

                // The panel closes because the keyboard now occupies that area.
                hideEmojiPanel()
            }
        })

        //对麦位的点击事件
        seatAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            // Seat grid taps. Adapter position p is seat p + 1 in presenter.seatArray.
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    // An empty seat asks for RECORD_AUDIO and then opens showSeatMenu. An occupied
                    // seat calls inviteUserToSeat with the occupant's accId, which loads that
                    // user's detail.
                    R.id.seat_avatar_img -> {
                        //头像
                        if (TextUtils.isEmpty((seatAdapter?.getItem(position) as RoomImSeatDetailBean?)?.accId)) {
                            //当前座位无人 请求录音权限
                            RxPermissions(this@RoomDetailActivity).request(
                                Manifest.permission.RECORD_AUDIO
                            ).subscribe(Consumer<kotlin.Any?> { aBoolean ->
                                if (aBoolean as Boolean) {
                                    showSeatMenu(position + 1)
                                } else {
                                    showToast("您已关闭录音权限")
                                }
                            })
                        } else {
                            //座位有人
                            inviteUserToSeat(
                                seatAdapter?.getItem(position)?.accId ?: "",
                                position + 1
                            )
                        }
                    }
                    // Toggles the seat's block: a muted seat sends 0 and an open one 1, keyed by
                    // the seat id from lastSeats.
                    com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img -> {
                        //按座位 关闭|开启麦
                        presenter?.setSeatBlockedByIndex(
                            if (lastSeats[position].isMute) 0 else 1,
                            lastSeats[position].getId()
                        )
                    }
                }
            }
        })



        //删除键
        findViewById<ImageView>(R.id.iv_del).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A synthetic down and up of KEYCODE_DEL makes the field delete as a hardware
                // backspace would, before the cursor or over a selection. The text watcher then
                // updates messageBuilder.
                val downEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)

                findViewById<AppCompatEditText>(R.id.input_edt1).onKeyDown(
                    KeyEvent.KEYCODE_DEL,
                    downEvent
                )
                findViewById<AppCompatEditText>(R.id.input_edt1).onKeyUp(
                    KeyEvent.KEYCODE_DEL,
                    upEvent
                )

            }
        })


        //埃莫吉
        emojiAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // emojiList and the adapter share their order, so position indexes the tapped
                // emoji.
                var ss = emojiList[position]
                messageBuilder.append(ss.unicode)
                // The whole builder is written back and the cursor placed at its end, so emoji
                // always append at the end.
                findViewById<AppCompatEditText>(R.id.input_edt1).setText(messageBuilder)
                findViewById<AppCompatEditText>(R.id.input_edt1).setSelection(messageBuilder.length)

            }

        })

        //表情
        expressionAdapter?.setOnItemClickListener(object : OnItemClickListener {
            // Sends the tapped expression as a subtype 1 custom message. A user on a seat sends
            // positions 0 and 1 as thread expressions with a random variant and the others as
            // normal ones, and only while isAnimating allows it. A user off a seat always sends a
            // normal expression.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
                findViewById<Group>(R.id.group)?.visibility = View.GONE
                hideEmojiPanel()
                var onSeat = false
                // On a seat means any seat's accId equals the current account.
                for (seatBean in presenter?.seatArray ?: emptyList()) {
                    if (seatBean.accId == accountId) {
                        onSeat = true
                    }
                }
                val normalExpressionAttachment: NormalExpressionAttachment
                val chatRoomMessage: ChatRoomMessage
                var threadExpressionAttachment: ThreadExpressionAttachment
                if (onSeat) {
                    // isAnimating is false while a previous on-seat expression is still playing. A
                    // tap then only shows the too-fast toast.
                    if (isAnimating) {
                        if (position == 0 || position == 1) {
                            threadExpressionAttachment = ThreadExpressionAttachment()
                            val r = Random()
                            if (position == 0) {
                                r.nextInt(6)
                                // The variant for position 0 is 1 to 6. For example, nextInt() =
                                // −14 gives −14 % 6 = −2, absolute value 2, plus 1 = 3.
                                threadExpressionAttachment.random =
                                    Math.abs(r.nextInt() % 6) + 1
                            } else if (position == 1) {
                                r.nextInt(9)
                                // The variant for position 1 is 0 to 8, for example 23 % 9 = 5.
                                // The variant is appended to the GIF name when the expression is
                                // played.
                                threadExpressionAttachment.random = Math.abs(r.nextInt() % 9)
                            }
                            // getItem with !! expects the position to exist in the adapter.
                            threadExpressionAttachment.name =
                                expressionAdapter?.getItem(position)!!.name
                            threadExpressionAttachment.localSrcName =
                                expressionAdapter?.getItem(position)!!.expressionId
                            threadExpressionAttachment.localGifSrcName =
                                expressionAdapter?.getItem(position)!!.gifId

                            val chatRoomMessage =
                                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                    presenter?.chatRoomId ?: "",
                                    threadExpressionAttachment
                                )

                            chatRoomMessage.subtype = 1


                            //发送自定义消息
                            val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                                ChatRoomService::class.java
                            ).sendMessage(chatRoomMessage, true)
                            // createSendCallback finishes the work after the send: the list
                            // insert, the seat GIF and the isAnimating reset.
                            sendMessage.setCallbackWithLifeCycle(
                                this@RoomDetailActivity,
                                createSendCallback(chatRoomMessage)
                            )
                        } else {


                            normalExpressionAttachment =
                                NormalExpressionAttachment()


                            normalExpressionAttachment.name = expressionAdapter?.getItem(position)!!.name
                            normalExpressionAttachment.localSrcName =
                                expressionAdapter?.getItem(position)!!.expressionId
                            normalExpressionAttachment.localGifSrcName =
                                expressionAdapter?.getItem(position)!!.gifId

                            var chatRoomMessage =
                                ChatRoomMessageBuilder.createChatRoomCustomMessage(
                                    presenter?.chatRoomId ?: "",
                                    normalExpressionAttachment
                                )
                            chatRoomMessage.subtype = 1


                            //发送自定义消息
                            val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                                ChatRoomService::class.java
                            ).sendMessage(chatRoomMessage, true)
                            sendMessage.setCallbackWithLifeCycle(
                                this@RoomDetailActivity,
                                createSendCallback(chatRoomMessage)
                            )

                        }
                    } else {


                        ToastUtil.showToast("点太快啦 \u053e\u2038\u053e")

                    }
                } else {
                    // Off a seat the expression shows only in the chat list, since
                    // createSendCallback finds no seat for the sender.
                    normalExpressionAttachment =
                        NormalExpressionAttachment()


                    normalExpressionAttachment.name = expressionAdapter?.getItem(position)!!.name
                    normalExpressionAttachment.localSrcName =
                        expressionAdapter?.getItem(position)!!.expressionId
                    normalExpressionAttachment.localGifSrcName =
                        expressionAdapter?.getItem(position)!!.gifId

                    chatRoomMessage =
                            ChatRoomMessageBuilder.createChatRoomCustomMessage(
                            presenter?.chatRoomId ?: "",
                            normalExpressionAttachment
                        )
                    chatRoomMessage.subtype = 1


                    //发送自定义消息
                    val sendMessage: InvocationFuture<Void> = NIMClient.getService(
                        ChatRoomService::class.java
                    ).sendMessage(chatRoomMessage, true)
                    sendMessage.setCallbackWithLifeCycle(
                        this@RoomDetailActivity,
                        createSendCallback(chatRoomMessage)
                    )
                }


            }
        })


        findViewById<TextView>(R.id.tv_new_msg_notice).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Jumps to the last message, clears the unread counter and hides the notice.
                scrollLayoutManager?.scrollToPositionWithOffset((messageAdapter?.data?.size ?: 1) - 1, Integer.MIN_VALUE)
               presenter?.currentIndex = 0
               updateNewMsgNotice()

            }
        })


        // Voice-state button, throttled with delay jpMin. On a seat it toggles local mute. Off a
        // seat it asks for RECORD_AUDIO and then either loads the wait-seat info or opens the wait
        // popup; the button animation starts at once and the presenter call follows 250 ms later.
        ClickUtils.throttleClickWithDelay(findViewById<ConstraintLayout>(R.id.cl_voice_state), object : Runnable{


            override fun run() {

                // With no seat data the tap does nothing.
                if(presenter?.seatArray==null || presenter?.seatArray!!.isEmpty()){
                    return
                }

                var onMic = false

                var onSeatBean : RoomImSeatDetailBean? = null

                var bossSeatBean : RoomImSeatDetailBean? = null

                // The loop keeps the current user's seat and the last seat flagged isBoss.
                for (seatBean in presenter?.seatArray ?: emptyList()) {
                    if (seatBean.accId == accountId) {
                        onMic = true
                        onSeatBean = seatBean
                    }
                    if (seatBean.isBoss) {
                        bossSeatBean = seatBean
                    }
                }



                if (onMic) {
                    // A seat muted by the room overrides the user's own switch, so nothing
                    // happens.
                    if(onSeatBean!!.isMute){
                        return
                    }

                    // Locally muted sends 0 (unmute), otherwise 1 (mute). The state view updates
                    // immediately, and the presenter call runs changeAnimTime/2 later.
                    if (onSeatBean!!.isLocalMute) {
                        handler5.postDelayed(object : Runnable{
                            override fun run() {

                                presenter?.setMicMuted(0)

                            }

                        },changeAnimTime/2)

                        // animateMicChange picks the new text and icon from the seat's current
                        // flags. For example, a locally muted seat animates to 开麦.
                        animateMicChange(onSeatBean)
                    } else {
                        handler5.postDelayed(object : Runnable{
                            override fun run() {


                                presenter?.setMicMuted(1)

                            }

                        },changeAnimTime/2)
                        animateMicChange(onSeatBean)
                    }
                } else {

                    RxPermissions(this@RoomDetailActivity).request(
                        Manifest.permission.RECORD_AUDIO
                    ).subscribe(Consumer<Any> { aBoolean ->
                        if (aBoolean as Boolean) {
                            // An occupied boss seat leads to the wait-seat popup. An empty one
                            // leads to loadWaitSeatInfo, with the boss seat's state animated.
                            if (bossSeatBean != null) {
                                if (!TextUtils.isEmpty(bossSeatBean!!.accId)) {

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            presenter?.showWaitSeatPopup()

                                        }

                                    }, changeAnimTime/2)

                                    animateMicChange(null)
                                } else {

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            presenter?.loadWaitSeatInfo()

                                        }

                                    }, changeAnimTime/2)
                                    animateMicChange(bossSeatBean)
                                }
                            } else {
                                // Without a boss seat, SeatIndexResolver picks a seat index, with
                                // −1 meaning none. That index is used directly into seatArray.
                                val position = SeatIndexResolver.getInstance()
                                    .findSeatIndex(this@RoomDetailActivity)
                                if (position != -1) {  //找到座位

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            presenter?.loadWaitSeatInfo()

                                        }

                                    }, changeAnimTime/2)
                                    animateMicChange(presenter?.seatArray!![position])
                                } else {  //没找到

                                    handler5.postDelayed(object : Runnable{
                                        override fun run() {

                                            presenter?.showWaitSeatPopup()

                                        }

                                    }, changeAnimTime/2)
                                    animateMicChange(null)
                                }


                            }


                        } else {
                            showToast("您已关闭录音权限")
                        }
                    })
                }


            }

        }, jpMin)

        // Music icon: only a user on a seat can open the player. Each tap registers the add,
        // remove and playback listeners on MusicController again.
        findViewById<ClickSVGAImageView>(R.id.iv_music).clickJudgePlaying(false)
        findViewById<ClickSVGAImageView>(R.id.iv_music).setCustomOnClickListener {

            var onMic = false
            for (seatBean in presenter?.seatArray ?: emptyList()) {
                if (seatBean.accId == accountId) {

                    onMic = true
                }

            }
            // Off a seat, only the not-on-seat toast is shown.
            if(!onMic){

                ToastUtil.showToast("您未上麦~")

                return@setCustomOnClickListener
            }

            MusicController.getInstance()?.showPlayer(this@RoomDetailActivity)

            presenter?.loadSongList()


            MusicController.getInstance()?.setAddMusicListener {

                // The search page gets the current song hashes as "jump_data". Request code 214
                // returns the chosen songs to onActivityResult.
                val intent = Intent(this@RoomDetailActivity, SearchMusicActivity::class.java)

                intent.putExtra(
                    "jump_data",
                    presenter?.songHashes ?: arrayListOf<String>()
                )

                startActivityForResult(intent, 214)



            }

            // Removal is passed to presenter.removeSongFromQueue with the song id and hash.
            MusicController.getInstance()?.setRemoveMusicListener { id, hash ->
                presenter?.removeSongFromQueue(id, hash)

            }

            // Each playback event drives the matching presenter call on the music and play icons.
            // Nothing happens while presenter is null.
            MusicController.getInstance()?.setLifecycleListener(object : PlaybackLifecycle {
                override fun onStart() {
                    if (presenter != null) {
                        presenter?.toggleMusicPlayState(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

                override fun onStop() {
                    if (presenter != null) {
                        presenter?.stopMusicAnimation(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

                override fun onPause() {
                    if (presenter != null) {
                        presenter?.pauseMusicPlay(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }

                }

                override fun onResume() {
                    if (presenter != null) {
                        presenter?.toggleMusicPlayState(
                            findViewById(R.id.iv_music),
                            findViewById<ImageView>(R.id.iv_play)
                        )
                    }
                }

            })

        }

        // A throttled tap opens the right drawer through the presenter.
        ClickUtils.throttleClick(findViewById<ImageView>(R.id.iv_room_more), object : Runnable{
            override fun run() {

                presenter?.showRightDrawer()

            }

        })

    }


    /**
     * Builds a new TimerTask whose only work is a handler5.post, so the timer thread never touches
     * views or the queues. The emptiness checks and sends all run on the main thread.
     */
    fun startTimerTask() {
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        timerTask = object : TimerTask() {
            override fun run() {
                handler5.post {
                //先接收大消息
                if (!effectMessages.isNullOrEmpty()) {
                    // The head effect is sent as what = 0 on every tick until the player removes
                    // it in onFinish.
                    val obj = effectMessages[0] as com.alibaba.fastjson.JSONObject
                    val msg = Message.obtain()
                    msg.obj = obj
                    msg.what = 0
                    handler5.sendMessage(msg)
                }

                // Codes 1 and 2 are sent only while their queue has entries.
                if (!giftDelayQueue.isNullOrEmpty()) {
                    handler5.sendEmptyMessage(1)
                }
                if (!screenQueue.isNullOrEmpty()) {
                    handler5.sendEmptyMessage(2)
                }
                }
            }
        }
    }


    /**
     * Builds or reuses a banner view for a box or egg message, and starts its slide animation
     * after a random delay.
     */
    fun createScreenMessageView(item: RoomScreenQueue): View {
        // A pooled view from an expired banner is reused before a new one is inflated.
        val view = recycledViews.poll()
            ?: LayoutInflater.from(this@RoomDetailActivity).inflate(R.layout.item_room_msg_screen, null)
        val layout = view.findViewById<View>(R.id.cl_container)
        val content = view.findViewById<TextView>(R.id.content_tv)
        val ivType = view.findViewById<ImageView>(R.id.iv_type)

        val attachment: MsgAttachment? = item.data.attachment

        //适配背景
        if (attachment is BoxAttachment){
            GlideImageLoader.instance.loadCenterCropDefault(this, ivType, attachment.boxCover)
            val nickName = TextHelper.truncateText(7, attachment.nickName)
             TextHelper.highlightTwoSubstrings(this, content,"恭喜 $nickName 开出 ${attachment.giftName}", nickName, attachment.giftName, R.color.rgb_B6FFA8, R.color.rgb_B6FFA8)
            layout.setOnClickListener {
                UserInfoActivityNew.launcher.start(this, attachment.getUserId())
            }
        } else if (attachment is BreakEggAttachment){
            GlideImageLoader.instance.loadCenterCropDefault(this, ivType, attachment.boxCover)
            val nickName = TextHelper.truncateText(7, attachment.nickName)
            TextHelper.highlightTwoSubstrings(this, content,"恭喜 $nickName 砸出 ${attachment.giftName}", nickName, attachment.giftName, R.color.rgb_B6FFA8, R.color.rgb_B6FFA8)
            layout.setOnClickListener {
                UserInfoActivityNew.launcher.start(this, attachment.getUserId())
            }
        }else{
            // Clearing the listener keeps a reused view from opening the previous banner's
            // profile.
            layout.setOnClickListener(null)
        }
        // Registered before the animation, so addScreenView treats it as shown at once.
        screenViews[item.data.uuid] = view
        // nextInt(600) gives 0 to 599, so the start delay is 200 to 799 ms.
        val delayTime: Long = 200L + random.nextInt(600)
        handler5.postDelayed(object : Runnable {
            override fun run() {
                try {
                    // isAnim lets the code 2 tick start this banner's 3.0 countdown.
                    item.isAnim = true
                    // Timeline with a 500 ms delay: slide-in runs 500–1300 ms, the view holds, and
                    // slide-out starts 4400 ms after the slide-in ends, running 5700–6500 ms.
                    val animatorIn = ObjectAnimator.ofFloat(view, "translationX", screenWidth.toFloat(), 0F).setDuration(800)
                    animatorIn.setInterpolator(DecelerateInterpolator(4.0F))
                    val animatorOut = ObjectAnimator.ofFloat(view, "translationX", 0F, (-1 * screenWidth).toFloat()).setDuration(800)
                    animatorOut.setInterpolator(AccelerateInterpolator(4.0F))
                    animatorOut.startDelay = 4400

                    val set = AnimatorSet()
                    set.play(animatorIn).before(animatorOut)
                    set.start()
                } catch (e: Exception) {
                }
            }
        }, delayTime)
        return view
    }


    /**
     * Handles seat moves from EventBus. isUpMic sends a type 1 request for the user's seat through
     * updateRoomConfig. isDownMic with content AITE_KEY opens a seat picker. With neither flag, a
     * type 2 request with the user's id goes through updateRoomConfig.
     */
    @SuppressLint("SetTextI18n")
    @Subscriber
    fun aboutMikeDeal(event: MikeEvent) {
        // Without seat data the event is dropped.
        if (presenter?.seatArray==null){
            return
        }
        val jsonObject = com.alibaba.fastjson.JSONObject()
        if (event.isUpMic) {
            //下麦
            for (bean in presenter?.seatArray!!){
                // The request's "id" is the seat whose userId matches. With no match the key stays
                // absent.
                if (bean.userId==event.userId){
                    jsonObject["id"] = bean.id
                    break
                }
            }
            jsonObject["channelName"] = channelName
            jsonObject["type"] = 1
            presenter?.updateRoomConfig(jsonObject)
        } else if (event.isDownMic) {
            //@上麦
            if (event.content==AITE_KEY){
                //邀请人家上麦
                popupWindow = buildPopupWindow().setContentLayoutRes(R.layout.popup_room_detail_choice_person)
                    .setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
                        override fun onViewCreated(view: View, layoutResId: Int) {
                            val title = view.findViewById<TextView>(R.id.title_tv)
                            val enter = view.findViewById<TextView>(R.id.enter_tv)
                            title.text = "抱 ${roomUserInfo?.nickName} 上麦"
                            // The picker lists seats 1 to n − 1, skipping the host seat at index
                            // 0, in a 4-column grid.
                            val list : MutableList<RoomImSeatDetailBean> = arrayListOf()
                            val count: Int = presenter?.seatArray!!.size
                            for (index in 1 until count){
                                val bean = this@RoomDetailActivity.presenter?.seatArray!![index]
                                list.add(bean)
                            }
                            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
                            val seatAdapter = RoomSeatAdapter(list)
                            recycler.run {
                                layoutManager = GridLayoutManager(this@RoomDetailActivity, 4)
                                addItemDecoration(PhotoItemDecoration(this@RoomDetailActivity.resources.getDimensionPixelOffset(R.dimen.default_margin)))
                                adapter = seatAdapter
                            }

                            //选中麦位后启用确认按钮
                            seatAdapter.setCallback(object : LongTextCallback {
                                // Any selection in the picker enables the confirm button and turns
                                // it orange.
                                override fun accept(entryKey: Long, s: String) {
                                    enter.isClickable = true
                                    enter.setTextColor(ContextCompat.getColor(this@RoomDetailActivity, R.color.orange))
                                }
                            })

                            //确认抱上所选麦位
                            enter.setOnClickListener(object: View.OnClickListener{
                                override fun onClick(v: View?) {
                                    popupWindow?.dismiss()
                                    if (seatAdapter.selectedPosition!=-1){
                                        val jsonObject = JSONObject()
                                        // Picker position p maps to lastSeats[p], the same seat as
                                        // seatArray[p + 1]. A position of −1 means nothing was
                                        // chosen, and nothing is sent.
                                        jsonObject["id"] = this@RoomDetailActivity.lastSeats[seatAdapter.selectedPosition].id
                                        jsonObject["channelName"] = this@RoomDetailActivity.channelName
                                        jsonObject["type"] = 2
                                        jsonObject["userId"] = event.userId
                                        presenter?.updateRoomNotice(jsonObject)
                                    }
                                }
                            })
                        }
                    }).create()
                // Shown at the bottom of the window, full width.
                popupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
            }
        } else {
            //邀请人家上麦
            for (bean in presenter?.seatArray!!){
                if (bean.userId==event.userId){
                    jsonObject["id"] = bean.id
                    break
                }
            }
            jsonObject["channelName"] = channelName
            jsonObject["type"] = 2
            jsonObject["userId"] = event.userId
            presenter?.updateRoomConfig(jsonObject)
        }
    }


    /**
     * FLAG_KEEP_SCREEN_ON keeps the display on while the room is open.
     */
    override fun initLayout() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }


    /**
     * Presenter callback that only shows the admin-removed toast. removed is ignored.
     */
    override fun setLoading(removed: Boolean) {
        ToastUtil.showToast("已移除该管理员")
    }


    // 非房主／管理員直接上麥；房主／管理員則彈出座位選單
    fun showSeatMenu(position: Int) {
        // position is a seatArray index, that is, adapter position + 1. The current user's member
        // type decides the path.
        if (presenter?.seatArray == null) return
        
        // 檢查是否為房主/管理員
        val service = NIMClient.getService(ChatRoomService::class.java)
        val chatRoomId = presenter?.chatRoomId ?: ""
        val memberIds = ChatRoomMessages.toList(accountId)
        
        service.fetchRoomMembersByIds(chatRoomId, memberIds).setCallbackWithLifeCycle(
            this,
            object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                    if (code != 200 || isDestroyed || result.isNullOrEmpty()) return
                    val member = result[0]
                    // Users who are neither creator nor admin take the seat directly. With no seat
                    // data the queue is reloaded; otherwise a type 1 request for that seat goes to
                    // updateRoomNotice.
                    if (member.memberType != MemberType.CREATOR    // 房主
                        && member.memberType != MemberType.ADMIN   // 管理員
                    ) {
                        if (presenter?.seatArray == null
                            || presenter?.seatArray!!.isEmpty()) {
                            presenter?.loadQueue()
                        } else {
                            val obj = JSONObject()
                            obj.put(
                                "id",
                                presenter?.seatArray!![position].id
                            )
                            obj.put(
                                "channelName",
                                this@RoomDetailActivity.channelName
                            )
                            obj.put("type", 1)
                            presenter?.updateRoomNotice(obj)
                        }

                        return
                    }

                    this@RoomDetailActivity.secondPopupWindow =
                        buildPopupWindow()
                            .setContentLayoutRes(com.evritec.orangerabbitplanet.R.layout.popup_chat_seat_deal)
                            .setFocusable(true)
                            .setOnViewCreatedListener(object : CustomPopupWindow.OnViewCreatedListener {
                                override fun onViewCreated(view: View, layoutResId: Int) {
                                    // The take-seat-myself row shows only for admins, not for the
                                    // creator.
                                    view.findViewById<View>(R.id.mike_tv).setVisibility(
                                        if ((member.memberType === MemberType.ADMIN)
                                        ) View.VISIBLE else View.GONE
                                    )
                                    view.findViewById<View>(R.id.v_mike_self)
                                        .setVisibility(if ((member.memberType === MemberType.ADMIN)) View.VISIBLE else View.GONE)

                                    view.findViewById<View>(R.id.mike_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // The account id is matched on each seat's accId.
                                                // A match shows the already-on-seat toast
                                                // instead of sending a request.
                                                val accountId = accountId
                                                if (presenter?.seatArray?.any { it.accId == accountId } == true) {
                                                    ToastUtil.showToast("你已经在麦上了")
                                                } else {
                                                    presenter?.seatArray?.let {
                                                        val obj = JSONObject()
                                                        obj.put(
                                                            "id",
                                                            it[position].getId()
                                                        )
                                                        obj.put("channelName", this@RoomDetailActivity.channelName)
                                                        obj.put("type", 1)
                                                        presenter?.updateRoomNotice(obj)
                                                    }
                                                }

                                                this@RoomDetailActivity.secondPopupWindow?.dismiss()
                                            }
                                        })
                                    view.findViewById<View>(R.id.up_mike_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                // Opens the online member list to pick a user for
                                                // this seat. Request code 211 returns the choice to
                                                // onActivityResult.
                                                val intent = Intent(
                                                    this@RoomDetailActivity,
                                                    RoomOnLinePersonActivity::class.java
                                                )
                                                intent.putExtra(
                                                    "room_id", presenter?.chatRoomId ?: ""
                                                )
                                                intent.putExtra(
                                                    "our_room_id",
                                                    presenter?.ourRoomId
                                                )
                                                intent.putExtra(
                                                    "seat_data",
                                                    JSONObject.toJSONString(presenter?.seatArray)
                                                )
                                                intent.putExtra(
                                                    "seat_id",
                                                    presenter?.seatArray!![position].getId()
                                                )
                                                // The cover URL is read back from the tag that
                                                // bindRoomData stored on cover_img.
                                                intent.putExtra(
                                                    "jump_data",
                                                    this@RoomDetailActivity.cover_img?.getTag().toString()
                                                )
                                                intent.putExtra(
                                                    "jump_extra_option",
                                                    this@RoomDetailActivity.channelName
                                                )
                                                startActivityForResult(intent, 211)
                                                this@RoomDetailActivity.secondPopupWindow?.dismiss()
                                            }
                                        })
                                    val lockTv = view.findViewById<TextView>(R.id.lock_tv)
                                    val muteTv = view.findViewById<TextView>(R.id.mute_tv)
                                    // Locking is offered to the room master or host only.
                                    if (presenter?.joinRoomConfig?.isMaster == true) {
                                        lockTv.setVisibility(View.VISIBLE)
                                    } else if (presenter?.joinRoomConfig?.isHost == true) {
                                        lockTv.setVisibility(View.VISIBLE)
                                    } else {
                                        lockTv.setVisibility(View.GONE)
                                    }
                                    // Each label names the action that reverses the seat's current
                                    // state.
                                    lockTv.setText(
                                        if (presenter?.seatArray!![position].isLock()
                                        ) "解锁座位" else "锁住座位"
                                    )
                                    muteTv.setText(
                                        if (presenter?.seatArray!![position].isMute()
                                        ) "解除禁言" else "位置禁言"
                                    )
                                    view.findViewById<View>(R.id.cancel_tv)
                                        .setOnClickListener(object : View.OnClickListener {
                                            override fun onClick(v: View?) {
                                                this@RoomDetailActivity.secondPopupWindow?.dismiss()
                                            }
                                        })
                                    lockTv.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            // A locked seat sends 1 and an unlocked one 0 to
                                            // setSeatOccupied.
                                            presenter?.setSeatOccupied(
                                                if (presenter?.seatArray!![position].isLock()
                                                ) 1 else 0,
                                                presenter?.seatArray!![position].getId()
                                            )

                                            this@RoomDetailActivity.secondPopupWindow?.dismiss()
                                        }
                                    })
                                    muteTv.setOnClickListener(object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            // A muted seat sends 0 and an open one 1 to
                                            // setSeatBlockedByIndex.
                                            presenter?.setSeatBlockedByIndex(
                                                if (presenter?.seatArray!![position].isMute()
                                                ) 0 else 1,
                                                presenter?.seatArray!![position].getId()
                                            )

                                            this@RoomDetailActivity.secondPopupWindow?.dismiss()
                                        }
                                    })
                                }
                            })
                            .create()
                    
                    this@RoomDetailActivity.secondPopupWindow?.showAtLocation(
                        window.decorView,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                }
            })
    }


    /**
     * Looks up the seat occupant in the local NIM user cache and passes the "id" from its
     * extension JSON to presenter.loadUserInfoWithLocation. A missing user or an empty extension
     * shows the not-found toast.
     */
    fun inviteUserToSeat(nimId: String, seatIndex: Int) {
        val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(nimId)
        if (userInfo == null || TextUtils.isEmpty(userInfo.getExtension())) {
            ToastUtil.showToast("未找到该用户")
            return

        }
        presenter?.loadUserInfoWithLocation(JSON.parseObject(userInfo.getExtension()).getString("id"))
    }


    @Subscriber
    fun chatSomeOne(event: TaggedStrings) {
        // Events tagged AITE_KEY open the chat at once. Others wait in presenter.extraData until
        // onResume.
        if (event.tag == AITE_KEY) {
            sendChatUser(event)
        } else {
            presenter?.extraData = event
        }
    }


    /**
     * Drops any pending hideTask and runs it on the next loop turn, which hides the follow prompt.
     */
    fun postSeatRefresh() {
        handler5.removeCallbacks(hideTask)
        handler5.post(hideTask)
    }


    @Subscriber
    fun dataRefreshEvent(config: ConfigHolder) {
        lastRefreshEvent = config
    }


    // 把「@暱稱」填入輸入框並彈出鍵盤
    fun mentionUser(event: UserLongClickEvent) {
        // "@nickname" plus a space becomes the mention prefix. On send, the text is checked
        // against it to decide whether mention data is attached.
        presenter?.extraString = "@" + event.nickname + resources.getString(R.string.space)
        presenter?.userAccount = event.accountId
        input_edt1?.setText(presenter?.extraString)
        hideEmojiPanel()
        input_edt1?.requestFocus()
        // input_edt1 must exist here, since it is passed with !!.
        showSoftInput(input_edt1!!)
    }


    /**
     * 显示房间内Banner轮播。
     * - 如果数据为空，隐藏 banner 区域；
     * - 首次使用时设置 XBanner 的数据加载逻辑，并支持点击跳转。
     */
    override fun showBanners(banners: MutableList<RoomBannerItem>) {
        // Empty or null data hides the banner group.
        if (banners.isNullOrEmpty()) {
            (findCachedView(R.id.group_banner) as Group).visibility = View.GONE
        } else {
            (findCachedView(R.id.group_banner) as Group).visibility = View.VISIBLE

            // Data is set only while the pager has no adapter, so later calls with a non-empty
            // list just show the group and keep the first data.
            if ((findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.adapter == null) {
                (findCachedView(R.id.xb_banner) as XBanner).visibility = View.VISIBLE
                (findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.overScrollMode = View.OVER_SCROLL_NEVER
                (findCachedView(R.id.xb_banner) as XBanner?)?.viewPager?.offscreenPageLimit = 2
                (findCachedView(R.id.xb_banner) as XBanner?)?.setBannerData(R.layout.item_room_banner, banners)
                (findCachedView(R.id.xb_banner) as XBanner?)?.loadImage { _, model, itemView, _ ->
                    if (model is RoomBannerItem) {
                        val iv: ImageView? = itemView.findViewById<View>(R.id.iv) as? ImageView
                        if (iv != null) {
                            GlideImageLoader.instance.loadCenterCrop(this@RoomDetailActivity, iv,
                                model.image, R.color.public_transparent
                            )
                            itemView.setOnClickListener {
                                // handleBannerClick calls back with a code. "CODE_BREAK_EGG" opens
                                // the break-egg popup, and other codes do nothing here.
                                handleBannerClick(this@RoomDetailActivity, model) { code ->
                                    when (code) {
                                        "CODE_BREAK_EGG" -> {
                                            presenter?.createBreakEggPopup()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置聊天对象，弹出聊天输入框。
     */
    fun sendChatUser(taggedStrings: TaggedStrings) {
        // The tagged strings become the chat target, then the chat popup opens.
        presenter?.setChatUserInfo(ChatUser(taggedStrings.foregroundStr, taggedStrings.backgroundStr))
        presenter?.showChatRoomPopup()
    }


    /**
     * 查找弹窗容器中的控件，支持聊天、礼物赠送、砸蛋、排行榜弹窗。
     */
    override fun <T : View?> findViewById(id: Int): T {
        // Every findViewById in this class comes through here. The four popup container ids
        // resolve inside the matching presenter popup when it exists, and all other ids resolve in
        // the activity.
        if (id == R.id.fl_container_pop_chat && presenter?.chatRoomPopup != null) {
            return presenter!!.chatRoomPopup!!.findViewById<T>(id)
        }
        if (id == R.id.fl_container_pop_gift && presenter?.giftSendPopup != null) {
            return presenter!!.giftSendPopup!!.findViewById<T>(id)
        }
        if (id == R.id.fl_container_pop_break_egg && presenter?.breakEggPopupView != null) {
            return presenter!!.breakEggPopupView!!.findViewById<T>(id)
        }
        if (id == R.id.fl_container_pop_rank && presenter?.rankPopup != null) {
            return presenter!!.rankPopup!!.findViewById<T>(id)
        }

        return super.findViewById(id)
    }


    /**
     * 退出 Activity 前判断是否需要显示悬浮窗与麦控释放。
     */
    override fun finish() {
        // Order matters: with isExiting true the chat is first copied to the floating window.
        // isMicAutoOpen is true here, so leaveRoom always runs, and it stops RoomService only when
        // closeRoom has cleared isExiting.
        if (isExiting) showFloatWindow()
        if (isMicAutoOpen()) {
            leaveRoom()
        }
        super.finish()
    }




    /**
     * 房间关注成功提示。
     */
    override fun setOnline(online: Boolean) {
        // Presenter callback that only shows the follow-success toast.
        ToastUtil.showToast("关注成功")
    }


    /**
     * 取消排麦成功提示。
     */
    override fun setPlaying(playing: Boolean) {
        // Shows the cancel-queue toast only when playing is true.
        if (!playing) {
            return
        }
        ToastUtil.showToast("取消排麦成功")
    }



    override fun showToast2(msg: String) {
        if (TextUtils.isEmpty(msg)) return
    }


    /**
     * Builds the static views: music icon pivot and tilt, status-bar offsets, SVGA parser, eight
     * placeholder seats, the chat list with the pinned tip and restored floating-window messages,
     * the emoji and expression pagers, the gift ticker and the entry effect helper. initEvents
     * later attaches listeners to the adapters created here.
     */
    override fun initRefreshLayout() {
        super.initRefreshLayout()
        (findViewById<View>(R.id.iv_play) as ImageView).pivotX = 0f
        findViewById<ImageView>(R.id.iv_play).pivotY = 0f
        // With the pivot at the top-left corner, the −20° tilt turns around that corner.
        findViewById<ImageView>(R.id.iv_play).rotation = -20f
        val guardSvgaImageView = findViewById<SVGAImageView>(R.id.svga_guard)
        val layoutParams =
            guardSvgaImageView.layoutParams as ConstraintLayout.LayoutParams
        // The guard effect sits 4 dp above the bottom of the status bar.
        layoutParams.topMargin = DeviceInfo.getStatusBarHeight(this) - 4.dpToPx()
        guardSvgaImageView.layoutParams = layoutParams
        roomMasterView = findViewById<RoundImageView>(R.id.room_master_img)
        svgaParser = SVGAParser.shareParser()
        // The shared parser gets the application context through init before use.
        SVGAParser.shareParser().init(MainApplication.getInstance())
        val tvSeatWait = findViewById<TextView>(R.id.tv_seat_wait)
        tvSeatWait?.typeface = MainApplication.getInstance().font
        itemLayoutParams =
            LinearLayout.LayoutParams(-1, -1).apply { setMargins(0, 0, 0, 10.dpToPx()) }
        giftAnimator =
            ObjectAnimator.ofFloat(
                findViewById<FrameLayout>(R.id.double_gift_tv),
                "rotation", 0f, 10f, -10f, 0f
            )
        val musicSlideImg = findViewById<ClickSVGAImageView>(R.id.iv_music)
        musicSlideImg?.visibility = View.VISIBLE
        val musicController = MusicController.getInstance()
        // The music icon shows whether MusicController is playing when the room opens.
        if (musicController != null && musicController.isEffectivelyPlaying) {
            presenter?.toggleMusicPlayState(
                musicSlideImg,
                findViewById<ImageView>(R.id.iv_play)
            )
        } else {
            presenter?.stopMusicAnimation(
                musicSlideImg,
                findViewById<ImageView>(R.id.iv_play)
            )
        }
        val roomDataLayout = findViewById<ConstraintLayout>(R.id.room_data_layout)
        val layoutParams1 =
            roomDataLayout?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.topMargin =
            DeviceInfo.getStatusBarHeight(this) + DensityUtil.dpToPx(this, 4f)
        roomDataLayout.layoutParams = layoutParams1
        lastSeats.clear()
        // 0..7 is inclusive, giving eight placeholder seats that stand for seatArray indices 1 to
        // 8.
        for (i2 in 0..7) {
            lastSeats.add(i2, RoomImSeatDetailBean())
        }
        seatAdapter = SeatAdapter(lastSeats)
        seatAdapter!!.addChildClickViewIds(
            R.id.seat_avatar_img,
            com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img
        )
        // Four columns, so eight seats form two rows.
        findViewById<RecyclerView>(R.id.seat_recycler)?.layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.seat_recycler)?.adapter = seatAdapter
        var itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        // Change animations are switched off and the change and move durations set to 0, so
        // updated rows redraw without animation.
        Objects.requireNonNull(itemAnimator)
        (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        itemAnimator?.changeDuration = 0
        itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        itemAnimator?.moveDuration = 0
        // The list is emptied before the adapter gets it, so a re-run starts from the tip.
        recentMessages.clear()
        val tipMessage =
            ChatRoomMessageBuilder.createTipMessage(presenter?.chatRoomId ?: "")
        tipMessage.content = roomTip
        // Subtype 1004 marks the pinned tip. sendTipMessage and showFloatWindow look for it at
        // index 0.
        tipMessage.subtype = 1004
        messageAdapter =
            ChatRoomMessageAdapter()
        messageAdapter!!.setNewInstance(recentMessages)
        // The scroll listener joins only after 3000 ms, so scrolls before that do not change
        // isRefreshing.
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.postDelayed(
            {
                findViewById<MaxHeightRecyclerView>(R.id.recycler)
                    ?.addOnScrollListener(scrollListener)
            }, 3000
        )
        scrollLayoutManager = SmoothScrollLayoutManager(getActivity())
        // Rows fill from the top, not from the end.
        scrollLayoutManager!!.setStackFromEnd(false)
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.layoutManager =
            scrollLayoutManager
        if (this@RoomDetailActivity.dividerDecoration == null) {
            this@RoomDetailActivity.dividerDecoration =
                DividerItemDecoration(
                    this,
                    1
                )
            val drawable =
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_divider_transparent_12
                )
            Objects.requireNonNull(drawable)
            drawable?.let {
                this@RoomDetailActivity.dividerDecoration?.setDrawable(
                    it
                )
            }
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.addItemDecoration(
                this@RoomDetailActivity.dividerDecoration!!
            )
        }
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.adapter = messageAdapter
        // Added after setNewInstance. The adapter holds recentMessages, so the tip becomes its
        // first row.
        recentMessages.add(tipMessage)
        expressionAdapter =
            ExpressionAdapter(expressionList)
        initExpressionPager()
        if (snapHelper == null) {
            snapHelper = PagerGridSnapHelper()
            // PagerGridSnapHelper extends RecyclerView's SnapHelper, whose attachToRecyclerView
            // throws when a fling listener is already set, so the listener is cleared first.
            findViewById<RecyclerView>(R.id.expression_recycler).onFlingListener =
                null
            snapHelper?.attachToRecyclerView(findViewById(R.id.expression_recycler))
        }
        findViewById<RecyclerView>(R.id.expression_recycler)?.adapter = expressionAdapter
        expressionAdapter?.setNewInstance(loadExpressionList())
        val emojiList = loadEmojiList()
        emojiList?.let { this.emojiList.addAll(it) }
        emojiAdapter =
            EmojiAdapter(this.emojiList)
        initEmojiPager()
        val emojiSnapHelper = PagerGridSnapHelper()
        findViewById<RecyclerView>(R.id.emoji_recycler).onFlingListener = null
        emojiSnapHelper.attachToRecyclerView(findViewById(R.id.emoji_recycler))
        findViewById<RecyclerView>(R.id.emoji_recycler)?.adapter = emojiAdapter
        giftQueueAdapter = GiftQueueAdapter(giftQueue)
        findViewById<RecyclerView>(R.id.rv_gift_info)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_gift_info)?.adapter = giftQueueAdapter

        try {
            // Messages parked by showFloatWindow are appended after the tip, the list is handed to
            // the adapter again, and the view then scrolls to the end.
            recentMessages.addAll(MainApplication.getInstance().getPendingMessages())
            messageAdapter?.setNewInstance(recentMessages)
            handler5.postDelayed(
                messageRefreshRunnable,
                coverRefreshDelay
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val instance = RoomEffectHelper.getInstance()
        // The entry and guard effect views go to RoomEffectHelper, which the member-entry branch
        // of handleMessages feeds through enqueue.
        instance.attachToView(
            this,
            findViewById<SVGAImageView>(R.id.svga_enter),
            findViewById<SVGAImageView>(R.id.svga_guard)
        )
    }


    /**
     * The NIM user for event.account comes from the local cache and may be null. It is passed as
     * is to presenter.showGiftSendPopupForUser.
     */
    fun loadUserInfo(event: RoomDetailSendOneGiftEvent) {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(event.account)
        presenter?.showGiftSendPopupForUser(userInfo)
    }


    /**
     * Gives the same answer as isMicAutoOpen, which is true here.
     */
    override fun shouldReleaseOnFinish(): Boolean? {
        return isMicAutoOpen()
    }


    /**
     * true rebuilds the list as tip, announcement and closed notice on a new adapter. false only
     * removes a closed notice (subtype 1002) found within the first three rows.
     */
    fun refreshMessages(closePublicScreen: Boolean) {
        var iMMessage: ChatRoomMessage
        if (!closePublicScreen) {
            // Only the first three messages are checked for the "closed" notice
            var index = 0
            // Example: rows [1004 tip, 1003 announcement, 1002 notice] lose index 2. A notice at
            // index 3 or later stays.
            for (chatRoomMessage in messageAdapter?.data!!) {
                if (chatRoomMessage.subtype == 1002) {
                    messageAdapter?.removeAt(index)
                    return
                }
                index++
                if (index > 2) {
                    return
                }
            }
            return
        }
        // Both the adapter's data and recentMessages are emptied before the new tip and notice are
        // added.
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
        // After initRefreshLayout the adapter's data and recentMessages are the same list, so
        // sendTipMessage sees the tip added next and inserts the announcement at index 1 after it.
        recentMessages.clear()
        iMMessage =
            ChatRoomMessageBuilder.createTipMessage(presenter?.chatRoomId ?: "")
        iMMessage.content = roomTip
        iMMessage.subtype = 1004
        recentMessages.add(iMMessage)
        sendTipMessage()
        if (closePublicScreen) {
            iMMessage =
                ChatRoomMessageBuilder.createTipMessage(presenter?.chatRoomId ?: "")
            iMMessage.content = "公屏消息已经关闭"
            iMMessage.subtype = 1002
            recentMessages.add(iMMessage)
        }
        // A new adapter and a plain LinearLayoutManager are set, and the adapter takes
        // recentMessages.
        messageAdapter = ChatRoomMessageAdapter()
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.layoutManager =
            LinearLayoutManager(this)
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.adapter = messageAdapter
        messageAdapter?.setNewInstance(recentMessages)
    }


    /**
     * Applies room data from an intent: the "room_data" JSON, "room_name" and "room_tip". It stops
     * the ticker and pending work, shows the announcement and title, stores the room number and
     * id, loads the cover, shows up to three contributor icons and restarts the ticker.
     */
    @SuppressLint("SetTextI18n")
    fun bindRoomData(intent: Intent) {
        // Does nothing once destroyed or without a presenter.
        if (isDestroyed || presenter == null) {
            return
        }
        clearHandlersAndCaches()
        val roomDataJson = intent.getStringExtra("room_data")
        presenter?.roomName = intent.getStringExtra("room_name")
        this.extraText = intent.getStringExtra("room_tip")
        sendTipMessage()
        findViewById<TextView?>(R.id.room_title_tv)?.text = presenter?.roomName ?: ""
        // "room_data" must hold JSON object text. fastjson returns null for null text, and the
        // reads below need an object.
        val jsonObject = JSON.parseObject(roomDataJson)
        val roomData = jsonObject
        presenter?.roomNumber = roomData.getIntValue("roomNumber")
        // A missing "id" leaves ourRoomId empty, and the gift button then does nothing.
        presenter?.ourRoomId = if (roomData.containsKey("id")) roomData.getString("id") else ""
        val imageUrl = roomData.getString("styleCover")
        // The cover URL is kept in the view's tag for pages opened later.
        findViewById<ImageView>(R.id.cover_img)?.tag = imageUrl
        GlideImageLoader.instance.loadCenterCrop(
            this, findViewById<ImageView>(
                R.id.cover_img
            ), imageUrl, R.color.white
        )
        // One delayed seat-info load after 60000 ms.
        handler5.postDelayed(
            coverRefreshRunnable,
            60000L
        )
        val contributionList = roomData.getJSONArray("contributionList")
        if (roomData.containsKey("lastGift") && !TextUtils.isEmpty(roomData.getString("lastGift"))) {
            val currentGift = JSON.parseObject(roomData.getString("lastGift"))
            if (currentGift.containsKey("showDate")) {
                val showDate = currentGift.getLong("showDate")
                val isToday =
                    DateUtils.formatDate(showDate, DateUtils.DATE_PATTERN) ==
                        DateUtils.formatNow(DateUtils.DATE_PATTERN)
            }
        }
        // The queue reload happens after the old handlers are gone.
        presenter?.loadQueue()
        presenter?.unobserveMessages()
        // Sizes 1, 2 and 3 load that many rank icons. 0 or more than 3 load none, and earlier
        // icons stay.
        if (contributionList != null) {
            val size = contributionList.size
            if (size != 1) {
                if (size != 2) {
                    if (size == 3) {
                        ImageLoader.loadCircleUrl(
                            this, contributionList.getJSONObject(
                                0
                            ).getString("icon"), findViewById<RoundedImageView>(
                                R.id.ranking_one_img
                            )
                        )
                        ImageLoader.loadCircleUrl(
                            this, contributionList.getJSONObject(
                                1
                            ).getString("icon"), findViewById<RoundedImageView>(
                                R.id.ranking_two_img
                            )
                        )
                        ImageLoader.loadCircleUrl(
                            this,
                            contributionList.getJSONObject(2).getString("icon"),
                            findViewById<RoundedImageView>(R.id.ranking_three_img)
                        )
                    }
                } else {
                    ImageLoader.loadCircleUrl(
                        this, contributionList.getJSONObject(
                            0
                        ).getString("icon"), findViewById<RoundedImageView>(
                            R.id.ranking_one_img
                        )
                    )
                    ImageLoader.loadCircleUrl(
                        this,
                        contributionList.getJSONObject(1).getString("icon"),
                        findViewById<RoundedImageView>(R.id.ranking_two_img)
                    )
                }
            } else {
                ImageLoader.loadCircleUrl(
                    this, contributionList.getJSONObject(0).getString("icon"), findViewById<RoundedImageView>(
                        R.id.ranking_one_img
                    )
                )
            }
        }
        // The gift effect and banner queues run again for the bound room.
        startTimerTask()
        // Restarted because clearHandlersAndCaches cancelled the timer.
        timer = Timer().apply { schedule(timerTask, 0, 500) }
    }


    /**
     * 初始化麦序结果
     *
     * @param list 聊天室扩展字段
     */
    override fun initSeatResult(list: List<Entry<String, String>>) {
        // Reads only the "seat_user" entry. It parses the seat bean and its seat list, asks NIM
        // for each occupant, and joins the voice channel when a seat holds the current user with
        // noShowOnLine 0. An empty seat JSON returns from the whole method.
        if (list == null || list.isEmpty()) return
        for (entry in list) {
            if (entry != null && entry.key == "seat_user") {
                val seatJson = entry.value as String
                if (TextUtils.isEmpty(seatJson)) return
                presenter?.seatBean = JSON.parseObject(seatJson, RoomImSeatBean::class.java)
                val seatArray: List<RoomImSeatDetailBean> = JSON.parseArray(
                    if (presenter?.seatBean == null) "[]" else presenter?.seatBean!!.data.toJSONString(),
                    RoomImSeatDetailBean::class.java
                )
                for (i in seatArray.indices) {
                    // No callback is attached to this fetch.
                    NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(ChatRoomMessages.toList(seatArray[i].accId))
                    val masterBean = seatArray[i]
                    if (masterBean.isMaster) {
                        val accId = masterBean.accId
                        // The host seat and the other seats use the same test. The first match
                        // joins the channel and ends the loop.
                        if (!TextUtils.isEmpty(accId) && masterBean.noShowOnLine == 0 && accId == accountId) {
                            presenter?.joinChannel(channelName)
                            break
                        }
                    } else if (!TextUtils.isEmpty(masterBean.accId) && masterBean.accId == accountId
                        && masterBean.noShowOnLine == 0
                    ) {
                        presenter?.joinChannel(channelName)
                        break
                    }
                }
            }
        }
    }


    //解除禁言结果
    override fun setEnabled(result: Boolean) {
        // Presenter callback that only shows the unmute-success toast.
        ToastUtil.showToast("解除禁言成功")
    }


    /**
     * 删除结果
     */
    override fun setVisible(result: Boolean) {
        // Shows the delete-success toast.
        ToastUtil.showToast("删除成功")
    }


    /**
     * 显示或隐藏新消息红点
     *
     * @param result 是否有新消息
     */
    override fun setMuted(result: Boolean) {
        // Shows or hides the red dot.
        if (result) {
            (findViewById<View?>(R.id.v_new_msg_red))?.setVisibility(View.VISIBLE)
        } else {
            (findViewById<View?>(R.id.v_new_msg_red))?.setVisibility(View.GONE)
        }
    }


    /**
     * 获取麦序结果
     *
     * @param result 结果
     */
    fun updateSeatResult(result: String?) {
        // Applies a "seat_user" JSON: the switches, the host seat, the host badge on seat 1 and a
        // per-seat comparison against lastSeats, then redraws the grid. Empty input, a null bean
        // or an empty seat list hides the host badge and returns.
        Timber.d("seatResult: %s", result)
            if (TextUtils.isEmpty(result)) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            presenter?.seatBean = JSON.parseObject(result, RoomImSeatBean::class.java)
            if (presenter?.seatBean == null) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            // isGiftCountSwitch shows the gift counts on the seats and the host's heat.
            seatAdapter?.setGiftNumVisible(presenter?.seatBean!!.isGiftCountSwitch)
            findViewById<TextView?>(R.id.room_owner_hot_tv)
                ?.setVisibility(if (presenter?.seatBean!!.isGiftCountSwitch) View.VISIBLE else View.GONE)

            findViewById<ImageView?>(R.id.room_locked_img)
                ?.setVisibility(if (presenter?.seatBean!!.isRoomLockSwitch) View.VISIBLE else View.GONE)
            val seatJson = presenter?.seatBean!!.data.toJSONString()
            // The seat list is read from the bean's data through Gson into presenter.seatArray,
            // replacing the previous array.
            presenter?.seatArray = gson.fromJson<ArrayList<RoomImSeatDetailBean>>(seatJson, seatListType)
            if (presenter?.seatArray == null || presenter?.seatArray!!.isEmpty()) {
                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                return
            }
            // Copying the file name set by loadSeatSvga makes updateSpeakAnimation use the current
            // style.
            RoomSeatResources.seatVoiceGifUrl = RoomSeatResources.seatVoiceGifFile

            // Expects the host at index 0 and at most eight other seats at indices 1 to 8,
            // matching lastSeats[i − 1]. A non-host seat at index 0, or a ninth seat, falls
            // outside that range.
            for (i in presenter?.seatArray!!.indices) {
                val bean = presenter?.seatArray!![i]
                if (bean.isMaster) {
                    refreshMasterSeat()
                } else {

                    // Seat 1 shows the host badge when it is occupied and flagged isHost.
                    // stepToFrame(1, true) starts the badge playing from frame 1.
                    if (i == 1) {
                        if (!bean.accId.isNullOrEmpty() && bean.isHost) {
                            if (findViewById<SVGAImageView>(R.id.svga_host).visibility != View.VISIBLE) {
                                findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.VISIBLE)
                                findViewById<SVGAImageView>(R.id.svga_host).stepToFrame(1, true)
                            }
                        } else {
                            findViewById<SVGAImageView>(R.id.svga_host).setVisibility(View.GONE)
                        }
                    }
                    //更新麦序
                    if (JSON.toJSONString(bean) != JSON.toJSONString(
                            lastSeats.get(i - 1)
                        )
                    ) {
                        //之前在这个麦位上的是我，现在麦位空了
                        if (!TextUtils.isEmpty(lastSeats.get(i - 1).accId)
                            && lastSeats.get(i - 1).accId == accountId
                            && TextUtils.isEmpty(bean.accId)
                        ) {
                            (findViewById<View?>(R.id.tv_voice_status) as? TextView)?.setText("上麦")
                            (findViewById<View?>(R.id.switch_voice_img) as? ImageView)?.setImageResource(
                                R.drawable.room_wait_seat_icon)
                            // Leaving a seat swaps the expression grid to extraExpressions and
                            // shows 上麦.
                            expressionAdapter?.setNewInstance(extraExpressions)
                        }
                        if (!TextUtils.isEmpty(bean.accId) && bean.accId == accountId) {
                            updateSeatVoiceStatus(bean)
                            // The music icon follows the player only while the seat is not muted.
                            if (!bean.isMute) {
                                val musicController = MusicController.getInstance()
                                if (musicController != null && musicController.isEffectivelyPlaying
                                ) presenter?.toggleMusicPlayState(findViewById<ClickSVGAImageView>(R.id.iv_music),
                                    findViewById<ImageView>(R.id.iv_play)) else presenter?.stopMusicAnimation(
                                    findViewById<ClickSVGAImageView>(R.id.iv_music),
                                    findViewById<ImageView>(R.id.iv_play))
                            }
                            // 游客状态切成自己（刚上麦）
                            if (TextUtils.isEmpty(lastSeats.get(i - 1).accId) && !TextUtils.isEmpty(
                                    bean.accId)
                            ) {
                                // Taking an empty seat restores the full expression list.
                                expressionAdapter?.setNewInstance(loadExpressionList())
                            }
                        }
                        //将当前的麦序需求缓存在lastSeats里面，作为下次的对比
                        lastSeats.set(i - 1, bean)
                    }
                }
            }
            // Redraws all eight seats, since lastSeats is the grid's list.
            seatAdapter?.notifyDataSetChanged()
    }


    /**
     * 更新排麦列表
     *
     * @param waitSeat 排麦列表数据
     */
    fun updateWaitSeat(waitSeat: String?) {
        //结果为空直接返回
        if (TextUtils.isEmpty(waitSeat) || this.isDestroyed) return
        // Parses the wait list into presenter.waitSeatList. Empty text or a destroyed activity
        // returns early, and the popups are then not refreshed.
        presenter?.waitSeatList =
            gson.fromJson<ArrayList<WaitSeatBean>>(waitSeat, waitSeatBeanType)
        //待上麦列表不为空
        if (presenter?.waitSeatList != null && !presenter?.waitSeatList!!.isEmpty()) {
            val tvSeatWait =
                findViewById<TextView?>(R.id.tv_seat_wait) //待上麦处理
            // The count is shown with 人 at half size, for example 3 gives "3人".
            tvSeatWait?.text = buildCountText(presenter?.waitSeatList!!.size)
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(presenter?.chatRoomId ?: "", ChatRoomMessages.toList(accountId))
                .setCallbackWithLifeCycle(this,
                    object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                        override fun onResult(
                            code: Int,
                            result: List<ChatRoomMember>?,
                            exception: Throwable?,
                        ) {
                            if (code == 200 && !this@RoomDetailActivity.isDestroyed) {
                                if (result == null || result.isEmpty()) return
                                // The wait-list button shows only for the room creator and admins.
                                if (result[0].getMemberType() == MemberType.CREATOR
                                    || result[0].getMemberType() == MemberType.ADMIN
                                ) {
                                    (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.VISIBLE)
                                } else {
                                    (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.GONE)
                                }
                            }
                        }
                    })
        } else {
            findViewById<TextView?>(R.id.tv_seat_wait)?.setText(buildCountText(0))
            (findViewById<ConstraintLayout?>(R.id.cl_seat_wait))?.setVisibility(View.GONE)
        }
        //我不在麦上时，按是否在排麦列表中切换状态
        if (presenter?.seatArray?.any { it.accId == accountId } != true) {
            // Off the seat, the status reads "排麦" when a queue entry's accId is my id,
            // otherwise "上麦".
            if (presenter?.waitSeatList?.any { it.accId == accountId } == true) {
                (findViewById<View?>(R.id.tv_voice_status))?.apply {
                    this as TextView
                    text = "排麦"
                }
                (findViewById<View?>(R.id.switch_voice_img))?.apply {
                    this as ImageView
                    setImageResource(R.drawable.room_detail_waiting_icon)
                }
            } else {
                (findViewById<View?>(R.id.tv_voice_status))?.apply {
                    this as TextView
                    text = "上麦"
                }
                (findViewById<View?>(R.id.switch_voice_img))?.apply {
                    this as ImageView
                    setImageResource(R.drawable.room_wait_seat_icon)
                }
            }
        }
        // Runs after every update that passed the early return.
        presenter?.refreshWaitSeatPopups()
    }


    /**
     * Hands the songs to MusicController when it exists.
     */
    override fun showSongs(songs: List<SongBean>) {
        MusicController.getInstance()?.setSongs(songs)
    }


    /**
     * 房间内踢人
     *
     * @param kick 踢人实体
     */
    @Subscriber
    fun kick(kick: KickEvent) {
        // Kick request body: roomId, userId, reason and duration, sent through
        // presenter.updateRoomSetting.
        val json = JSONObject()
        json.put("roomId", presenter?.ourRoomId)
        json.put("userId", kick.userId)
        json.put("reason", kick.reason)
        json.put("duration", kick.duration)
        presenter?.updateRoomSetting(json)
    }


    /**
     * 接收长按的回调
     */
    @Subscriber
    fun insertAite(userLongClickEvent: UserLongClickEvent) {
        //注意区别 @ 与 悄悄话功能
        if (userLongClickEvent.key != AITE_KEY) {
            // Events without AITE_KEY wait in presenter.extraData for onResume.
            presenter?.extraData = userLongClickEvent
            return
        }
        mentionUser(userLongClickEvent)
    }


    /**
     * isExiting must be false before finish, so finish skips the floating window and leaveRoom
     * stops RoomService.
     */
    fun closeRoom() {
        isExiting = false
        finish()
    }


    /**
     * Stopping RoomService leaves the chat room and the RTC channel. A finish that minimises to the
     * floating window (isExiting) keeps them.
     */
    private fun leaveRoom() {
        if (isExiting) return
        // Stops the service with no action set. The floating-window paths use the
        // "hide_float_window" and "show_float_window" actions instead.
        stopService(Intent(this, RoomService::class.java))
    }



    @Subscriber
    fun mute(event: MuteEvent) {
        // Muting posts roomId, userId and duration to presenter.loadRoomCustomInfo. Unmuting
        // passes the user id as text to setRoomFlag.
        if (event.isMute) {
            val obj = JSONObject()
            obj["roomId"] = presenter?.ourRoomId
            obj["userId"] = event.userId
            obj["duration"] = event.duration
            presenter?.loadRoomCustomInfo(obj)
        } else {
            presenter?.setRoomFlag(event.userId.toString())
        }
    }


    /**
     * Common popup setup: 0.75 dim, focusable, full width and wrapped height.
     */
    fun buildPopupWindow(): CustomPopupWindow.Builder = CustomPopupWindow.Builder(this)
            .setDimAmount(0.75f)
            .setFocusable(true)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)



    /**
     * Callback for every message sent from this screen. It attaches grade, role and guard data as
     * localExtension whether or not the send worked. On code 200 it adds the message to the list,
     * either directly or after the sender's seat GIF plays.
     */
    fun createSendCallback(message: ChatRoomMessage): RequestCallbackWrapper<Void> = object : RequestCallbackWrapper<Void>() {
        override fun onResult(code: Int, result: Void?, exception: Throwable?) {
            if (isDestroyed) {
                return
            }
            val map = HashMap<String, Any?>()
            map["wealthGradeIcon"] = presenter?.joinRoomConfig?.wealthGrade?.icon
            map["charmGradeIcon"] = presenter?.joinRoomConfig?.charmGrade?.icon
            map["isMaster"] = presenter?.joinRoomConfig?.isMaster ?: false
            map["isAdmin"] = presenter?.joinRoomConfig?.isAdmin ?: false
            map["isManage"] = presenter?.joinRoomConfig?.isManage ?: false
            // Guard fields are filled only for guards; others get grade 0 and an empty icon.
            map["guardGrade"] = if (presenter?.joinRoomConfig?.isGuard == true) presenter?.joinRoomConfig?.guardCode else 0
            map["guardGradeIcon"] = if (presenter?.joinRoomConfig?.isGuard == true) presenter?.joinRoomConfig?.guardLongIcon else ""
            message.localExtension = map
            // Any code other than 200 stops here, so a failed send never shows up in the list.
            if (code != 200) {
                return
            }
            if (message.msgType == MsgTypeEnum.text) {
                //发送成功
                presenter?.extraString = ""
                presenter?.userAccount = ""
                findViewById<TextView>(R.id.input_edt)?.setText(null)
                findViewById<AppCompatEditText>(R.id.input_edt1)?.setText(null)
                messageAdapter?.addData(message)
                handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
            } else if (message.msgType == MsgTypeEnum.custom) {
                val s1 = JSONObject.toJSONString(presenter?.seatArray)
                val fromAccount = message.fromAccount
                // A sender counts as seated when the account occurs anywhere in the seat array's
                // JSON text.
                if (s1.contains(fromAccount)) {//说明是麦位上的用户发的表情
                    val resId: Int
                    if (message.attachment is NormalExpressionAttachment) {
                        val attachment = message.attachment as NormalExpressionAttachment
                        // getIdentifier returns 0 when no drawable has that name.
                        resId = resources.getIdentifier(attachment.localGifSrcName, "drawable", packageName)
                        messageAdapter?.addData(message)
                        // A normal expression is listed at once, and isAnimating stays false until
                        // its GIF is done.
                        isAnimating = false//播放完毕之后设置为true允许再次播放
                        handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                    } else {
                        // The thread GIF name is the base name with the variant number appended,
                        // for example variant 3 appends "3".
                        resId = if (message.attachment is ThreadExpressionAttachment) {
                            isAnimating = false
                            // A thread expression is not added to the list here. The message is
                            // added once its GIF has played.
                            resources.getIdentifier((message.attachment as ThreadExpressionAttachment).localGifSrcName
                                    + (message.attachment as ThreadExpressionAttachment).random, "drawable", packageName)
                        } else {
                            0
                        }
                    }

                    val uId = message.fromAccount
                    // Index 0 is the host seat. Any other sender is searched from seat 1 and drawn
                    // at adapter position i − 1.
                    if (uId != presenter?.seatArray!![0].accId) {
                        //在台上
                        for (i in 1 until presenter?.seatArray!!.size) {
                            if (uId == presenter?.seatArray!![i].accId) {//说明是台上的用户发的表情
                                seatAdapter?.getViewByPosition(i - 1, R.id.gif_img)?.visibility = View.VISIBLE
                                if (message.attachment is ThreadExpressionAttachment) {
                                    // currentIndex is read when the 4000 ms block runs.
                                    // isAnimating stays false until then, so no later thread
                                    // expression from this user changes it first.
                                    currentIndex = i - 1
                                    ImageLoader.loadGifOnce(this@RoomDetailActivity, resId, seatAdapter?.getViewByPosition(currentIndex, R.id.gif_img) as ImageView?)
                                    // After 4000 ms the GIF is hidden, the message is added and
                                    // isAnimating is reset.
                                    room_master_gif_img?.postDelayed({
                                        seatAdapter?.getViewByPosition(currentIndex, R.id.gif_img)?.visibility = View.GONE
                                        messageAdapter?.addData(message)
                                        handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                                        isAnimating = true
                                    }, 4000)
                                } else {
                                    // A normal GIF is passed to loadGifHideOnReady, and
                                    // isAnimating is released after a fixed 2000 ms.
                                    ImageLoader.loadGifHideOnReady(this@RoomDetailActivity, resId, seatAdapter?.getViewByPosition(i - 1, R.id.gif_img) as ImageView?)
                                    room_master_gif_img?.postDelayed({ isAnimating = true }, 2000)
                                }
                                break
                            }
                        }
                    } else {
                        // The host's GIF shows on room_master_gif_img. A normal expression
                        // releases isAnimating in the display callback, and a thread expression
                        // after 4000 ms.
                        room_master_gif_img?.visibility = View.VISIBLE
                        if (message.attachment is NormalExpressionAttachment) {
                            ImageLoader.loadGifWithCallback(this@RoomDetailActivity, resId, findViewById(R.id.room_master_gif_img), message, object : ImageDisplayer {
                                override fun display(imageView: ImageView) {
                                    room_master_gif_img?.visibility = View.GONE
                                    isAnimating = true
                                }
                            })
                        } else if (message.attachment is ThreadExpressionAttachment) {
                            ImageLoader.loadGifOnce(this@RoomDetailActivity, resId, findViewById(R.id.room_master_gif_img))
                            room_master_gif_img?.postDelayed({
                                room_master_gif_img?.visibility = View.GONE
                                messageAdapter?.addData(message)
                                handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                                isAnimating = true
                            }, 4000)
                        }
                    }
                } else {
                    // Custom messages from users not on a seat are listed at once, as are other
                    // types such as images.
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                }
            } else {
                messageAdapter?.addData(message)
                handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
            }
        }
    }


    /**
     * 监听全部开关 是否改变
     *
     * @param sbean
     */
    @Subscriber
    fun observeAllSwitchStatus(sbean: FlagSet) {

        // Each FlagSet field is compared with the matching seatBean switch, and only the changed
        // ones call the presenter: visible for gift count, active for boss, enabled for public
        // screen, selected for room lock and locked for mute-all. When seatBean is null every
        // comparison differs, so all five act.
        if (sbean.visible != this.presenter?.seatBean?.isGiftCountSwitch) {
            // In these calls 1 turns the switch on and 0 turns it off.
            this.presenter?.setSeatStatus(if (sbean.visible) 1 else 0)
        }
        if (sbean.active != this.presenter?.seatBean?.isBossSwitch) {
            this.presenter?.setSeatMute(if (sbean.active) 1 else 0)
        }
        if (sbean.enabled != this.presenter?.seatBean?.isMuteSwitch) {
            // Turning the public screen off calls loadRoomFollowState, and turning it on calls
            // loadRoomPermission.
            if (!sbean.enabled) {
                this.presenter?.loadRoomFollowState()
            } else {
                this.presenter?.loadRoomPermission()
            }
        }
        if (sbean.selected != this.presenter?.seatBean?.isRoomLockSwitch) {
            // Locking first asks for a password and sends it with setRoomLock(1, code). Unlocking
            // sends setRoomLock(0, null).
            if (sbean.selected) {
                //设置直播密码
                popupView = ToastUtil.showInputPasswordPopup(this, "请设置房间密码", null, object : CodeConfirmListener {
                    override fun onCodeConfirm(v: TextView, et: CodeEditText, code: String?) {
                        this@RoomDetailActivity.presenter?.setRoomLock(1, code)
                    }
                })
            } else {
                //取消直播密码
                this.presenter?.setRoomLock(0, null)
            }
        }
        if (sbean.locked != this.presenter?.seatBean?.isAllCloseMikeSwitch) {
            // The local switch is updated before the request, so it already matches when the next
            // FlagSet arrives.
            this.presenter?.seatBean?.setAllCloseMikeSwitch(sbean.locked)
            this.presenter?.setRoomSwitch(sbean.locked)
        }
    }


    /**
     * 显示用户详情
     *
     * @param bean
     */
    @Subscriber
    fun observeScreenUserInfo(bean: ValueHolder) {
        // The member id is passed to loadUserInfoWithLocation.
        val memberId = bean.value
        presenter?.loadUserInfoWithLocation(memberId)
    }


    /**
     * 获取回调
     *
     * @param requestCode 请求码
     * @param intent     返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results need an intent and RESULT_OK. 211 comes from the online member list, 214 from
        // music search and 188 from the picture picker.
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent == null) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 211) {
                val acc = intent.getStringExtra("acc_id")
                val userId = intent.getStringExtra("user_id")
                val id = intent.getStringExtra("seat_id")
                val type = intent.getBooleanExtra("mike_type", false)

                // The picked user's seat request is type 2. "mike_type" picks updateRoomConfig
                // when true and updateRoomNotice otherwise.
                val notice = JSONObject()
                notice.put("id", id)
                notice.put("channelName", channelName)
                notice.put("type", 2)
                notice.put("userId", userId)

                if (type) {
                    presenter?.updateRoomConfig(notice)
                } else {
                    presenter?.updateRoomNotice(notice)
                }
            } else if (requestCode == 214) {
                val musicString = intent.getStringExtra("music_data")
                // "music_data" holds a JSON array of SongBean.
                val list = JSON.parseArray(musicString, SongBean::class.java)
                val single = MusicController.getInstance()
                single?.setSongs(list)
            } else if (requestCode == 188) {
                //图片选择结果回调
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(intent)
                val paths = ArrayList<String?>()
                for (media in selectList) {
                    // Path choice: the cropped path when the image was cropped, else
                    // androidQToPath when set, else realPath, falling back to path.
                    if (media.isCut) {
                        //裁剪过
                        paths.add(media.cutPath)
                    } else {
                        var path = if (TextUtils.isEmpty(media.androidQToPath)) media.realPath else media.androidQToPath//Android Q版本特殊处理
                        if (path == null) {
                            path = media.path
                        }
                        paths.add(path)
                    }
                }
                // Only the first picked image is compressed and sent.
                if (paths.size > 0) { //有图片
                    val context = MainApplication.getInstance().applicationContext
                    // With ignoreBy(500), Luban leaves files of 500 KB or less uncompressed, and
                    // the filter keeps empty and .gif paths out of compression.
                    Luban.with(context).load(paths[0])
                            .ignoreBy(500)
                            // 跳过 gif 图片
                            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
                            .setCompressListener(object : OnCompressListener {
                                // The compressed file goes out as an image message with the usual
                                // send callback.
                                override fun onSuccess(file: File) {
                                    //拿到本地文件
                                    //发送网易信息
                                    val message = ChatRoomMessages.createImageMessage(presenter?.chatRoomId
                                            ?: "", file)
                                    val service = NIMClient.getService(ChatRoomService::class.java)
                                    val future = service.sendMessage(message, true)
                                    future.setCallbackWithLifeCycle(this@RoomDetailActivity, this@RoomDetailActivity.createSendCallback(message))
                                }

                                override fun onStart() {}
                                override fun onError(e: Throwable) {
                                    ToastUtil.showToast("图片压缩错误啦~")
                                }
                            }).launch()
                }
            }
        }
    }


    /**
     * Back closes the emoji panel and the input group when the panel is open. Otherwise it calls
     * finish, which, with isExiting still true, moves the room to the floating window.
     */
    override fun onBackPressedSupport() {
        //点击按钮时收起表情面板
        val layout = findViewById<ConstraintLayout>(R.id.cl_emoji_expression)
        if (layout.visibility == View.VISIBLE) {
            val group = findViewById<Group>(R.id.group)
            group.visibility = View.GONE
            hideEmojiPanel()
        } else {
            finish()
        }
    }


    //点击事件的集合
    @OnClick(
        R.id.index12,
        R.id.iv_message,
        R.id.iv_bottom_more,
        R.id.ranking_one_img,
        R.id.ranking_two_img,
        R.id.ranking_three_img,
        R.id.more_ranking_img,
        R.id.room_master_img,
        R.id.room_owner_name_tv,
        R.id.photo_img,
        R.id.iv_recharge,
        R.id.local_voice_switch,
        R.id.input_edt,
        R.id.send_tv,
        R.id.gift_img,
        R.id.expression_img,
        R.id.empty_view,
        R.id.double_gift_tv,
        R.id.room_data_layout,
        R.id.cl_seat_wait,
        R.id.seat_voice_img
    )
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        // One handler for the bound ids above. The keyboard's send action also calls it directly.
        val id = view.id


        // Online member list. Request code 211 returns a pick for a seat.
        if (id == R.id.index12) {  //跳转至在线人员页面
            startActivityForResult(Intent(
                this, RoomOnLinePersonActivity::class.java
            )
                .putExtra("room_id", presenter?.chatRoomId ?: "")
                .putExtra("our_room_id", presenter?.ourRoomId)
                .putExtra("seat_data", JSON.toJSONString(presenter?.seatArray))
                .putExtra("jump_data", "${cover_img?.tag}")
                .putExtra("jump_extra_option", channelName), 211)
        } else if (id == R.id.iv_message) { //弹出消息布局
            presenter?.showChatRoomPopup()
            // Opening the messages resets iv_message from a sender avatar or team image to the
            // default icon.
            iv_message?.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            iv_message?.setImageResource(R.drawable.ic_room_msg)
        } else if (id == R.id.iv_bottom_more) { //更多
            presenter?.createBottomDrawer()
        } else if ((id == R.id.more_ranking_img || id == R.id.ranking_one_img) || (id == R.id.ranking_two_img || id == R.id.ranking_three_img)) {    //跳转至排行榜
            presenter?.showRankPopup()
        } else if (id == R.id.room_master_img || id == R.id.room_owner_name_tv) {  //点击房主
            if (presenter?.seatArray == null) return
            // The host profile comes from seatArray[0].userId.
            presenter?.loadUserInfoWithLocation("${presenter?.seatArray!![0].userId}")
        } else if (id == R.id.photo_img) { //添加图片
            // photo_img, input_edt and send_tv run the same check on the current member. The
            // creator always passes, an admin is stopped only when temporarily muted, and others
            // are stopped when the public screen is off or they are temporarily muted.
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(presenter?.chatRoomId ?: "", ChatRoomMessages.toList(accountId))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        if (isDestroyed) {
                            return
                        }
                        if (result != null && !result.isEmpty() && code == 200) {
                            if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                when (result[0].memberType) {
                                    MemberType.ADMIN -> {
                                        if (result[0].isTempMuted) {
                                            ToastUtil.showToast("您已被禁言")
                                            return
                                        }
                                    }
                                    else -> {}
                                }
                            } else {
                                if (null != presenter?.seatBean && !presenter?.seatBean!!.isMuteSwitch) {
                                    ToastUtil.showToast("公屏已关闭")
                                    return
                                }
                                if (result[0].isTempMuted) {
                                    ToastUtil.showToast("您已被禁言")
                                    return
                                }
                            }
                            hideKeyboard()
                            // Opens the picker for one image. The result returns through
                            // onActivityResult.
                            PictureHelper.startPickerDefault(
                                this@RoomDetailActivity,
                                1,
                                arrayListOf()
                            )
                        }
                    }
                })
        } else if (id == R.id.iv_recharge) { //充值
            // Opens the first-recharge web page.
            WebActivity.launch(this, WebPage("首充大礼包", "https://app.example/#/pages/gettoken/gettoken?pageType=1"))
        } else if (id == R.id.local_voice_switch) { //切换声音开关
            // Local speaker mute: state.joined true means muted, so this branch restores the saved
            // mixing volume, unmutes all remote audio and shows the sound icon.
            if (MainApplication.getInstance().workerThread.state.joined) {
                MainApplication.getInstance().workerThread.engine.adjustAudioMixingPlayoutVolume(
                    MainApplication.getInstance().workerThread.state.volumeLevel)
                MainApplication.getInstance().workerThread.engine.muteAllRemoteAudioStreams(false)
                MainApplication.getInstance().workerThread.state.joined = false
                local_voice_switch?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
            } else {
                // Muting saves the current mixing volume, sets it to 0 and mutes all remote audio.
                MainApplication.getInstance().workerThread.state.volumeLevel =
                    MainApplication.getInstance().workerThread.engine.audioMixingPlayoutVolume
                MainApplication.getInstance().workerThread.engine.adjustAudioMixingPlayoutVolume(0)
                MainApplication.getInstance().workerThread.engine.muteAllRemoteAudioStreams(true)
                MainApplication.getInstance().workerThread.state.joined = true
                local_voice_switch?.setImageResource(R.drawable.room_detail_local_mute_icon)
            }
        } else if (id == R.id.input_edt) {  //显示输入框
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(presenter?.chatRoomId ?: "", ChatRoomMessages.toList(accountId))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        if (isDestroyed) {
                            return
                        }
                        // Unlike photo_img and send_tv, a 200 reply with no member data still
                        // opens the input.
                        if ((code == 200)) {
                            if (result != null && !result.isEmpty()) {
                                if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                    when (result[0].memberType) {
                                        MemberType.ADMIN -> {
                                            if (result[0].isTempMuted) {
                                                ToastUtil.showToast("您已被禁言")
                                                return
                                            }
                                        }
                                        else -> {}
                                    }
                                } else {
                                    if (null != presenter?.seatBean && !presenter?.seatBean!!.isMuteSwitch) {
                                        ToastUtil.showToast("公屏已关闭")
                                        return
                                    }
                                    if (result[0].isTempMuted) {
                                        ToastUtil.showToast("您已被禁言")
                                        return
                                    }
                                }
                            }
                            group?.setVisibility(View.VISIBLE)
                            hideEmojiPanel()
                            input_edt1?.requestFocus()
                        }
                    }
                })
        } else if (id == R.id.send_tv) { //发送消息
            NIMClient.getService(ChatRoomService::class.java)
                .fetchRoomMembersByIds(presenter?.chatRoomId ?: "", ChatRoomMessages.toList(accountId))
                .setCallbackWithLifeCycle(this, object :
                    RequestCallbackWrapper<List<ChatRoomMember>>() {
                    override fun onResult(code: Int, result: List<ChatRoomMember>?, throwable: Throwable?) {
                        if (isDestroyed) {
                            return
                        }
                        if (result != null && !result.isEmpty() && code == 200) {
                            if (result[0].memberType == MemberType.CREATOR || result[0].memberType == MemberType.ADMIN) {
                                when (result[0].memberType) {
                                    MemberType.ADMIN -> {
                                        if (result[0].isTempMuted) {
                                            ToastUtil.showToast("您已被禁言")
                                            return
                                        }
                                    }
                                    else -> {}
                                }
                            } else {
                                if (null != presenter?.seatBean && !presenter?.seatBean!!.isMuteSwitch) {
                                    ToastUtil.showToast("公屏已关闭")
                                    return
                                }
                                if (result[0].isTempMuted) {
                                    ToastUtil.showToast("您已被禁言")
                                    return
                                }
                            }
                            // Whitespace is trimmed only for the empty check. The text is sent as
                            // typed.
                            val name = input_edt1?.text.toString().trim { it <= ' ' }
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.showToast("请输入你想要发送的内容")
                            } else {
                                val textMessage = ChatRoomMessages.createTextMessage(
                                    presenter?.chatRoomId ?: "",
                                    input_edt1?.text.toString()
                                )
                                // When AppUtils.isEmailMatch accepts the text against the mention
                                // prefix, the message carries userId, indexStr and type 1 in its
                                // remote extension.
                                if (AppUtils.isEmailMatch(input_edt1?.text.toString(), presenter?.extraString)
                                ) {
                                    val remote = HashMap<String, Any?>()

                                    remote["userId"] = presenter?.userAccount
                                    remote["indexStr"] = presenter?.extraString
                                    remote["type"] = 1
                                    textMessage.remoteExtension = remote
                                }
                                NIMClient.getService(ChatRoomService::class.java)
                                    .sendMessage(textMessage, true)
                                    .setCallbackWithLifeCycle(
                                        this@RoomDetailActivity, createSendCallback(
                                            textMessage
                                        )
                                    )
                                group?.setVisibility(View.GONE)
                                hideEmojiPanel()
                                //关闭软键盘
                                hideKeyboard()
                            }
                        }
                    }
                })
        } else if (id == R.id.gift_img) {  //点击打开礼物
            // Gifts need the server room id that bindRoomData stores.
            if (presenter?.ourRoomId.isNullOrEmpty()) return
            presenter?.openGiftPanel()
        } else if (id == R.id.expression_img) {
            // A second tap closes the panel and calls toggleKeyboard.
            if (emojiPanelShown) {
                hideEmojiPanel()
                toggleKeyboard()
                return
            }
            // Opening the panel swaps the icon to the keyboard icon, hides the keyboard only if
            // focused and clears focus from input_edt.
            emojiPanelShown = true

            cl_emoji_expression?.setVisibility(View.VISIBLE)
            expression_img?.setImageResource(R.drawable.chat_keyboard_icon)
            expression_img?.imageTintList =
                ContextCompat.getColorStateList(this, R.color.first_black)
            hideKeyboardIfFocused()
            input_edt?.clearFocus()
        } else if (id == R.id.empty_view) {
            hideKeyboard()
            group?.setVisibility(View.GONE)
            hideEmojiPanel()
        } else if (id == R.id.double_gift_tv) {
            //礼物打赏
            giftParams!!.put("msgId", msgId)
            // The saved request body is resent with msgId and isBatter. giftType selects backpack,
            // store or, for any other value, magic.
            giftParams!!.put("isBatter", batterFlag)
            if (giftType == SendGiftType.Backpack.code) {
                presenter?.sendBackpackGift(giftParams)
            } else if (giftType == SendGiftType.Store.code) {
                presenter?.sendStoreGift(giftParams)
            }else{
                presenter?.sendMagicGift(giftParams)
            }
            // Without a current gift the button stops accepting taps.
            if (pendingGift == null) {
                double_gift_tv?.setClickable(false)
            }
            double_animation_view?.start()
            // Each tap resets the countdown to 10 s.
            comboCount = 10

            // From API 29 the countdown runnable is posted only when not already pending. Below
            // that it is posted on each tap, and each pending copy lowers the count once per
            // second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!handler5.hasCallbacks(comboResetRunnable)) {
                    handler5.post(comboResetRunnable)
                }
            } else {
                handler5.post(comboResetRunnable)
            }

            // The wiggle restarts at most once every 500 ms.
            if (System.currentTimeMillis() - lastGiftClickTime > 500) {
                giftAnimator?.start()
                lastGiftClickTime = System.currentTimeMillis()
            }
        } else if (id == R.id.room_data_layout) { //点击房间数据
            presenter?.showRoomInfoDialog()
        } else if (id == R.id.seat_voice_img) {  //房主麦位静音开关
            // The host mic badge sends 1 to block an open seat and 0 to unblock a muted one.
            if (presenter?.seatArray == null) return
            presenter?.setSeatBlockedByIndex(
                if (!presenter?.seatArray!![0].isMute) 1 else 0,
                presenter?.seatArray!![0].id
            )
        } else if (id == R.id.cl_seat_wait) {  //等待队列的管理操作
            // Opens the wait-seat management popup.
            presenter?.showWaitSeatManagePopup()
        }
    }


    /**
     * Registers as an IntentDispatcher observer and a RoomMessageDispatcher listener. onDestroy
     * removes both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extras = savedInstanceState
        IntentDispatcher.obtainInstance()?.addObserver(this)

        RoomMessageDispatcher.addListener(this)

    }



    /**
     * Teardown: observers are removed, the gift effect subscription and music popup released, the
     * keyboard watcher and dispatcher unregistered and the ticker stopped, then all handler5 work
     * is dropped.
     */
    override fun onDestroy() {
        IntentDispatcher.obtainInstance()?.removeObserver(this)

        GiftEffectPlayer.getInstance().disposeSubscription()
        MusicController.getInstance()?.releasePopup()
        // isMicAutoOpen is true here, so leaveRoom is not called from this method; finish has
        // already called it.
        if (!isMicAutoOpen()) {
            leaveRoom()
        }
        KeyboardWatcher.unregister(this)
        RoomMessageDispatcher.removeListener(this)
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
        super.onDestroy()
        // removeCallbacksAndMessages(null) drops every pending message and runnable. The timer was
        // cancelled above, so nothing is posted again.
        handler5.removeCallbacksAndMessages(null)
    }


    /**
     * Re-enters another room in this same instance, but only when dataRefreshEvent has stored a
     * ConfigHolder.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val event = lastRefreshEvent ?: return
        // The new config replaces "jump_data", and jump_type false selects the fresh-entry path of
        // initAdapter.
        getIntent().putExtra("jump_data", event.config)
        getIntent().putExtra("jump_type", false)
        lastRefreshEvent = null

        showLoading("正在进入房间")

        // Queued messages, effects, gift queues and banner queues are dropped, so nothing from the
        // old room shows in the new one.
        MainApplication.getInstance().pendingMessages.clear()
        presenter?.releaseResources()
        effectMessages.clear()
        giftQueue.clear()
        giftDelayQueue.clear()
        screenQueue.clear()
        messageAdapter?.notifyDataSetChanged()

        findViewById<SVGAImageView>(R.id.svga_img)?.stopAnimation()
        resetMasterSeat()
        findViewById<ImageView>(R.id.local_voice_switch)
            ?.setImageResource(R.drawable.room_detail_local_has_voice_icon)
        findViewById<SVGAImageView>(R.id.svga_host).visibility = View.GONE
        findViewById<TextView>(R.id.tv_new_msg_notice).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.cl_seat_wait).visibility = View.GONE

        isDataLoaded = false
        findViewById<FrameLayout>(R.id.double_gift_tv).visibility = View.GONE
        isDoubleGiftShowing = false
        // The chat scroll listener is detached.
        scrollListener?.let { findViewById<MaxHeightRecyclerView>(R.id.recycler)?.removeOnScrollListener(it) }

        findViewById<ImageView>(R.id.switch_voice_img)?.setImageResource(R.drawable.room_wait_seat_icon)
        findViewById<TextView>(R.id.tv_voice_status)?.text = "上麦"
        // leaveRoom returns at once while isExiting is true, which it is unless closeRoom has run.
        leaveRoom()

        initAll()
    }



    override fun onPause() {
        // Hides the keyboard before the screen goes to the background.
        hideKeyboard()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        MusicController.getInstance()?.run {
            if (popupView != null) {
                presenter?.loadSongList()
            }
        }

        // Handle the event that was kept while another page was in front
        presenter?.run {
            // An event parked while another page was in front is handled according to its type,
            // then cleared so it runs only once.
            if (extraData != null) {
                when (extraData) {
                    is UserLongClickEvent -> mentionUser(extraData as UserLongClickEvent)
                    is TaggedStrings -> sendChatUser(extraData as TaggedStrings)
                    is RoomDetailSendOneGiftEvent -> loadUserInfo(extraData as RoomDetailSendOneGiftEvent)
                }
                presenter?.extraData = null
            }
        }
        // presenter.hasFirstRecharge runs on every resume.
        presenter?.hasFirstRecharge()
    }


    override fun onStop() {
        super.onStop()

        // Stops and clears the gift effect view once the screen is no longer visible.
        findViewById<SVGAImageView>(R.id.svga_img)?.apply {
            stopAnimation(true)
            clearAnimation()
        }
    }


    /**
     * Shows the follow prompt for the room owner when the data has "follow" false and the music
     * popup is closed. Nothing is shown without a MusicController.
     */
    override fun showRoomData(b: JSONObject) {
        if (b == null || !b.containsKey("follow")) return

        MusicController.getInstance()?.let {
            if (!it.isPopupShowing() && !b.getBooleanValue("follow")) {
                // After the first inflate the stub is replaced in the hierarchy, so findViewById
                // returns null and later calls reuse the inflated views.
                findViewById<ViewStub>(R.id.vs_attention)?.inflate()
                findViewById<TextView>(R.id.nickname_tv).text = b.getString("nickName")
                GlideImageLoader.instance
                    .loadPlaceholderSized(
                        this@RoomDetailActivity,
                        findViewById<RoundedImageView>(R.id.head_img),
                        b.getString("icon"),
                        R.drawable.ic_default_avatar
                    )

                findViewById<TextView>(R.id.care_btn).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Follow runs presenter.checkUserBlocked with the owner id and hides the
                        // prompt.
                        presenter?.checkUserBlocked(b.getString("id"))
                        hideTask.run()
                    }

                })

                findViewById<RoundedImageView>(R.id.head_img).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        UserInfoActivityNew.start(this@RoomDetailActivity, b.getString("id"))
                        hideTask.run()
                    }

                })

                findViewById<ConstraintLayout>(R.id.cl_attention_container).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        hideTask.run()
                    }
                })

                // The prompt hides itself after 11 s.
                handler5.postDelayed(hideTask, 11*1000L)

            }
        }

    }


    private fun getSeatArrayOrEmpty(): ArrayList<RoomImSeatDetailBean> {
        return presenter?.seatArray ?: ArrayList()
    }


    /**
     * Builds the count text with the trailing 人 at half size. For example, 12 gives "12人" with
     * only the last character shrunk.
     */
    private fun buildCountText(count: Int): SpannableStringBuilder {
        val text = "${count}人"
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
        // Updates heat and highlight from the host seat, then fills the seat from cached NIM info
        // or a fetch. An empty host seat makes a room master request it with a type 1 notice.
        val seatArray = presenter?.seatArray ?: return
        if (seatArray.isEmpty()) return
        val masterSeat = this.masterSeat ?: return

        findViewById<TextView>(R.id.room_owner_hot_tv)?.text = masterSeat.giftCount.toString()
        findViewById<TextView>(R.id.room_owner_hot_tv)?.isSelected = masterSeat.isHighlight

        val masterId = masterSeat.accId
        if (!TextUtils.isEmpty(masterId)) {
            val cachedInfo = NIMClient.getService(UserService::class.java).getUserInfo(masterId)
            if (cachedInfo != null) {
                updateMasterSeat(cachedInfo, masterSeat, masterId)
            } else {
                val future = NIMClient.getService(UserService::class.java)
                    .fetchUserInfo(ChatRoomMessages.toList(masterId))
                // UserInfoCallback receives the seat, the account and this activity.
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


    /**
     * Shows the red dot and the sender's avatar on iv_message. One fixed account shows the system
     * icon instead, and a null info leaves only the dot.
     */
    fun showNewMsgAvatar(info: NimUserInfo?) {
        findViewById<View>(R.id.v_new_msg_red)?.visibility = View.VISIBLE
        info?.run {

            findViewById<ImageView>(R.id.iv_message)?.scaleType = ImageView.ScaleType.CENTER_CROP
            if (account == "f3d1690a64f4427b8c693f8774ec42ae") {
                ImageLoader.loadCircleAvatar(this@RoomDetailActivity, R.drawable.ic_sys_msg, findViewById<ImageView>(R.id.iv_message))
            } else {
                ImageLoader.loadCircleUrl(this@RoomDetailActivity, avatar, findViewById<ImageView>(R.id.iv_message))
            }
        }
    }


    @Subscriber
    fun sendGiftSuccess(event: RequestPayload) {
        // Stores the gift request body for combo resends and picks the source: ignoreException
        // means Backpack, else showLoading means Magic, else Store.
        giftParams = event.body
        giftType = if (event.ignoreException) {
            SendGiftType.Backpack.code
        } else if (event.showLoading) {
            SendGiftType.Magic.code
        } else {
            SendGiftType.Store.code
        }
        // event.jsonArray is a JSONObject here and must not be null, since the next line uses !!.
        pendingGift = event.jsonArray
        showRoomInfo(pendingGift!!)
        msgId = pendingGift?.getString("msgId")
        ImageLoader.loadCenterCrop(this, pendingGift?.getString("giftCover"), findViewById<ImageView>(R.id.double_gift_cover_img))


        // Starts a fresh 10 s combo window, the button animation and the wiggle.
        comboCount = 10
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
        // Mapping: a manager event with enable calls loadRoomAdminStatus and without it
        // kickRoomUser. A non-manager event with enable calls setUserMuteState and otherwise
        // loadUserFollowState, each with the target id.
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
        // Forwards to the presenter's wait-seat management popup.
        presenter?.showWaitSeatManagePopup()
    }



    override fun showChatMessages(list: List<ChatRoomMessage>) {
        // Each message goes through RoomMessageDispatcher with this activity as listener, from the
        // list's last element to its first, stopping if the activity is destroyed.
        if (list.isNullOrEmpty()) {
            return
        }
        for (msg in list.asReversed()) {
            if (this.isDestroyed) return
            presenter?.chatRoomId?.let {
                RoomMessageDispatcher.handleMessage(it, msg, this)
            }
        }

    }



    /**
     * 处理消息列表
     */
    @SuppressLint("SetTextI18n")
    fun handleMessages(messages: List<ChatRoomMessage>) {
        // Routes each message by type. Plain messages go to the chat list, custom attachments to
        // the gift ticker, effects, banners or seat GIFs, and notifications to seat, membership,
        // mute and room info updates. Returns as soon as the activity is destroyed.
        for (message in messages) {
            if (isDestroyed) {
                return
            }
            // Text, image and tip messages are listed at once.
            if (message.msgType == MsgTypeEnum.text || message.msgType == MsgTypeEnum.image || message.msgType == MsgTypeEnum.tip) {
                messageAdapter?.addData(message)
                handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                continue
            }
            if (message.msgType == MsgTypeEnum.custom) {
                val attachment = message.attachment as CustomAttachment?
                // 通知(关播)
                if (attachment is RoomClosedAttachment) {
                } else if (attachment is BreakBoxAttachment) { //砸树开箱
                    val breakBoxAttachment = attachment
                    // Box gift items are parsed once from their JSON. A null result becomes an
                    // empty list.
                    if (breakBoxAttachment.getGiftItems() == null) {
                        breakBoxAttachment.setGiftItems(
                            gson.fromJson(breakBoxAttachment.getBoxOpenGiftItemVOS(), attachmentListType)
                        )
                        if (breakBoxAttachment.getGiftItems() == null) {
                            breakBoxAttachment.setGiftItems(ArrayList())
                        }
                    }
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                } else if (attachment is NormalExpressionAttachment) { //正常表情
                    // Normal expressions are always listed, and a seated sender also gets the GIF
                    // on their seat.
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)

                    // 在麦位查找用户并显示表情
                    if (!JSON.toJSONString(presenter?.seatArray).contains(message.fromAccount)) {
                        // A substring test on the seat JSON, as in createSendCallback.
                        continue
                    }
                    val gifSrcId = getResources().getIdentifier(
                        (message.attachment as NormalExpressionAttachment).localGifSrcName,
                        "drawable", getPackageName()
                    )

                    if (presenter?.seatArray != null && presenter?.seatArray!!.size != 0) {

                        if (JSON.toJSONString(presenter?.seatArray)
                                .contains(message.fromAccount)
                        ) {
                            // 🔸 先查房主 (seatArray[0])
                            if (message.fromAccount == presenter?.seatArray!![0].accId) {
                                // The host's GIF plays on room_master_gif_img.
                                findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.VISIBLE)
                                ImageLoader.loadGifHideOnReady(
                                    this@RoomDetailActivity, gifSrcId,
                                    findViewById<ImageView>(R.id.room_master_gif_img)
                                )
                                continue
                            }
                            // 普通麦位用户（从麦位1开始）
                            for (i in 1..<presenter?.seatArray!!.size) {
                                // 🔸 再查 gif_img
                                if (message.fromAccount == presenter?.seatArray!![i].accId) {

                                    // Seat i is drawn at adapter position i − 1.
                                    seatAdapter?.getViewByPosition(i - 1 , R.id.gif_img)?.setVisibility(View.VISIBLE)
                                    ImageLoader.loadGifHideOnReady(
                                        this@RoomDetailActivity, gifSrcId,
                                        seatAdapter?.getViewByPosition(i - 1 , R.id.gif_img) as ImageView?
                                    )

                                    break
                                }
                            }
                        } else {
                            return
                        }
                    } else {
                        return
                    }
                } else if (attachment is ThreadExpressionAttachment) { // 线程表情

                    // ✅ 获取 GIF 资源名称
                    val gifSrcId = getResources().getIdentifier(
                        (message.attachment as ThreadExpressionAttachment).localGifSrcName
                                + (message.attachment as ThreadExpressionAttachment).random,
                        "drawable", getPackageName()
                    )

                    // ✅ 1. 先查出用户在 seatArray 中的位置
                    if (presenter?.seatArray != null && presenter?.seatArray!!.size != 0) {
                        // 🔸 先查房主 (seatArray[0])

                        // 找到用户位置
                        if (JSON.toJSONString(presenter?.seatArray)
                                .contains(message.fromAccount)
                        ) {
                            // ✅ 用户是房主（麦位0）
                            if ((message.fromAccount == presenter?.seatArray!![0].accId)) {
                                // Thread expressions are listed only after their GIF. The message
                                // waits in messageList for 4000 ms.
                                findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.VISIBLE)
                                ImageLoader.loadGifOnce(
                                    this@RoomDetailActivity,
                                    gifSrcId,
                                    findViewById<ImageView>(R.id.room_master_gif_img)
                                )

                                // ✅ 缓存数据
                                messageList.add(message)
                                // 播放结束后隐藏
                                findViewById<ImageView>(R.id.room_master_gif_img)?.postDelayed({
                                    findViewById<ImageView>(R.id.room_master_gif_img)?.setVisibility(View.GONE)

                                    // 清除缓存中第一条
                                    messageAdapter?.addData(messageList[0])
                                    handler5
                                        .postDelayed(
                                            messageRefreshRunnable,
                                            coverRefreshDelay
                                        )
                                    // The head is removed after listing, keeping messageList in
                                    // step with the posted blocks.
                                    messageList.removeAt(0)
                                }, 4000L)
                            } else {
                                // ✅ 普通麦位用户（从麦位1开始）
                                for (i in 1..<presenter?.seatArray!!.size) {
                                    if (message.fromAccount == presenter?.seatArray!![i].accId
                                    ) {
                                        // The seat position is queued with the message, and the
                                        // delayed block hides the GIF at the head position.
                                        targetThreadPositions.add((i - 1).toString())
                                        // ✅ 缓存数据
                                        messageList.add(message)
                                        // ✅ 显示 gif 在指定 itemView
                                        seatAdapter?.getViewByPosition(i - 1, R.id.gif_img)?.setVisibility(View.VISIBLE)

                                        ImageLoader.loadGifOnce(
                                            this@RoomDetailActivity, gifSrcId,
                                            seatAdapter?.getViewByPosition(i - 1, R.id.gif_img) as ImageView?
                                        )

                                        // 延迟后隐藏 gif 并刷新消息

                                        findViewById<ImageView>(R.id.room_master_gif_img)?.postDelayed({
                                            // Blocks run in the order they were posted, each 4000
                                            // ms after its own start, so the head entries belong
                                            // to this block.
                                            seatAdapter?.getViewByPosition(
                                                targetThreadPositions.get(
                                                    0
                                                ).toInt(), R.id.gif_img
                                            )?.setVisibility(View.GONE)

                                            messageAdapter?.addData(messageList[0])
                                            handler5
                                                .postDelayed(
                                                    messageRefreshRunnable, coverRefreshDelay
                                                )

                                            // 清除第一条缓存数据
                                            messageList.removeAt(0)
                                            targetThreadPositions.removeAt(0)
                                        }, 4000L)
                                        break
                                    }
                                }
                            }
                        } else {
                            // As in the normal-expression branch, return here drops the remaining
                            // messages of this batch. The message is not queued in messageList.
                            return
                        }
                    } else {
                        return
                    }
                } else if (attachment is UpMikeAttachment) { //上麦
                } else if (attachment is RoomGiftAttachment) { //直播间礼物
                    // The gift's effect JSON joins effectMessages for the code 0 tick.
                    effectMessages.add(attachment.getEffectMessageVO())
                    var totalFindIndex =
                        0
                    var isFind2 = false

                    // A gift whose msgId is already in giftDelayQueue updates that entry: the
                    // countdown goes back to 6 and the count is replaced, so repeated sends keep
                    // one ticker row instead of adding rows.
                    val size1 = giftDelayQueue.size
                    var k = 0
                    while (k < size1) {
                        if ((giftDelayQueue[k].getMsgId() == attachment.getMsgId())) {
                            totalFindIndex = k
                            isFind2 = true
                            break
                        }
                        k++
                    }
                    try {
                        if (isFind2) { //等于true的话就走更新数据的逻辑
                            val oldGiftDeManager: GiftDelayQueue = giftDelayQueue.get(totalFindIndex)
                            // 礼物倒计时
                            oldGiftDeManager.setDelayTime(6)
                            // 礼物数量
                            oldGiftDeManager.setGiftNumber((attachment as RoomGiftAttachment).getGiftNumber())
                            giftDelayQueue.set(totalFindIndex, oldGiftDeManager)
                            // The queue index is used as the row position for the change notice.
                            giftQueueAdapter?.notifyItemChanged(totalFindIndex)
                        } else { // 新增一条礼物队列数据
                            val giftDelayQueue1 = GiftDelayQueue()
                            // A new entry starts at 6 and shows on the next code 1 tick if fewer
                            // than three rows are up.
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
                    // Gift messages for the public screen go to the chat list.
                    messageAdapter?.addData(message)
                    handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
                } else if (attachment is BoxAttachment) { // 开百宝箱
                    // Box and egg results become sliding banners.
                    addScreenMessage(message)
                } else if (attachment is BreakEggAttachment) { // 砸金蛋
                    addScreenMessage(message)

                }
            } else if (message.msgType == MsgTypeEnum.notification) { //通知

                val notificationAttachment = message.attachment as NotificationAttachment

                // A room closed by its creator has no action here.
                if (notificationAttachment.type == NotificationType.ChatRoomClose) { // 聊天室 创建者关闭

                } else if (notificationAttachment.type == NotificationType.ChatRoomQueueChange) {
                    try {
                        val queue = notificationAttachment as ChatRoomQueueChangeAttachment
                        // Queue changes carry the seat list under "seat_user" and the wait list
                        // under "room_row_wheat". A failure reloads the whole queue.
                        if (queue.getKey() == "seat_user") { // 更新麦位
                            updateSeatResult(queue.getContent())
                        } else if (queue.getKey() == "room_row_wheat") {
                            updateWaitSeat(queue.getContent())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        presenter?.loadQueue() // 重新加载队列数据
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberIn) { // 成员进入直播间
                    // Member entry: loads the user, then their chat room member data. Creators,
                    // robots and admins are skipped, stage and guard entrance effects are queued,
                    // the entry avatar is set, and a welcome row is added when the public screen
                    // is on.
                    val memberChangeAttachment = notificationAttachment as ChatRoomNotificationAttachment

                    val future1 = NIMClient.getService(UserService::class.java)
                        .fetchUserInfo(memberChangeAttachment.getTargets())
                    future1.setCallbackWithLifeCycle(
                        this@RoomDetailActivity,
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
                                    // Only the first target is handled.
                                    if (userInfoList.isNullOrEmpty()) return
                                    val userInfo = userInfoList[0]

                                    // 查询进房成员在聊天室中的身份信息
                                    val useFuture = NIMClient.getService(
                                        ChatRoomService::class.java
                                    ).fetchRoomMembersByIds(
                                        presenter?.chatRoomId ?: "",
                                        ChatRoomMessages.toList(userInfo.account)
                                    )
                                    useFuture.setCallbackWithLifeCycle(
                                        this@RoomDetailActivity,
                                        object : RequestCallbackWrapper<List<ChatRoomMember>>() {
                                            override fun onResult(
                                                code: Int,
                                                members: List<ChatRoomMember>?,
                                                tr: Throwable?
                                            ) {
                                                if (this@RoomDetailActivity.isDestroyed()) {
                                                    return
                                                }

                                                if (code != 200 || members == null) {
                                                    return
                                                }
                                                if (members.isEmpty()) return

                                                if (members[0].getMemberType() == MemberType.CREATOR) return // creator

                                                // A member extension with "isRobot" true is skipped.
                                                // The value must be a Boolean.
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
                                                        // The stage entrance effect is queued unless the
                                                        // preference "is_show_room_enter_anim_svga" is true.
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
                                                    // A guardGrade that is not an Int counts as 0.
                                                    val guardLevelValue = members[0].getExtension()["guardGrade"] as? Int ?: 0
                                                    val guardStageSvgaValue = members[0].getExtension()["guardStageSvga"]?.toString()
                                                    val beGuardUserIconValue = members[0].getExtension()["beGuardUserIcon"]?.toString()
                                                    // The guard effect needs a non-empty icon for the
                                                    // guarded user.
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

                                                // Welcome rows need seat data and an open public
                                                // screen.
                                                if (presenter?.seatBean == null) {
                                                    return
                                                }
                                                if (presenter?.seatBean?.isMuteSwitch != true) { return } // 公屏关闭时不显示进场消息
                                                if (members[0].getMemberType() == MemberType.CREATOR) {
                                                    return
                                                }

                                                val guardLevelForWelcome = if (members[0].getExtension() != null) {
                                                    members[0].getExtension()["guardGrade"] as? Int ?: 0
                                                } else {
                                                    0
                                                }
                                                // Guards, with level above 0, get a
                                                // WelcomeAttachment custom row with their level and
                                                // grade icon. Everyone else gets a subtype 1001 tip
                                                // reading "欢迎 " plus their name.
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
                                                            ((presenter?.chatRoomId) ?: ""),
                                                            welcome
                                                        )
                                                    tipMessage.setFromAccount(userInfo.getAccount())
                                                    messageAdapter?.addData(tipMessage)
                                                } else {
                                                    // 普通用户的进场提示消息
                                                    val tipMessage =
                                                        ChatRoomMessageBuilder.createTipMessage(
                                                            ((presenter?.chatRoomId) ?: ""))
                                                    tipMessage.setSubtype(1001)
                                                    tipMessage.setContent("欢迎 " + userInfo.getName())
                                                    tipMessage.setFromAccount(userInfo.getAccount())
                                                    messageAdapter?.addData(tipMessage)
                                                }
                                                handler5
                                                    .postDelayed(messageRefreshRunnable, coverRefreshDelay)
                                            }
                                        })
                                }
                            }
                        })

                    // The head count refreshes at once, before the member lookups finish.
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberExit) { // 成员离开直播间
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberTempMuteAdd) {
                    // 成员被添加到临时禁言名单
                    val ann = notificationAttachment as ChatRoomTempMuteAddAttachment

                    // 通过targets来判断自己是否被禁言
                    if (JSON.toJSONString(ann.getTargets()).contains(accountId ?: "")) {
                        // The mute dialog appears when the targets' JSON text contains the current
                        // account.
                        val time = ann.getMuteDuration()

                        DialogManager.getInstance().showTipList(
                            this,
                            "您已被禁言" + DateUtils.durationLabel(time), null,
                            ChatRoomMessages.toList(DateUtils.durationLabel(time))
                        )
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberTempMuteRemove) {
                    // 成员被从临时禁言名单移除
                    // 通过targets来判断自己是否被解除禁言
                    val ann = notificationAttachment as ChatRoomNotificationAttachment
                    if (JSON.toJSONString(ann.getTargets()).contains(accountId ?: "")) {
                        DialogManager.getInstance().showTipList(this, "已解除对您的禁言", null, null)
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomMemberBlackAdd) { // 成员被拉黑
                    refreshPersonCount()
                } else if (notificationAttachment.type == NotificationType.ChatRoomRoomMuted) { // 禁言
                    // Room mute rebuilds the list with the closed notice. On a 200 member fetch
                    // the public screen switch is set off and the toast shown.
                    refreshMessages(true)

                    //通过取自己的禁言状态
                    val future = NIMClient.getService(
                        ChatRoomService::class.java
                    ).fetchRoomMembersByIds(
                        presenter?.chatRoomId ?: "",
                        ChatRoomMessages.toList(accountId)
                    )
                    future.setCallbackWithLifeCycle(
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
                                if (code == 200) {
                                    presenter?.seatBean?.isMuteSwitch = false // 公屏发言禁止
                                    ToastUtil.showToast("公屏已关闭，只有管理员可以发言！")
                                }
                            }
                        })
                } else if (notificationAttachment.type == NotificationType.ChatRoomRoomDeMuted) { // 取消禁言
                    // Unmute turns the switch on and removes the closed notice from the first
                    // three rows.
                    presenter?.seatBean?.isMuteSwitch = true // 公屏发言开启
                    ToastUtil.showToast("公屏已开启，所有人都可以发言啦！")
                    refreshMessages(false)
                } else if (notificationAttachment.type == NotificationType.ChatRoomManagerAdd) {
                    val notifyAttachment = notificationAttachment as ChatRoomNotificationAttachment
                    if (JSON.toJSONString(notifyAttachment.getTargets())
                            .contains(accountId ?: "")
                    ) {
                        // serviceRole "roomHost" and "roomManage" set isHost and isManage on the
                        // cached join config instead of fetching it again.
                        val isHostNow = notifyAttachment.getExtension()["serviceRole"] == "roomHost"
                        val isManageNow =
                            notifyAttachment.getExtension()["serviceRole"] == "roomManage"
                        // 设置管理员后直接更新缓存，无需重新请求网络
                        presenter?.joinRoomConfig?.isHost = isHostNow // 房主身份更新
                        presenter?.joinRoomConfig?.isManage = isManageNow // 管理员身份更新
                        presenter?.updateMemberType(MemberType.ADMIN, isHostNow)
                        // The wait-seat button shows only when a non-empty wait list is known.
                        if (presenter?.waitSeatList != null) {
                            if (presenter
                                    ?.waitSeatList == null || presenter?.waitSeatList!!.isEmpty()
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
                            .contains(accountId ?: "")
                    ) {
                        // Only the role named in serviceRole is cleared, and the member type drops
                        // to NORMAL.
                        val older = notifyAttachment.getExtension()["serviceRole"] == "roomHost"
                        val now = notifyAttachment.getExtension()["serviceRole"] == "roomManage"
                        // 移除管理员后直接更新缓存，无需重新请求网络
                        if (older) presenter?.joinRoomConfig?.isHost = false // 房主身份更新（取消）
                        if (now) presenter?.joinRoomConfig?.isManage = false // 管理员身份更新（取消）
                        presenter?.updateMemberType(MemberType.NORMAL, presenter?.joinRoomConfig?.isHost == true)
                        findViewById<ConstraintLayout>(R.id.cl_seat_wait)?.setVisibility(View.GONE) // 将等待位按钮隐藏
                    }
                } else if (notificationAttachment.type == NotificationType.ChatRoomInfoUpdated) { // 聊天室信息更新通知类型
                    val future1 = NIMClient.getService<ChatRoomService>(ChatRoomService::class.java)
                        .fetchRoomInfo(presenter?.chatRoomId ?: "")

                    future1.setCallbackWithLifeCycle(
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
                                if (result == null) {
                                    return
                                }
                                if (code == 200) {
                                    // On an update the title and announcement are refreshed. A
                                    // null announcement becomes empty.
                                    extraText = result.getAnnouncement()
                                    presenter?.roomName = result.getName()
                                    findViewById<TextView>(R.id.room_title_tv)?.setText(presenter?.roomName ?: "")
                                    if (extraText == null) {
                                        extraText = ""
                                    }
                                    var isExists = false
                                    if (messageAdapter != null) {
                                        if (messageAdapter?.data != null
                                            && (messageAdapter?.data!!.isNotEmpty())
                                        ) {
                                            // The announcement row (subtype 1003) is looked for at
                                            // index 0 or, behind the pinned tip, at index 1, and
                                            // edited in place.
                                            if (messageAdapter?.data!![0].subtype == 1003) { // 房间公告

                                                messageAdapter?.data!![0].content = extraText
                                                messageAdapter?.notifyItemChanged(0)
                                                isExists = true
                                            } else if (messageAdapter?.data!!.size > 1) {
                                                if (messageAdapter?.data!![1].subtype == 1003) {
                                                    messageAdapter?.data!![1].content = extraText
                                                    messageAdapter?.notifyItemChanged(1)
                                                    isExists = true
                                                }
                                            }
                                        }
                                    }
                                    // With no announcement row a new one is inserted. With empty
                                    // text, sendTipMessage adds nothing.
                                    if (!isExists) {
                                        sendTipMessage() // 如果没找到重置一下
                                    }
                                    val roomExtension = result.getExtension()
                                    if (roomExtension != null) {
                                        val data = JSON.parseObject(JSON.toJSONString(roomExtension))

                                        // A styleCode in the extension reapplies the seat style
                                        // and redraws the grid.
                                        if (result.getExtension().containsKey("styleCode")) {
                                            loadSeatSvga(data.getString("styleCode"))
                                            seatAdapter?.notifyDataSetChanged()
                                        }

                                        // closeTime is read again on every update.
                                        updateCloseTime(result)
                                        if (result.getExtension().containsKey("styleCover")) {
                                            val styleCover = data.getString("styleCover")

                                            findViewById<ImageView>(R.id.cover_img)?.setTag(styleCover)

                                            GlideImageLoader.instance.loadCenterCrop(
                                                this@RoomDetailActivity,
                                                findViewById<ImageView>(R.id.cover_img)!!,
                                                styleCover,
                                                R.color.white
                                            )
                                        }
                                        // 取得结构为 {"contributionList":[{"icon":"xxx"},{"icon":"yyy"},{"icon":"zzz"}],...}

                                        val contributionList = data.getJSONArray("contributionList")
                                        Timber.d("onResult: "+contributionList)
                                        if (contributionList != null) {
                                            // Same rank rule as bindRoomData: sizes 1 to 3 load
                                            // that many icons, and other sizes load none.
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
                                                adminNum = Integer.parseInt(adminNumValue.toString())
                                            }
                                        }
                                        // Head count minus "adminNum". For example, 30 online with
                                        // 4 admins shows 26人.
                                        setPersonCount(result.getOnlineUserCount() - adminNum)
                                    }
                                }
                            }
                        })
                }
            }
        }
    }


    // type 不为 1 时提示排麦成功
    override fun showExtraData(extData: JSONObject) {
        if (extData != null) {
            // No toast when "type" is missing or equal to 1.
            if (extData.containsKey("type") && extData.getIntValue("type") != 1) {
                ToastUtil.showToast("排麦成功")
            }
        }
    }


    /**
     * Closes the panel and restores the emoji icon on expression_img.
     */
    fun hideEmojiPanel() {
        emojiPanelShown = false
        findViewById<ConstraintLayout>(R.id.cl_emoji_expression)?.visibility = View.GONE
        findViewById<ImageView>(R.id.expression_img)?.setImageResource(R.drawable.send_emoji_icon)
    }


    override fun isTouchHideKeyboardEnabled(): Boolean {
        return false
    }


    /**
     * Always true here, so finish runs leaveRoom and onDestroy does not.
     */
    open fun isMicAutoOpen(): Boolean {
        return true
    }


    override fun isFitsSystemWindows(): Boolean {
        return false
    }


    /**
     * 为 true 时隐藏充值 icon，否则显示
     */
    override fun setShown(isShown: Boolean) {
        if (isShown) {
            findViewById<ImageView>(R.id.iv_recharge)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_recharge)?.visibility = View.VISIBLE
        }
    }


    // 同一条消息只显示一次，最多同时显示 3 条
    fun addScreenView(msg: RoomScreenQueue) {
        val data = msg.data
        // Example: with three banners on screen, a fourth waits in screenQueue and is retried on
        // every tick until an expired view leaves screenViews.
        if (screenViews.containsKey(data.uuid) || screenViews.size >= 3) return
        val animView = createScreenMessageView(msg)
        findViewById<LinearLayout>(R.id.ll_screen).apply {
            // A reused view already in ll_screen is not added again.
            if (indexOfChild(animView) == -1) addView(animView)
        }
    }


    /**
     * Inserts the announcement (subtype 1003) right after the pinned tip when the tip leads,
     * otherwise at the top. Empty text adds nothing.
     */
    fun sendTipMessage() {
        if (!TextUtils.isEmpty(extraText)) {
            val message = ChatRoomMessageBuilder.createTipMessage(presenter?.chatRoomId
                ?: "")
            message.content = extraText
            message.subtype = 1003
            // 首条消息的 subtype 为 1004 时插在它之后
            var index =
                if (!messageAdapter?.data.isNullOrEmpty() && messageAdapter?.data!![0].subtype == 1004) 1 else 0
            messageAdapter?.addData(index, message)
            handler5.postDelayed(messageRefreshRunnable, coverRefreshDelay)
        }
    }


    /**
     * A "closeTime" key starts the countdown loop, and its absence stops it. The value must be a
     * Long.
     */
    fun updateCloseTime(info: ChatRoomInfo) {
        if (info.extension.containsKey("closeTime")) {
            closeTime = info.extension["closeTime"] as Long
            handler5.post(closeTimeRunnable)
        } else {
            handler5.removeCallbacks(closeTimeRunnable)

        }
    }


    /**
     * Returns isChatEnabled, which is true here.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return isChatEnabled()
    }


    /**
     * Animates the voice button. The icon shrinks to 0 and grows back in 250 ms halves, while the
     * label scales 1 → 0 → 1 and its background 1 → 0.8 → 1 over 500 ms, all together. A non-null
     * seat also supplies the label and icon for the state after the toggle.
     */
    fun animateMicChange(change: RoomImSeatDetailBean? = null) {
        val scaleXAnimatorHide = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleX",
            1.0f, 0.0f).setDuration((changeAnimTime / 2))
        val scaleXAnimatorShow = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleX",
            0.0f, 1.0f).setDuration((changeAnimTime / 2))
        val scaleYAnimatorHide = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleY",
            1.0f, 0.0f).setDuration((changeAnimTime / 2))
        val scaleYAnimatorShow = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.switch_voice_img), "scaleY",
            0.0f, 1.0f).setDuration((changeAnimTime / 2))

        val statusScaleXAnimatorShow = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_voice_status), "scaleX",
            1.0f, 0.0f, 1.0f).setDuration((changeAnimTime))
        val statusScaleYAnimatorShow = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.tv_voice_status), "scaleY",
            1.0f, 0.0f, 1.0f).setDuration((changeAnimTime))

        val statusScaleAnimatorShow = ObjectAnimator.ofFloat(findViewById<View>(R.id.v_mi_text_bg), "scaleX",
            1.0f, 0.8f, 1.0f).setDuration((changeAnimTime))
        val statusScaleYAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.v_mi_text_bg), "scaleY",
            1.0f, 0.8f, 1.0f).setDuration((changeAnimTime))

        change?.let {
            var src = R.drawable.room_voice_icon
            var text = "开麦"
            // Empty seat: 禁麦 when muted, else 开麦. Occupied seat: 闭麦 when not locally muted, else
            // 开麦.
            if (TextUtils.isEmpty(it.accId)) {
                if (it.isMute) {
                    src = R.drawable.room_local_mute_icon
                    text = "禁麦"
                }
            } else {
                if (!it.isLocalMute) {
                    src = R.drawable.room_no_voice_icon
                    text = "闭麦"
                }
            }
            // VoiceSwitchAnimatorListener gets the text and icon on the shrink animation. That
            // animation ends at 250 ms, the same moment the caller's delayed presenter call fires.
            scaleXAnimatorHide.addListener(
                VoiceSwitchAnimatorListener(
                    text,
                    src,
                    this,
                    scaleXAnimatorHide
                )
            )
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(scaleXAnimatorHide).before(scaleXAnimatorShow)
        animatorSet.play(scaleYAnimatorHide).before((scaleYAnimatorShow))
        // The label and background scales run together with the icon sequence.
        animatorSet.play(statusScaleXAnimatorShow).with(statusScaleYAnimatorShow).with(statusScaleAnimatorShow).with(statusScaleYAnimator)
        animatorSet.start()
    }


    override fun setMicEnabled(enabled: Boolean) {
    }


    override fun setSeatLocked(locked: Boolean) {
    }


    override fun setSongEnabled(enabled: Boolean) {
    }


    override fun setChatEnabled(enabled: Boolean) {
    }


    /**
     * No delayed dismiss for this screen.
     */
    override fun getDelayDismissTime(): Long {
        return 0
    }


    open fun isChatEnabled(): Boolean {
        return true
    }


    override fun setRecording(recording: Boolean) {
    }


    override fun setBlocked(blocked: Boolean) {
    }


    /**
     * Returned where an AppCompatActivity is needed, such as SmoothScrollLayoutManager in
     * initRefreshLayout.
     */
    override fun getActivity(): AppCompatActivity {
        return this
    }


    override fun setSelected(selected: Boolean) {
    }


    override fun setLocked(locked: Boolean) {
    }


    /**
     * Transparent title bar.
     */
    override fun getTitleStyle(): BaseActivity.TitleStyle {
        return BaseActivity.TitleStyle.Transparent
    }


    override fun showNotice(notice: String) {
        if (TextUtils.isEmpty(notice)) {
        }
    }


    override fun showWaitSeats(waitingSeats: List<WaitSeatBean>) {
    }
}
