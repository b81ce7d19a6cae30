/*
 * Swallows every touch by returning true, so the view's own touch handling never runs.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room

import android.view.MotionEvent
import android.view.View

object NoTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
