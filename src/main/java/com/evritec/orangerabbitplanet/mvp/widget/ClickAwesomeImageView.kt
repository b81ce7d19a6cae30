/*
 * Turns raw touches on an AwesomeImageView into a custom click: a press and release that stay
 * within the touch slop on both axes call the ViewClickListener, and further clicks are then
 * blocked for 500 ms. By default taps are also ignored while an animation plays;
 * clickJudgePlaying(false) lifts that. onTouchEvent returns true for every event and never calls
 * super, so regular View click handling does not run.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.room.callback.ViewClickListener

class ClickAwesomeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AwesomeImageView(context, attrs) {
    private var mItemClickListener: ViewClickListener? = null
    private var xDownInScreen = 0f
    private var yDownInScreen = 0f
    private var xInScreen = 0f
    private var yInScreen = 0f
    private var clickJudgePlaying = true
    private var isLock = false

    fun clickJudgePlaying(clickJudgePlaying: Boolean) {
        this.clickJudgePlaying = clickJudgePlaying
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                xInScreen = event!!.rawX
                yInScreen = event!!.rawY
                xDownInScreen = event!!.rawX
                yDownInScreen = event!!.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                xInScreen = event!!.rawX
                yInScreen = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // Compares the down point with the last MOVE point, since UP does not update it;
                // with a slop of 8 px, a 5 px drift still counts as a click.
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).getScaledTouchSlop()
                        && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).getScaledTouchSlop()) {
                    // isLock blocks repeat clicks, and clickJudgePlaying with isAnimating blocks
                    // taps during playback.
                    if (!isLock && !(clickJudgePlaying && isAnimating)) {
                        mItemClickListener?.onClick(this)
                        isLock = true
                        // Unlocks 500 ms later through the view's message queue.
                        postDelayed({ isLock = false }, 500)
                    }
                }
            }
        }

        return true

    }

    fun setCustomOnClickListener(clickListener: ViewClickListener) {
        this.mItemClickListener = clickListener
    }
}
