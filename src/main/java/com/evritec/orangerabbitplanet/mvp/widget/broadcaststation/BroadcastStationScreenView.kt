/*
 * Plays queued chat-style messages as rows that slide horizontally across a vertical stack of
 * floatCount rows. pushData adds items to a bounded queue and starts a 500 ms main-thread tick.
 * Each tick, and each finished animation, hands the next message to the first idle row. A row
 * loads its nine-patch background on an IO thread, fills and sizes its text, runs an AnimatorSet,
 * and marks itself idle once it is hidden and parked at the right edge again. msgMap and animMap
 * link each row's text view id to its current message and animation, so touch handling can report
 * taps or cancel swipes.
 */
package com.evritec.orangerabbitplanet.mvp.widget.broadcaststation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem

import app.common.util.TextHelper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Random
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import app.common.session.dpToPx
import app.common.session.loadNinePatchDrawable

/**
 * Rows are built in onFinishInflate from XML attributes, so a view created only through the
 * one-argument constructor has no rows and never plays anything.
 */
class BroadcastStationScreenView : LinearLayout {

    //浮动view集合
    internal val childList = ArrayList<BroadcastStationView>()

    //存放等待飞入屏幕的消息
    internal val stageStack = LinkedBlockingQueue<BroadcastStationMsgItem>(100)

    internal val random = Random()

    /**
     * Keyed by a row's text view id; holds the AnimatorSet currently assigned to that row,
     * overwritten each time the row plays a new message.
     */
    internal var animMap = HashMap<Int, AnimatorSet?>()

    /**
     * Same key as animMap; maps a row to the message it last displayed so a tap can report it.
     */
    internal var msgMap = HashMap<Int, BroadcastStationMsgItem>()

    //手指按下时在view内的坐标
    private var xInView: Float = 0f
    private var yInView: Float = 0f

    //手指按下时的屏幕坐标
    private var xDownInScreen: Float = 0f
    private var yDownInScreen: Float = 0f

    //手指移动时的屏幕坐标
    private var xInScreen: Float = 0f
    private var yInScreen: Float = 0f

    private var countdownDisposable: Disposable? = null

    /**
     * Number of rows, read from attribute index 2 with default 0; with 0 no rows exist and queued
     * messages are never shown.
     */
    internal var floatCount = 0

    /**
     * Captured from width on the first played message, because width is still 0 during inflation;
     * it is both the start and the reset translation of every row.
     */
    internal var containerWidth = 0
    /**
     * 1 selects the slide-in, pause, slide-out animation; any other value selects a single pass
     * across.
     */
    internal var animType = 0

    /**
     * Only Cancel_Swipe changes behavior here, by attaching the touch handler to each row; other
     * values attach nothing.
     */
    internal var cancelModel = 0

    companion object {
        const val Cancel_None = 0
        const val Cancel_Click = 1
        const val Cancel_Swipe = 2
    }

