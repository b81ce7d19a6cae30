/*
 * Tells a tap from a drag on the image grid. It stores the press point on the shared adapter and
 * compares it with the release point. A release within 5 pixels on both axes opens the post's
 * details.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.MotionEvent
import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import kotlinx.android.synthetic.main.item_dynamic.view.*
import app.circle.feed.DynamicNavigator
import kotlin.math.abs

class ItemTouchListener(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : View.OnTouchListener {
    /**
     * Always returns false, so the grid still receives every event and keeps scrolling.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Stored on the adapter rather than here, so the value is shared by all rows.
            adapter.touchDownX = event.x.toInt()
            adapter.touchDownY = event.y.toInt()
        }
        if (event.action == MotionEvent.ACTION_UP) {
            // Acts only when the touched view has an id other than 0.
            if (v?.id != 0) {
                // 判断滑动是否在允许的容差范围内
                val tolerance = 5
                // Each axis is checked separately against 5 pixels. Example: down at (100,200) and
                // up at (103,204) differ by 3 and 4, so details open. Up at (100,210) differs by
                // 10, so it counts as a drag.
                if (abs(adapter.touchDownX - event.x) > tolerance ||
                    abs(adapter.touchDownY - event.y) > tolerance
                ) {
                    // 触摸移动超过容差范围，视为滑动，不触发点击
                }else {
                    // Handle ACTION_UP event
                    DynamicNavigator.startDynamicDetails(
                        view.context as? BaseActivity<*, *>,
                        view.index1,
                        item
                    )
                }
            }
        }
        return false
    }

}
