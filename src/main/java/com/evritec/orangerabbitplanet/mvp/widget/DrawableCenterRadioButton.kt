package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** A RadioButton that draws its left (or right) drawable and its text together in the middle. */
class DrawableCenterRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        centerDrawableAndText(this, canvas)
        super.onDraw(canvas)
    }
}
