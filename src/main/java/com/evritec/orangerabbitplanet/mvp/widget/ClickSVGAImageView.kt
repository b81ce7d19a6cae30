/*
 * Same click logic as ClickAwesomeImageView, but on a bare SVGAImageView, so it has no url or
 * Glide loading. A tap counts only when both raw screen axes move no more than the scaled touch
 * slop between down and the last move. The listener then fires once, and further taps are locked
 * for 500 ms. While an animation plays, taps are dropped unless clickJudgePlaying(false) was
 * called. Every event is consumed without calling super.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import app.room.callback.ViewClickListener
import com.opensource.svgaplayer.SVGAImageView

class ClickSVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SVGAImageView(context, attrs) {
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
                yInScreen = event.rawY
                xDownInScreen = event.rawX
                yDownInScreen = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                xInScreen = event!!.rawX
                yInScreen = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // Uses the down point and the last MOVE point; UP coordinates are not read, so a
                // tap with no MOVE always passes.
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).getScaledTouchSlop()
                        && Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(context).getScaledTouchSlop()) {
                    // A missing listener still sets the lock, because the safe call only skips
                    // onClick.
                    if (!isLock && !(clickJudgePlaying && isAnimating)) {
                        mItemClickListener?.onClick(this)
                        isLock = true
                        // The delayed runnable clears the lock whether or not the view is still
                        // attached.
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
