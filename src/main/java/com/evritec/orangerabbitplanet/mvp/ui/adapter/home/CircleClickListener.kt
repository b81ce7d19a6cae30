/*
 * Click listener for the "发布于" circle label that opens CircleDetailsActivity for the post's
 * circle, using the row view's context.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.ui.circle.CircleDetailsActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder

class CircleClickListener(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null circleId is passed as 0L, so the screen still opens instead of the click being
        // ignored.
        CircleDetailsActivity.start(view.context, item.circleId ?: 0L)
    }
}
