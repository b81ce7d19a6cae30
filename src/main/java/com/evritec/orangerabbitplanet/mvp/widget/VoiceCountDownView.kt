package com.evritec.orangerabbitplanet.mvp.widget

import android.content.Context
import android.util.AttributeSet

/** The ring around the record button that runs down over the 30 s a voice intro may last. */
class VoiceCountDownView(context: Context, attrs: AttributeSet?) : CountDownView(context, attrs, 30_000L)
