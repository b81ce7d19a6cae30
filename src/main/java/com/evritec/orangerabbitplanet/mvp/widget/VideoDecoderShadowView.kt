package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The dark shade laid over the frame strip outside the picked video range. */
class VideoDecoderShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        setBackgroundColor(0x99000000.toInt())
    }
}
