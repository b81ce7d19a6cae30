/*
 * A ring that empties clockwise from the top: start() runs a linear animator from 1 to 0 over
 * duration, and each frame stores the value and redraws; stop() and detaching from the window
 * cancel it.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** A ring that runs down over [duration] ms once started; stop() clears it. */
open class CountDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val duration: Long = 60_000L
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = 0xFFFF8A3D.toInt()
    }
    private val oval = RectF()
    private var animator: ValueAnimator? = null
    /** Share of the ring still shown, 1 at the start, 0 when the time is up or stopped. */
    private var remaining = 0f

    fun start() {
        // A second start restarts from a full ring.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).setDuration(duration).apply {
            interpolator = LinearInterpolator()
            addUpdateListener {
                remaining = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        remaining = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops frame updates to a view no longer shown; remaining keeps its
        // last value.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // The stroke is inset by half its width so it is not clipped; remaining 0.25 draws a 90°
        // arc from 12 o'clock.
        canvas.drawArc(oval, -90f, 360 * remaining, false, paint)
    }
}
