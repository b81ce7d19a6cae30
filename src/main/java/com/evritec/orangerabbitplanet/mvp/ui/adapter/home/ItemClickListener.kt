/*
 * Row click listener that opens the post's details screen through
 * DynamicNavigator.startDynamicDetails, passing the row's index1 view and the item.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import kotlinx.android.synthetic.main.item_dynamic.view.*
import app.circle.feed.DynamicNavigator

class ItemClickListener(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses as, which throws ClassCastException when the row's context is not a BaseActivity;
        // ItemTouchListener uses as? here.
        DynamicNavigator.startDynamicDetails(
            view.context as BaseActivity<*, *>,
            view.index1,
            item
        )
    }
}
