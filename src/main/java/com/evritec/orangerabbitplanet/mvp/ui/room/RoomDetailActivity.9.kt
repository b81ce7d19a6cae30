package com.evritec.orangerabbitplanet.mvp.ui.room

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.evritec.component.commonres.widght.MaxHeightRecyclerView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.component.core.model.entity.ExpressionBean
import com.evritec.component.core.model.entity.GiftDelayQueue
import com.evritec.component.core.model.entity.RoomDetailUserInfoBean
import com.evritec.component.core.model.entity.RoomImSeatDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ActivityRoomDetailBinding
import com.evritec.orangerabbitplanet.mvp.presenter.RoomDetailPresenter
import com.evritec.orangerabbitplanet.mvp.widget.ClickSVGAImageView
import app.device.DensityUtil
import lib.app.base.core.application.RabbitApp
import lib.app.base.core.tool.StatusBarUtils
import app.common.image.GlideImageLoader
import lib.app.base.core.tool.image.ImageLoadHelper
import lib.app.base.core.util.DisplayUtil
import lib.app.base.widget.recycler.GridPagerSnapHelper
import app.base.BaseViewFinderActivity
import app.view.LiveRoomControlView
import app.ui.adapter.ChatRoomMessageAdapter
import app.ui.adapter.EmojiAdapter
import app.ui.adapter.ExpressionAdapter
import app.ui.adapter.GiftQueueAdapter
import app.ui.adapter.SeatAdapter
import room.chat.message.RoomMessageDispatcher
import room.chat.message.observer.IntentObserver
import app.music.player.MusicController
import app.bean.RoomDetailSendOneGiftEvent
import app.common.util.DateUtils
import lib.app.main.support.helper.ViewShapeUtils
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Objects

/**
 * Room screen. It implements the room's click, control, message and intent listener interfaces, so
 * this one instance receives all of those callbacks.
 */
