/*
 * One-shot pre-draw listener that HomeDynamicAdapter attaches to a collapsed post's tv_content. At
 * the next draw pass, after layout has measured the text view, it hands tv_content, the item and
 * fl_expand to CircleLayoutHelper.applyCollapse.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import android.view.ViewTreeObserver
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import kotlinx.android.synthetic.main.item_dynamic.view.*
import app.circle.feed.CircleLayoutHelper

class ContentPreDrawListener(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removes itself first, so it runs once per bind; convert also removes the previous
        // instance kept in holder.viewTreeObserver before adding a new one.
        view.tv_content.viewTreeObserver.removeOnPreDrawListener(this)
        CircleLayoutHelper.applyCollapse(view.tv_content, item, view.fl_expand)
        // Returning false cancels the current draw pass, so the frame laid out before
        // applyCollapse is not drawn.
        return false
    }
}
