/*
 * Plays queued gossip attachments as short pop-in and slide-out animations, using a fixed set of
 * slot view groups. start binds the shared helper to an activity and its slot views, and it builds
 * one AnimBean per view and starts a 500 ms timer, while enqueue adds items to a FIFO queue. On
 * each tick the timer checks the queue size and posts playNext to the UI thread. playNext pairs
 * the first idle slot with the oldest item and runs playAnim. SavingPotGossipAnimEndListener frees
 * the slot when its set ends, and release tears everything down on a new start or when the bound
 * activity is destroyed.
 */
package com.evritec.orangerabbitplanet.mvp.ui.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotGossipAttachment


import app.common.util.TextHelper
import app.device.DeviceInfo

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.session.dpToPx

class SavingPotGossipAnimHelper {
    /**
     * Holds one entry per slot view passed to start, in the same order, and is null before start
     * and after release.
     */
    private var animBeans: ArrayList<AnimBean>? = null
    /**
     * Holds the FIFO of items waiting for a free slot: enqueue adds at the tail, playNext takes
     * from the head, and the timer thread only reads its size.
     */
    private val pendingAttachments: Queue<SavingPotGossipAttachment> = LinkedList()

    private var timer: Timer? = Timer()
    private var timerTask: TimerTask? = null

