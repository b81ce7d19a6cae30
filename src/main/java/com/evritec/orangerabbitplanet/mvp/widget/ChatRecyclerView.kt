/*
 * Message list that reports taps on its own area: every touch event reaching the list's
 * onTouchEvent also goes to a gesture detector, whose single-tap-up calls the empty-click
 * listener.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** The message list: a tap that no message takes (on its empty space) calls the empty-click listener. */
class ChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var onEmptyClick: (() -> Unit)? = null
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onEmptyClick?.invoke()
            return false
        }
    })

    fun setOnEmptyClickListener(listener: () -> Unit) {
        onEmptyClick = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Only events the children did not consume reach this method, so a tap a message takes
        // never gets here; the detector's result is ignored and super still scrolls as usual.
        tapDetector.onTouchEvent(e)
        return super.onTouchEvent(e)
    }
}
