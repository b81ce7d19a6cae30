/*
 * Runnable posted 500 ms after each bind that marks tv_interactive selected, which TextView
 * marquee scrolling needs.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import kotlinx.android.synthetic.main.item_dynamic.view.*

class EnableMarqueeRunnable(
    private val view: View,
) : Runnable {
    override fun run() {
        view.tv_interactive.isSelected = true
    }
}
