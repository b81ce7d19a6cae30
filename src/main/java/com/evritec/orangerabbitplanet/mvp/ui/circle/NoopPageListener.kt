/*
 * Implements every ViewPager page-change callback with an empty body, so registering it reacts to
 * no page event.
 */
package com.evritec.orangerabbitplanet.mvp.ui.circle

import androidx.viewpager.widget.ViewPager

class NoopPageListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
