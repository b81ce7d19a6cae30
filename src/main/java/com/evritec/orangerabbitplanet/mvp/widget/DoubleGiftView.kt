package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet

/** The ring around the combo-gift button that runs down over the 10 s combo window. */
class DoubleGiftView(context: Context, attrs: AttributeSet?) : CountDownView(context, attrs, 10_000L)