class RoomDetailActivity :
    BaseViewFinderActivity<ActivityRoomDetailBinding, RoomDetailPresenter>(), View.OnClickListener,
    LiveRoomControlView, RoomMessageDispatcher.MessageListener, IntentObserver {
    companion object {}

    var messageAdapter: ChatRoomMessageAdapter? = null
    var mSmoothScrollLayoutManager: SmoothScrollLayoutManager? = null
    var adapter: GridPagerSnapHelper? = null
    var mSVGAParser: SVGAParser? = null
    var layoutParams: LinearLayout.LayoutParams? = null
    var giftAnimator: ObjectAnimator? = null
    var dividerDecoration: DividerItemDecoration? = null
    var mChannelName: String? = null
    var isDataLoaded: Boolean = false
    var mRoomTip: String? = null
    var mMasterView: View? = null
    lateinit var mCurrentSeat: MutableList<RoomImSeatDetailBean>
    var mSeatAdapter: SeatAdapter? = null
    var mExpressionAdapter: ExpressionAdapter? = null
    var mEmojiAdapter1: EmojiAdapter? = null
    var adapter2: GiftQueueAdapter? = null
    var mRoomDetailUserInfoBean: RoomDetailUserInfoBean? = null
    var maxSeatCount: Int = 0
    lateinit var mMessageList: FixSizeLinkedList<ChatRoomMessage>
    lateinit var mExpressionList: List<ExpressionBean>
    lateinit var mEmojiList: ArrayList<EmojiBean>
    lateinit var giftQueue: List<GiftDelayQueue>
    /**
     * Volatile, so a combo count written on one thread is seen by reads on other threads.
     */
    @Volatile
    var mComboCount: Int = 0
    var batterFlag: Boolean = false
    lateinit var seatListType: Type
    lateinit var attachmentListType: Type
    lateinit var handler5: Handler
    lateinit var hideRunnable: Runnable
    lateinit var coverRefreshRunnable: Runnable
    var coverRefreshDelay: Long = 0
    lateinit var messageRefreshRunnable: Runnable
    lateinit var tipContent: String

    override fun initRefreshLayout() {
        super.initRefreshLayout()
        (findViewById<View>(R.id.iv_play) as ImageView).pivotX = 0f
        findViewById<ImageView>(R.id.iv_play).pivotY = 0f
        findViewById<ImageView>(R.id.iv_play).rotation = -20f
        val guardSvgaImageView = findViewById<SVGAImageView>(R.id.svga_guard)
        val layoutParams =
            guardSvgaImageView.layoutParams as ConstraintLayout.LayoutParams
        // Example: with a 24 dp status bar, the top margin is 24 − 4 = 20 dp, tucking the view 4
        // dp under the bar edge.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this) - DisplayUtil.dpToPx(4)
        guardSvgaImageView.layoutParams = layoutParams
        mMasterView = findViewById<RoundImageView>(R.id.room_master_img)
        mSVGAParser = SVGAParser.shareParser()
        SVGAParser.shareParser().init(RabbitApp.getInstance())
        val tvSeatWait = findViewById<TextView>(R.id.tv_seat_wait)
        tvSeatWait?.typeface = RabbitApp.getInstance().typeface
        // -1, -1 is MATCH_PARENT for width and height, with a 10 dp bottom margin.
        this.layoutParams =
            LinearLayout.LayoutParams(-1, -1).apply { setMargins(0, 0, 0, DisplayUtil.dpToPx(10)) }
        giftAnimator =
            ViewShapeUtils.createRoundAnimator(
                findViewById<FrameLayout>(R.id.double_gift_tv),
                10f
            )
        val musicSlideImg = findViewById<ClickSVGAImageView>(R.id.iv_music)
        musicSlideImg?.visibility = View.VISIBLE
        val musicController = MusicController.peekInstance()
        // The music icon's animation follows the player's current state. Playing starts the toggle
        // animation, anything else stops it.
        if (musicController != null && musicController.isEffectivelyPlaying()) {
            presenter?.toggleMusicPlay(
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
        // Unlike the guard animation above, this adds 4 dp: a 24 dp bar gives 28 dp.
        layoutParams1.topMargin =
            StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dp2px(this, 4f)
        roomDataLayout.layoutParams = layoutParams1
        mCurrentSeat.clear()
        // The seat list always holds exactly 8 placeholder entries (indexes 0..7). The 4-column
        // grid below lays them out as two rows of four. It is cleared first, so running this again
        // still gives 8, not 16.
        for (i2 in 0..7) {
            mCurrentSeat.add(i2, RoomImSeatDetailBean())
        }
        mSeatAdapter = SeatAdapter(mCurrentSeat)
        mSeatAdapter!!.addChildClickViewIds(
            R.id.seat_avatar_img,
            com.evritec.orangerabbitplanet.spacetime.R.id.seat_voice_img
        )
        findViewById<RecyclerView>(R.id.seat_recycler)?.layoutManager =
            GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.seat_recycler)?.adapter = mSeatAdapter
        var itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        // Throws NullPointerException if the recycler has no item animator. The cast after it also
        // assumes a SimpleItemAnimator. Turning off change animations stops the cross-fade on
        // changed message items.
        Objects.requireNonNull(itemAnimator)
        (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        itemAnimator?.x(0)
        itemAnimator =
            findViewById<MaxHeightRecyclerView>(R.id.recycler)?.itemAnimator
        itemAnimator?.w(0)
        mMessageList.clear()
        val tipMessage =
            ChatRoomMessageBuilder.createTipMessage(presenter?.getChatRoomId() ?: "")
        tipMessage.content = tipContent
        // Subtype 1004 marks the room tip. Subtype 1002 marks the screen-closed notice that
        // refreshMessages looks for.
        tipMessage.subtype = 1004
        messageAdapter =
            ChatRoomMessageAdapter()
        messageAdapter!!.setNewInstance(mMessageList)
        // The scroll listener is added 3000 ms after setup. Scrolls in that window, including
        // those from the first message load, are never reported to it.
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.postDelayed(
            {
                findViewById<MaxHeightRecyclerView>(R.id.recycler)
                    ?.addOnScrollListener(messageScrollListener)
            }, 3000
        )
        mSmoothScrollLayoutManager = SmoothScrollLayoutManager(getActivity())
        mSmoothScrollLayoutManager!!.setStackFromEnd(false)
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.layoutManager =
            mSmoothScrollLayoutManager
        // The divider is added only once. Without this guard, each rerun would stack another
        // decoration and widen the gaps between messages.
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
            // Throws if the divider drawable resource is missing, so the let below always runs.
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
        mMessageList.add(tipMessage)
        mExpressionAdapter =
            ExpressionAdapter(mExpressionList)
        initExpressionList()
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has an OnFlingListener. The listener is cleared first for that reason. The null check
        // attaches this helper only once.
        if (adapter == null) {
            adapter = GridPagerSnapHelper()
            findViewById<RecyclerView>(R.id.expression_recycler).onFlingListener =
                null
            adapter?.attachToRecyclerView(findViewById(R.id.expression_recycler))
        }
        findViewById<RecyclerView>(R.id.expression_recycler)?.adapter = mExpressionAdapter
        mExpressionAdapter?.setNewInstance(loadExpressionList())
        val emojiList = loadEmojiList()
        // Appends rather than replaces, so each call adds the loaded emojis again. A null result
        // leaves the list unchanged.
        emojiList?.let { mEmojiList.addAll(it) }
        mEmojiAdapter1 =
            EmojiAdapter(mEmojiList)
        initEmojiList()
        val emojiSnapHelper = GridPagerSnapHelper()
        // Same rule as the expression pager: the fling listener must be cleared before attaching,
        // or attach throws.
        findViewById<RecyclerView>(R.id.emoji_recycler).onFlingListener = null
        emojiSnapHelper.attachToRecyclerView(findViewById(R.id.emoji_recycler))
        findViewById<RecyclerView>(R.id.emoji_recycler)?.adapter = mEmojiAdapter1
        adapter2 = GiftQueueAdapter(giftQueue)
        findViewById<RecyclerView>(R.id.rv_gift_info)?.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_gift_info)?.adapter = adapter2

        // Pending messages are appended after the tip, so the tip stays first. On any exception
        // the tip alone is shown and the refresh runnable is not scheduled.
        try {
            mMessageList.addAll(RabbitApp.getInstance().getPendingMessages())
            messageAdapter?.setNewInstance(mMessageList)
            // coverRefreshDelay starts at 0, so by default the refresh runs on the next pass of
            // the handler's loop.
            handler5.postDelayed(
                messageRefreshRunnable,
                coverRefreshDelay
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val instance = RoomEffectHelper.getInstance()
        instance.attachToView(
            this,
            findViewById<SVGAImageView>(R.id.svga_enter),
            findViewById<SVGAImageView>(R.id.svga_guard)
        )
    }

    fun loadUserInfo(event: RoomDetailSendOneGiftEvent) {
        val userInfo =
            NIMClient.getService(UserService::class.java).getUserInfo(event.account)
        presenter?.showGiftSendPopupForUser(userInfo)
    }

    override fun shouldReleaseOnFinish(): Boolean? {
        return isReleaseOnFinish()
    }

    /**
     * With false, removes one closed notice near the top and keeps the rest. With true, rebuilds
     * the list as tip then closed notice, on a fresh adapter and a plain LinearLayoutManager in
     * place of the smooth-scrolling one.
     */
    fun refreshMessages(closePublicScreen: Boolean) {
        var iMMessage: ChatRoomMessage
        if (!closePublicScreen) {
            // Only the first three messages are checked for the "closed" notice
            var i2 = 0
            // Throws if messageAdapter is null.
            for (chatRoomMessage in messageAdapter?.data!!) {
                if (chatRoomMessage.subtype == 1002) {
                    // Returns right after removing, so the loop never continues over the list it
                    // just changed.
                    messageAdapter?.removeAt(i2)
                    return
                }
                i2++
                if (i2 > 2) {
                    return
                }
            }
            return
        }
        // Both the adapter's data and mMessageList are emptied before the new tip and notice are
        // added.
        messageAdapter?.data?.clear()
        messageAdapter?.notifyDataSetChanged()
        mMessageList.clear()
        iMMessage =
            ChatRoomMessageBuilder.createTipMessage(presenter?.getChatRoomId() ?: "")
        iMMessage.content = tipContent
        iMMessage.subtype = 1004
        mMessageList.add(iMMessage)
        showRoomTip()
        if (closePublicScreen) {
            iMMessage =
                ChatRoomMessageBuilder.createTipMessage(presenter?.getChatRoomId() ?: "")
            iMMessage.content = "公屏消息已经关闭"
            iMMessage.subtype = 1002
            mMessageList.add(iMMessage)
        }
        messageAdapter = ChatRoomMessageAdapter()
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.layoutManager =
            LinearLayoutManager(this)
        findViewById<MaxHeightRecyclerView>(R.id.recycler)?.adapter = messageAdapter
        messageAdapter?.setNewInstance(mMessageList)
    }

    @SuppressLint("SetTextI18n")
    fun bindRoomData(intent: Intent) {
        // A destroyed activity or missing presenter gets no rebinding. Otherwise earlier resources
        // are released first, so a second call does not leave the previous room's work running.
        if (isDestroyed || presenter == null) {
            return
        }
        releaseResources()
        val roomDataJson = intent.getStringExtra("room_data")
        presenter?.setRoomName(intent.getStringExtra("room_name"))
        this.mRoomTip = intent.getStringExtra("room_tip")
        showRoomTip()
        findViewById<TextView?>(R.id.room_title_tv)?.text = presenter?.getRoomName() ?: ""
        val jsonObject = JSON.parseObject(roomDataJson)
        val roomData = jsonObject
        presenter?.setRoomNumber(roomData.G("roomNumber"))
        // A room without an id gets an empty id string.
        presenter?.setOurRoomId(if (roomData.containsKey("id")) roomData.getString("id") else "")
        val imageUrl = roomData.getString("styleCover")
        // The cover URL is kept as the view's tag. A cover refresh is then queued 60000 ms (one
        // minute) later.
        findViewById<ImageView>(R.id.cover_img)?.tag = imageUrl
        GlideImageLoader.getInstance().loadCenterCrop(
            this, findViewById<ImageView>(
                R.id.cover_img
            ), imageUrl, R.color.white
        )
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
                    DateUtils.formatTime(showDate, DateUtils.DATE_PATTERN) ==
                        DateUtils.getCurrentTime(DateUtils.DATE_PATTERN)
            }
        }
        // The queue is loaded before message observation is removed.
        presenter?.loadQueue()
        presenter?.unobserveMessages()
        // One, two or three contributors fill that many ranking slots, from the first one on. An
        // empty list, or more than three entries, leaves all three images unchanged.
        if (contributionList != null) {
            val size = contributionList.size
            if (size != 1) {
                if (size != 2) {
                    if (size == 3) {
                        ImageLoadHelper.loadCircleUrl(
                            this, contributionList.getJSONObject(
                                0
                            ).getString("icon"), findViewById<RoundedImageView>(
                                R.id.ranking_one_img
                            )
                        )
                        ImageLoadHelper.loadCircleUrl(
                            this, contributionList.getJSONObject(
                                1
                            ).getString("icon"), findViewById<RoundedImageView>(
                                R.id.ranking_two_img
                            )
                        )
                        ImageLoadHelper.loadCircleUrl(
                            this,
                            contributionList.getJSONObject(2).getString("icon"),
                            findViewById<RoundedImageView>(R.id.ranking_three_img)
                        )
                    }
                } else {
                    ImageLoadHelper.loadCircleUrl(
                        this, contributionList.getJSONObject(
                            0
                        ).getString("icon"), findViewById<RoundedImageView>(
                            R.id.ranking_one_img
                        )
                    )
                    ImageLoadHelper.loadCircleUrl(
                        this,
                        contributionList.getJSONObject(1).getString("icon"),
                        findViewById<RoundedImageView>(R.id.ranking_two_img)
                    )
                }
            } else {
                ImageLoadHelper.loadCircleUrl(
                    this, contributionList.getJSONObject(0).getString("icon"), findViewById<RoundedImageView>(
                        R.id.ranking_one_img
                    )
                )
            }
        }
    }

}