    /**
     * The activity is held weakly so the shared helper does not keep it alive; the timer posts
     * work through it, so nothing is played once it is cleared or collected.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    private val screenWidth = DeviceInfo.getScreenWidth()

    private var lifecycle: Lifecycle? = null

    companion object {
        private var instance: SavingPotGossipAnimHelper? = null

        /**
         * Lazily creates the single shared helper, so every caller sees the same queue and slots.
         */
        @Synchronized
        fun getInstance(): SavingPotGossipAnimHelper {
            if (instance == null) {
                synchronized(SavingPotGossipAnimHelper::class.java) {
                    if (instance == null) {
                        instance = SavingPotGossipAnimHelper()
                    }
                }
            }
            return instance!!
        }
    }

    fun start(activity: AppCompatActivity, vararg views: ViewGroup) {
        // Any earlier binding is torn down first, so a second start replaces the old views, queue
        // and timer rather than adding to them.
        release()

        activityRef = WeakReference(activity)
        clearQueue()

        animBeans = ArrayList()
        // Views alternate between left and right entry, starting from the left
        views.forEachIndexed { index, it ->
            val animBean = AnimBean()
            animBean.viewRef = WeakReference(it)
            animBean.playing = false
            animBean.isLeft = (index % 2 == 0)
            animBeans?.add(animBean)
        }

        lifecycle = activity.lifecycle
        lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                // Releases only if the helper is still bound to this activity; if start has since
                // been called with another activity, destroying this one leaves the newer binding
                // running.
                if (activityRef?.get() === activity) {
                    release()
                }
            }
        })

        // This must come after release has nulled timerTask, because startTimer does nothing while
        // a task exists.
        startTimer()
    }

    fun clearQueue() {
        pendingAttachments.clear()
    }

    /**
     * Runs one item in one slot over about 4 s. Each group must hold the avatar, nickname and
     * content views as its first three children, in that order.
     */
    @SuppressLint("Recycle", "SetTextI18n")
    fun playAnim(animBean: AnimBean, attachment: SavingPotGossipAttachment) {
        val viewRef = animBean.viewRef ?: return
        val group = viewRef.get() ?: return

        // The slot is marked busy before anything else, so playNext will not give it a second item
        // while this one runs.
        animBean.playing = true

        val avatar = group.getChildAt(0)
        val nickname = group.getChildAt(1)
        val content = group.getChildAt(2)

        group.visibility = View.VISIBLE

        // Non-TextView children are left untouched; the nickname is shortened through
        // TextHelper.truncateText with a limit of 6 and followed by a full-width colon.
        if (nickname is TextView) {
            nickname.text =
                "${TextHelper.truncateText(6, attachment.nickname ?: "")}："
        }
        if (content is TextView) {
            content.text = attachment.content
        }

        animBean.animatorSet = null
        animBean.animatorSet = AnimatorSet()

        // The pivots set the origin of the scale animations; left slots scale from near their left
        // edge, and right slots scale content from a point 112 dp in.
        if (animBean.isLeft) {
            avatar.pivotX = 15.dpToPx().toFloat()
            avatar.pivotY = 25.dpToPx().toFloat()

            content.pivotX = 10.dpToPx().toFloat()
            content.pivotY = 6.dpToPx().toFloat()
        }
        else {
            avatar.pivotX = 25.dpToPx().toFloat()
            avatar.pivotY = 25.dpToPx().toFloat()

            content.pivotX = 112.dpToPx().toFloat()
            content.pivotY = 6.dpToPx().toFloat()
        }

        // Left slots use -1, so the nickname enters from -116 dp and the group exits to -200 dp;
        // right slots mirror this with +1.
        val direction = if (animBean.isLeft) -1f else 1f

        // The zero-duration animators only set starting states: the group rests at x 0, the
        // nickname is moved 200 dp left, and the content is scaled to 0.
        val go: ObjectAnimator = ObjectAnimator.ofFloat(group, "translationX", 200.dpToPx() * direction, 0f)
            .setDuration(0)

        val gotoGone: ObjectAnimator = ObjectAnimator.ofFloat(nickname, "translationX", 0f, 200.dpToPx() * -1f)
            .setDuration(0)

        val playGi: ObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 1f, 0f)
            .setDuration(0)
        val playGtoBig: ObjectAnimator = ObjectAnimator.ofFloat(content, "scaleY", 1f, 0f)
            .setDuration(0)

        val play: ObjectAnimator = ObjectAnimator.ofFloat(avatar, "scaleX", 0f, 1f)
            .setDuration(333L)
        val playAn: ObjectAnimator = ObjectAnimator.ofFloat(avatar, "scaleY", 0f, 1f)
            .setDuration(333L)

        val gi: ObjectAnimator = ObjectAnimator.ofFloat(nickname, "translationX", 116.dpToPx() * direction, 0f)
            .setDuration(333L)
        gi.interpolator = DecelerateInterpolator(2f)
        gi.startDelay = 333L

        val gtoBig: ObjectAnimator = ObjectAnimator.ofFloat(content, "scaleX", 0f, 1f)
            .setDuration(333L)
        val an: ObjectAnimator = ObjectAnimator.ofFloat(content, "scaleY", 0f, 1f)
            .setDuration(333L)
        gtoBig.startDelay = 333L * 2
        an.startDelay = 333L * 2

        val goTo: ObjectAnimator = ObjectAnimator.ofFloat(group, "translationX", 0f, direction * 200.dpToPx())
            .setDuration(333)
            .apply {
                interpolator = AccelerateInterpolator(3f)
                startDelay = 4000 - 333L
            }

        // Every before() call hangs off go, which is the anchor of play(). So gi, gtoBig, an and
        // goTo each start when go ends and then wait their own startDelay. The avatar grows over 0
        // to 333 ms, the nickname slides over 333 to 666 ms, the content grows over 666 to 999 ms,
        // and the exit runs from 3667 ms to 4000 ms.
        animBean.animatorSet?.play(go)?.with(gotoGone)
            ?.with(playGi)?.with(playGtoBig)
            ?.with(play)?.with(playAn)
            ?.before(gi)?.before(gtoBig)
            ?.before(an)?.before(goTo)
        // The listener hides the group and frees the slot when the set ends, and this also happens
        // when release cancels the set.
        animBean.animatorSet?.addListener(
            SavingPotGossipAnimEndListener(
                group,
                animBean,
                attachment
            )
        )
        animBean.animatorSet?.start()
    }

    /**
     * A free slot is looked up before polling, so when every slot is busy the item stays queued
     * for a later tick.
     */
    fun playNext() {
        val bean = animBeans?.firstOrNull {
            it.viewRef != null && it.playing.not()
        } ?: return
        val attachment = pendingAttachments.poll() ?: return
        playAnim(bean, attachment)
    }

    /**
     * Does nothing while a task is scheduled; otherwise it replaces any old Timer and fires right
     * away, then every 500 ms.
     */
    fun startTimer() {
        if (timerTask == null) {
            // Checks the queue every 500 ms and plays the next item on the UI thread
            timerTask = object : TimerTask() {
                override fun run() {
                    // This runs on the timer's thread, so it only reads the size here; the queue
                    // is drained by playNext on the UI thread.
                    if (pendingAttachments.size > 0) {
                        activityRef?.get()?.runOnUiThread(Runnable {
                            playNext()
                        })
                    }
                }
            }
            timer?.cancel()
            timer = Timer()
            timer?.schedule(timerTask, 0, 500)
        }
    }

    fun enqueue(data: SavingPotGossipAttachment) {
        pendingAttachments.offer(data)
    }

    /**
     * Unbinds the activity, empties the queue, cancels each slot's animation and stops the timer;
     * calling start again makes the helper usable afterwards.
     */
    fun release() {
        activityRef = null
        lifecycle = null
        clearQueue()
        animBeans?.forEach {
            it.viewRef = null
            it.animatorSet?.cancel()
            it.animatorSet = null
        }
        animBeans?.clear()
        animBeans = null
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }

    /**
     * Holds per-slot state shared by playNext, playAnim and the end listener; playing stays true
     * from playAnim until the slot's set ends.
     */
    class AnimBean {
        var viewRef: WeakReference<ViewGroup>? = null
        var playing = false
        var animatorSet: AnimatorSet? = null
        var isLeft = true
    }

}