    /**
     * Cleared by release, so no callbacks fire after detachment.
     */
    var callback: ICallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initAttr(context, set)
    }

    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        initAttr(context, set)
    }

    constructor(context: Context, set: AttributeSet?, i: Int, i1: Int) : super(
        context,
        set,
        i,
        i1
    ) {
        initAttr(context, set)
    }

    /**
     * Drops waiting messages and the id lookups but leaves rows and running animations alone.
     */
    private fun clearData() {
        stageStack.clear()
        animMap.clear()
        msgMap.clear()
    }

    @SuppressLint("Recycle", "SetTextI18n")
    private fun doStageEffect(view: BroadcastStationView, item: BroadcastStationMsgItem) {
        // Returning here leaves isAnim unchanged.
        if (view.view == null) return

        if (containerWidth == 0) containerWidth = width

        // Set before the asynchronous load so later ticks do not pick this row again while its
        // background downloads.
        view.isAnim = true   //运动状态修改为 true

        // Glide's blocking get() runs on the IO scheduler, and all view work happens on the main
        // thread; the subscription is stored so stopFloat and release can abandon a pending load.
        view.disposable = Flowable.just(item.firstPageBackgroundImageUrl ?: "")
            .map {
                val file = Glide.with(context)
                    .downloadOnly()
                    .load(it)
                    .submit()
                    .get()
                loadNinePatchDrawable(context, file)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ drawable ->
                view.viewHolder?.tvContent?.background = drawable
                // Template 1 gets a narrow right padding (8 dp); every other template reserves 43
                // dp on the right.
                if (item.templateId == 1L) {
                    view.viewHolder?.tvContent?.setPadding(
                        33.dpToPx(),
                        7.dpToPx(),
                        8.dpToPx(),
                        0
                    )
                } else {
                    view.viewHolder?.tvContent?.setPadding(
                        33.dpToPx(),
                        7.dpToPx(),
                        43.dpToPx(),
                        0
                    )
                }
                view.viewHolder?.tvContent?.setTextColor(Color.parseColor(item.firstPageMessageTextColor))
                val content =
                    "${TextHelper.truncateText(5, item.userNickName)}:${item.content}"
                //如果有@人
                if (item.atUserId > 0) {
                    // highlightSubstring receives the full text and the "@name" part, with the
                    // message's at-color or #333333 as fallback.
                    view.viewHolder?.tvContent?.let {
                        TextHelper.highlightSubstring(
                            context, it, content, "@${item.atUserNickName}",
                            Color.parseColor(item.homePageAtTextColor ?: "#333333")
                        )
                    }
                } else { //如果没有@人
                    view.viewHolder?.tvContent?.text = content
                }

                val finalCancel = cancelModel
                view.animSet = AnimatorSet()
                var tvContentWidth = 0
                // Measuring with UNSPECIFIED gives the width the text wants with no parent limit.
                val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view.viewHolder?.tvContent?.measure(w, w)
                tvContentWidth = view.viewHolder?.tvContent?.measuredWidth ?: 0
                //测量失败时使用容器宽度
                tvContentWidth =
                    if (tvContentWidth <= 0) containerWidth else tvContentWidth + 30.dpToPx()
                // Row width is the measured text plus 30 dp, e.g. 200 px of text at 3x density
                // becomes 290 px; if measuring yields 0, the container width is used.
                val layoutParams = view.view?.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = tvContentWidth
                view.view?.layoutParams = layoutParams
                if (animType == 1) {   //有存留效果的动画
                    // The in-phase lasts 1200–1999 ms, decelerating from the right edge to 60 dp;
                    // the out-phase starts 1000 ms after it ends and accelerates to minus the row
                    // width, so the row fully leaves the left edge.
                    val duration = random.nextInt(800).toLong() + 1200
                    val translationInAnim = ObjectAnimator.ofFloat(
                        view.view, "translationX",
                        containerWidth.toFloat(), 60.dpToPx().toFloat()
                    ).setDuration(duration)
                    translationInAnim.interpolator = DecelerateInterpolator(1f)
                    val translationOutAnim = ObjectAnimator.ofFloat(
                        view.view, "translationX",
                        60.dpToPx().toFloat(),
                        -1f * tvContentWidth
                    ).setDuration(1000)
                    translationOutAnim.interpolator = AccelerateInterpolator(1f)
                    translationOutAnim.startDelay = 1000
                    view.animSet?.play(translationInAnim)?.before(translationOutAnim)
                } else { //没有存留效果的动画
                    // Duration grows with text length: 10 characters give 5000 + 2000 + 0..2999,
                    // so 7000–9999 ms; with no content, 5000–7999 ms.
                    val duration =
                        5000L + (if (item.content != null) item.content!!.length * 200 else 0) + random.nextInt(
                            3000
                        )
                    val translationInAnim = ObjectAnimator.ofFloat(
                        view.view,
                        "translationX",
                        containerWidth.toFloat(),
                        -1f * tvContentWidth
                    ).setDuration(duration)
                    view.animSet?.play(translationInAnim)
                }

                // The set was just created, so this only guarantees a single listener on it.
                view.animSet?.removeAllListeners()
                view.animSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // After the pass, the row is hidden and moved back to containerWidth with
                        // a 1 ms animation; only that second end callback frees the row, so it
                        // cannot be reused before it is parked at the right.
                        view.view?.run {
                            this.visibility = View.INVISIBLE
                            this.animate().translationX((containerWidth).toFloat())
                                .setDuration(1)
                                .setListener(object : AnimatorListenerAdapter() {
                                    override fun onAnimationEnd(animation: Animator) {
                                        super.onAnimationEnd(animation)
                                        view.isAnim = false    //运动状态修改为 false
                                        // Fires whenever no more messages are waiting than there
                                        // are rows, e.g. with 3 rows once 3 or fewer remain, and
                                        // can fire repeatedly.
                                        if (stageStack.size <= floatCount) callback?.aboutToComplete()
                                        val allMove = childList.all { !it.isAnim }
                                        // Needs both an empty queue and no row still animating, so
                                        // it fires after the last row finishes.
                                        if (stageStack.isEmpty() && allMove) callback?.complete()
                                        // Starts the next message right away instead of waiting up
                                        // to 500 ms for the next tick.
                                        judgePlayStageEffect()
                                    }
                                })
                                .start()
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        view.view?.visibility = View.VISIBLE
                    }
                })
                // Tap and swipe look up by the touched view's id, which is this text view's id.
                msgMap[view.viewHolder?.tvContent?.id ?: 0] = item
                animMap[view.viewHolder?.tvContent?.id ?: 0] = view.animSet
                view.animSet?.start()
            }, { t ->
                t.printStackTrace()
                // The polled message is not requeued; the row simply becomes free.
                view.isAnim = false
            })
    }

    /**
     * Each row's text view gets a generated id, unique per row, used as its key in msgMap and
     * animMap. Rows start invisible and are translated to containerWidth, which is normally still
     * 0 here.
     */
    private fun fullInChildViews() {
        for (i in 0 until floatCount) {
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_broadcat_stage_screen_view, null, false).apply {
                    this.visibility = View.INVISIBLE
                }
            val viewHolder =
                BroadcastStationView(view).apply {
                    this.viewHolder?.tvContent =
                        view.findViewById<TextView>(com.evritec.component.core.R.id.tv_content)
                            .apply { id = View.generateViewId() }
                }
            if (cancelModel == Cancel_Swipe) {
                viewHolder.viewHolder?.tvContent?.let {
                    setViewGesture(it)
                }
            }
            viewHolder.view?.animate()?.translationX(containerWidth.toFloat())
                ?.setDuration(0)?.start()
            childList.add(viewHolder)
            addView(view)
        }
    }

    private fun initAttr(context: Context?, set: AttributeSet?) {
        val typedArray: TypedArray? =
            context?.obtainStyledAttributes(set, R.styleable.BroadcastStationScreenView)

        // Attribute index 1 is the cancel mode (default Cancel_Click), index 0 is animType
        // (default 1), and index 2 is the row count.
        cancelModel = typedArray?.getInt(1, Cancel_Click) ?: Cancel_Click

        animType = typedArray?.getInt(0, 1) ?: 1

        floatCount = typedArray?.getInteger(2, 0) ?: 0

        typedArray?.recycle()
    }

    private fun initView() {
        orientation = VERTICAL
        fullInChildViews()
    }

    /**
     * Starts the tick only if none exists or the previous one was disposed, so repeated pushes do
     * not stack timers; callback.start still runs on every push.
     */
    private fun judge2Start() {
        if (countdownDisposable != null) {
            if (countdownDisposable!!.isDisposed) loop()
        } else loop()
        callback?.start()
    }

    /**
     * Hands at most one message to the first row, top to bottom, that has a view and is not
     * animating; several idle rows therefore fill one per call.
     */
    internal fun judgePlayStageEffect() {
        if (stageStack.isEmpty()) return
        run outer@{
            childList.forEach {
                if (it.view == null) return@forEach
                if (it.isAnim) return@forEach
                // The labeled return runs even if poll yields null, so the scan always ends at the
                // first idle row.
                stageStack.poll()?.let { item -> doStageEffect(it, item) }
                return@outer
            }
        }
    }

    private fun loop() {
        // Emits every 500 ms starting immediately, counting from Long.MIN_VALUE; ticks the main
        // thread cannot keep up with are dropped by onBackpressureDrop.
        countdownDisposable = Flowable.intervalRange(
            Long.MIN_VALUE,
            Long.MAX_VALUE,
            0, 500, TimeUnit.MILLISECONDS
        ).onBackpressureDrop()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                judgePlayStageEffect()
                // Near the end of the range, the loop subscribes again and replaces
                // countdownDisposable.
                if (it > Long.MAX_VALUE - 10000) {
                    loop()
                }
            }
            .doOnError {
                it.printStackTrace()
            }.subscribe({
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setViewGesture(view: View) {
        // Records the down position and the latest move position in screen coordinates; the
        // decision is made only on ACTION_UP.
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, ev: MotionEvent): Boolean {
                when (ev.action) {
                    MotionEvent.ACTION_DOWN -> {
                        //获取相对屏幕的坐标，即以屏幕左上角为原点
                        xInView = ev.x
                        yInView = ev.y
                        xDownInScreen = ev.rawX
                        yDownInScreen = ev.rawY
                        xInScreen = ev.rawX
                        yInScreen = ev.rawY
                    }
                    MotionEvent.ACTION_MOVE -> {
                        //获取相对屏幕的坐标，即以屏幕左上角为原点
                        xInScreen = ev.rawX
                        yInScreen = ev.rawY
                    }
                    MotionEvent.ACTION_UP -> {
                        // Movement within the touch slop on both axes counts as a tap and reports
                        // this row's current message.
                        if (abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).scaledTouchSlop
                            && abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).scaledTouchSlop
                        ) {
                            callback?.click(msgMap[v.id])
                        } else if (abs(yDownInScreen - yInScreen) > abs(xDownInScreen - xInScreen) || xDownInScreen - xInScreen < 300) {
                            // Mostly vertical movement, or less than 300 px of leftward movement
                            // (including any rightward drag), is not consumed.
                            return false
                        } else {
                            // The remaining case is a leftward horizontal swipe of at least 300
                            // px; cancelling the set also ends it, which runs the end listener
                            // that hides and frees the row.
                            if (xDownInScreen > xInScreen) {
                                animMap[v.id]?.cancel()
                                callback?.onCancel()
                            }
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Tearing down on detach stops the tick and pending loads once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    /**
     * Rows are built here, after inflation, using the attributes read in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        clearData()
        initView()
    }

    /**
     * offer returns false when the queue already holds 100 items, so the message is dropped
     * without notice.
     */
    fun pushData(data: BroadcastStationMsgItem) {
        stageStack.offer(data)
        judge2Start()
    }

    fun release() {
        callback = null
        clearData()
        childList.forEach {
            it.disposable?.dispose()
            it.disposable = null
            it.view = null
            it.viewHolder = null
            it.animSet?.cancel()
            it.animSet = null
        }
        childList.clear()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    /**
     * Unlike release, this keeps the rows and the callback, so a later pushData can start playback
     * again.
     */
    fun stopFloat() {
        clearData()
        childList.forEach {
            // isAnim is reset here only while the load subscription still reports not disposed;
            // for a started animation, cancel runs the end listener, which resets it after the
            // hide step.
            if (it.disposable?.isDisposed == false) it.isAnim = false
            it.disposable?.dispose()
            it.disposable = null
            it.animSet?.cancel()
        }
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    fun pushData(dataList: List<BroadcastStationMsgItem>) {
        // If the batch does not fit, all waiting messages are discarded first; e.g. 90 waiting
        // plus 20 pushed leaves only the 20. Items beyond capacity are still dropped by offer.
        if (stageStack.remainingCapacity() < dataList.size) stageStack.clear()
        dataList.forEach { stageStack.offer(it) }
        judge2Start()
    }

    /**
     * click must be implemented; the other hooks default to doing nothing.
     */
    interface ICallback {
        fun click(msgItem: BroadcastStationMsgItem?)
        fun start() {}
        fun complete() {}
        fun onCancel() {}
        fun aboutToComplete() {}
    }

}
