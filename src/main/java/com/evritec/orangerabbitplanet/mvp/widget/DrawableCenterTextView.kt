package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** A TextView that draws its left (or right) drawable and its text together in the middle. */
class DrawableCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        centerDrawableAndText(this, canvas)
        super.onDraw(canvas)
    }
}

/**
 * Moves the canvas so that the left drawable + text (start-aligned), or the text + right drawable
 * (end-aligned), sit centred horizontally.
 */
internal fun centerDrawableAndText(view: TextView, canvas: Canvas) {
    val left = view.compoundDrawables[0]
    val right = view.compoundDrawables[2]
    if (left == null && right == null) return
    // The text area lies between the drawables, so centring the text centres the whole group.
    val shift = (view.width - view.compoundPaddingLeft - view.compoundPaddingRight -
            view.paint.measureText(view.text.toString())) / 2
    if (left != null) {
        view.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        canvas.translate(shift, 0f)
    } else {
        view.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        canvas.translate(-shift, 0f)
    }
}
