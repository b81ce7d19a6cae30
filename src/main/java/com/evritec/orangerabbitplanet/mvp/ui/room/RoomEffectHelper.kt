/*
 * Plays room entrance effects one at a time from a single shared instance. enqueue adds stage or
 * guard infos to a queue; a Timer started by attachToView checks it every 500 ms and posts
 * showNext to the UI thread, which polls one item only when nothing is playing. The end callback
 * hides the view and frees the player for the next item; detach, also run when the attached
 * activity is destroyed, stops the timer and drops the queue.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.graphics.Color
import android.text.TextPaint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.common.util.GiftEffectPlayer
import com.evritec.component.core.model.entity.RoomGuardInfo
import com.evritec.component.core.model.entity.RoomStageInfo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import timber.log.Timber
import java.lang.ref.WeakReference
import java.net.URL
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

/**
 *  进场特效播放类: entering members' stage effects and guard effects, one at a time, in arrival order
 */
class RoomEffectHelper {
    companion object {
        private var instance: RoomEffectHelper? = null

        /**
         * Synchronized so concurrent first calls still create one instance.
         */
        @Synchronized
        fun getInstance(): RoomEffectHelper {
            if (instance == null) {
                instance = RoomEffectHelper()
            }
            return instance!!
        }
    }

    private var activityRef: WeakReference<AppCompatActivity>? = null
    private var enterRef: WeakReference<SVGAImageView>? = null
    private var guardRef: WeakReference<SVGAImageView>? = null
    private val pending: Queue<Any> = LinkedList()
    private var timer: Timer? = null
    private var isPlaying = false

    /**
     * Stage effects play in enterView, guard effects in guardView. Attaching again replaces the
     * views and drops what was queued.
     */
    fun attachToView(activity: AppCompatActivity, enterView: SVGAImageView, guardView: SVGAImageView) {
        // Detaching first cancels the earlier timer and clears the old queue, so only one timer
        // runs.
        detach()
        activityRef = WeakReference(activity)
        enterRef = WeakReference(enterView)
        guardRef = WeakReference(guardView)
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroyView() {
                // The identity check keeps an older activity's destroy from detaching a newer
                // attachment.
                if (activityRef?.get() === activity) detach()
            }
        })
        timer = Timer()
        // Runs at once, then every 500 ms on the timer's thread; only the empty check happens
        // there and playing runs on the UI thread. Nothing is posted once the activity reference
        // is gone.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                if (pending.isNotEmpty()) {
                    activityRef?.get()?.runOnUiThread { showNext() }
                }
            }
        }, 0, 500)
    }

    fun enqueue(info: RoomStageInfo) {
        pending.offer(info)
    }

    fun enqueue(info: RoomGuardInfo) {
        pending.offer(info)
    }

    private fun showNext() {
        // While an effect plays, ticks return here and items stay queued, so each waits for the
        // current one.
        if (isPlaying) return
        val info = pending.poll() ?: return
        // A guard info goes to the guard view, anything else to the enter view.
        val view = (if (info is RoomGuardInfo) guardRef else enterRef)?.get()
        // The item is already polled, so without a view it is lost, not retried.
        if (view == null) {
            Timber.tag("RoomEffectHelper").d("需要先 attachToView 初始化播放视图")
            return
        }
        // Set before playback starts so ticks during loading also wait.
        isPlaying = true
        val callback = object : GiftEffectPlayer.GiftEndCallback {
            override fun onFinish() {
                view.visibility = View.GONE
                isPlaying = false
            }
        }
        view.visibility = View.VISIBLE
        if (info is RoomStageInfo) {
            // A stage effect is named by its code, like a gift's.
            GiftEffectPlayer.getInstance().playByCode(SVGAParser.shareParser(), view, info.effect, callback)
        } else if (info is RoomGuardInfo) {
            playGuard(view, info, callback)
        }
    }

    /**
     * The guard effect is an SVGA file at info.effect, with the member's name in its "username"
     * layer.
     */
    private fun playGuard(view: SVGAImageView, info: RoomGuardInfo, callback: GiftEffectPlayer.GiftEndCallback) {
        val paint = TextPaint()
        paint.color = Color.WHITE
        paint.textSize = 24F
        val entity = SVGADynamicEntity()
        // A null name leaves the username layer empty.
        entity.setDynamicText(info.name ?: "", paint, "username")
        try {
            // A malformed effect URL throws here and is caught below; that error, a parse error
            // and the end of the single loop each call onFinish, which frees the queue.
            SVGAParser.shareParser().decodeFromURL(URL(info.effect), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // One loop, so onFinished fires after a single pass.
                    view.loops = 1
                    view.callback = object : SVGACallback {
                        override fun onPause() {}
                        override fun onFinished() = callback.onFinish()
                        override fun onRepeat() {}
                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                    view.setImageDrawable(SVGADrawable(videoItem, entity))
                    view.startAnimation()
                }

                override fun onError() = callback.onFinish()
            })
        } catch (e: Exception) {
            callback.onFinish()
        }
    }

    /**
     * An effect already playing is not stopped here; its end callback still hides its view.
     */
    fun detach() {
        timer?.cancel()
        timer = null
        pending.clear()
        isPlaying = false
        activityRef = null
        enterRef = null
        guardRef = null
    }
}
