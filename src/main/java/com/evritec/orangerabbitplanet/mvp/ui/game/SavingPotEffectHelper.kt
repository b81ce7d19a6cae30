/*
 * Plays saving-pot messages one at a time as a banner that slides in from the right and out to the
 * left on an attached view. enqueue adds to a FIFO queue. A Timer ticks every 500 ms and, when
 * items are waiting, posts showNext to the activity's UI thread. showNext polls one item only if
 * no animation is running, and isPlaying is cleared in the AnimatorSet's end listener.
 * attachToView must come first: it detaches any earlier view, clears the queue and restarts the
 * timer, and the attached activity's ON_DESTROY detaches again. One shared instance is reached
 * through getInstance.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotScreenAttachment

import app.common.util.TextHelper
import app.device.DeviceInfo

import timber.log.Timber

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

/**
 *  存钱罐飘屏动画播放类
 */
class SavingPotEffectHelper {
    companion object {
        /**
         * The single shared instance, created lazily under a lock.
         */
        private var instance: SavingPotEffectHelper? = null

        /**
         * 获取实例
         */
        @Synchronized
        fun getInstance(): SavingPotEffectHelper {
            if (instance == null) {
                synchronized(SavingPotEffectHelper::class.java) {
                    if (instance == null) {
                        instance = SavingPotEffectHelper()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Weak references let the activity and view be collected even though this long-lived singleton
     * points at them.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var viewRef: WeakReference<View>? = null
    private var lifecycle: Lifecycle? = null
    private var isAttached = false
    /**
     * The timer thread reads its size, while showNext on the UI thread polls from it.
     */
    val pending: Queue<SavingPotScreenAttachment> = LinkedList()

    private var refreshTask: TimerTask? = null
    /**
     * Created with the instance, replaced in startTimer and set to null in detach.
     */
    private var timer: Timer? = Timer()
    /**
     * Read once at construction and used as the slide distance.
     */
    val screenWidth = DeviceInfo.getScreenWidth()

    /**
     * 设置 View 动画视图
     *
     * @param activity 生命周期感知
     * @param view        视图，需要增加动画的视图
     */
    fun attachToView(
        activity: AppCompatActivity,
        view: View
    ) {
        // A previous activity's timer, animation and queue are dropped before the new view takes
        // over.
        detach()
        activityRef = WeakReference(activity)
        isAttached = true
        clearQueue()
        viewRef = WeakReference(view)
        lifecycle = activity.lifecycle
        lifecycle?.addObserver(object : LifecycleObserver {
            // Detaches when the activity is destroyed while still attached, so the timer stops with it.
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                // An older activity's destroy does not tear down a newer attachment, because the
                // check compares against the activity currently held.
                if (activityRef?.get() === activity) {
                    detach()
                }
            }
        })
        startTimer()
    }

    /**
     * 清空礼物队列
     */
    private fun clearQueue() {
        pending.clear()
    }


    /**
     * 启动刷新计时器
     */
    private fun startTimer() {
        // The null check stops a second timer from starting. detach resets refreshTask so the next
        // attach can start one again.
        if (refreshTask == null) {
            refreshTask = object : TimerTask() {
                override fun run() {
                    // Nothing is posted while the queue is empty or once the activity has been
                    // collected.
                    if (pending.size > 0) {
                        val activity: AppCompatActivity? =
                            activityRef?.get()
                        activity?.runOnUiThread {
                            showNext()
                        }
                    }
                }
            }
            // A cancelled java.util.Timer cannot schedule again, so a fresh one is made on each
            // start.
            timer?.cancel()
            timer = Timer()
            // The first check runs immediately, then every 500 ms.
            timer?.schedule(refreshTask, 0, 500)
        }
    }

    /**
     * 播放动画
     *
     * @param view       动画 View
     * @param attachment 礼物数据
     */
    private fun playAnimation(
        view: View,
        attachment: SavingPotScreenAttachment
    ) {
        isPlaying = true
        if (view is TextView) {
            view.text = buildMessage(
                attachment.nickname ?: "",
                attachment.giftName ?: ""
            )
        }
        view.visibility = View.VISIBLE
        // Slides from one screen width off the right edge to 0 over 2000 ms, slowing down as it
        // arrives.
        val inAnim = ObjectAnimator.ofFloat(
            view,
            "translationX",
            screenWidth.toFloat(),
            0f
        ).setDuration(2000)
        inAnim.interpolator = DecelerateInterpolator(2f)
        val outAnim = ObjectAnimator.ofFloat(
            view, "translationX", 0f,
            (-1 * screenWidth).toFloat()
        ).setDuration(1000)
        outAnim.interpolator = AccelerateInterpolator(3f)
        // play().before() starts the out animation after the in animation ends, and this delay
        // adds to that. Each message therefore takes about 2000 + 1000 + 1000 = 4000 ms.
        outAnim.startDelay = 1000

        animatorSet = AnimatorSet()
        animatorSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                // Clearing isPlaying lets the next timer tick show the next queued item. A cancel
                // from detach also reaches this listener.
                view.visibility = View.GONE
                isPlaying = false
            }
        })
         animatorSet?.play(inAnim)?.before(outAnim)
        animatorSet?.start()
    }

    /**
     * 获取提示内容
     *
     *  nickname 用户昵称
     * @param giftName  礼物名字
     * @return 提示内容
     */
    private fun buildMessage(
       nickname: String,
       giftName: String
    ): SpannableStringBuilder {

        val nicknameStr = TextHelper.truncateText(4, nickname)
        val giftNameStr = TextHelper.truncateText(4, giftName)
        val prefixColor: String = "#FFE050"
        // The prefix is 4 characters plus a space, so the nickname span starts at offset 5.
        val prefix = "恭喜用户 "
        val suffix = " 获得 "

        val builder: String = prefix + nicknameStr + suffix + giftNameStr
        val spannableStringBuilder = SpannableStringBuilder(builder)
        // The span runs from offset 5 to 5 plus the truncated nickname's length. For example, a
        // truncated nickname of 2 characters gives 5 to 7.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    prefixColor
                )
            ), prefix.length, prefix.length + nicknameStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The gift name is colored as the last giftNameStr.length characters, counted from the end
        // of the full text.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    prefixColor
                )
            ),
            (spannableStringBuilder.length - giftNameStr.length),
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * 显示下一个礼物动画
     */
    private fun showNext() {
        // A null viewRef means the helper is not attached, so the tick is skipped after logging.
        if (viewRef == null) {
            Timber.tag("RoomEffectHelper").d("需要先 attachToView 初始化播放视图")
            return
        }
        if (!isPlaying) {
            // The item is removed from the queue even if its view has been collected and nothing
            // plays.
            val attachment = pending.poll()
            if (attachment != null) {
                isPlaying = true
                val view: View? = viewRef?.get()
                if (view != null) {
                    playAnimation(view, attachment)
                }
            }
        }
    }

    private var animatorSet:AnimatorSet?  = null


    private var isPlaying = false

    /**
     * 将礼物消息添加到待展示队列
     */
    fun enqueue(data: SavingPotScreenAttachment) {
        // The item is picked up on a later timer tick. Items added before attachToView are dropped
        // by its clearQueue.
        pending.offer(data)


    }

    /**
     * 结束
     */
    fun detach() {
        isAttached = false
        activityRef = null
        lifecycle = null
        // Cancelling runs the end listener, which hides the view and resets isPlaying.
        animatorSet?.cancel()
        animatorSet = null
        clearQueue()
        viewRef = null
        if (refreshTask != null) {
            // The task and the timer are both cancelled, then set to null so a later startTimer
            // builds fresh ones.
            refreshTask!!.cancel()
        }
        timer?.cancel()
        refreshTask = null
        timer = null
    }
}
