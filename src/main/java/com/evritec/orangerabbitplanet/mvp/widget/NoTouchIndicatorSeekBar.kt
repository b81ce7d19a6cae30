package com.evritec.orangerabbitplanet.mvp.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.warkiz.widget.IndicatorSeekBar

/** An IndicatorSeekBar that only shows its progress: touches do not move it. */
class NoTouchIndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IndicatorSeekBar(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent) = false
}
