package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The spinning wheel of the load-more row (an indeterminate ProgressBar). */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }
}
