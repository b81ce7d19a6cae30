/*
 * Load-more footer of vertical lists: getRootView inflates layout_load_more, and the four getters
 * hand the base class the child view it shows for loading, loaded, no more and failed.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.orangerabbitplanet.R

/** The load-more row of the app's lists (layout_load_more): loading, loaded, no more, failed. */
class CustomLoadMoreView : BaseLoadMoreView() {

    /**
     * attachToRoot is false because the list adds the row itself.
     */
    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_load_more, parent, false)

    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.ll_loading)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_complete)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_end)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_fail)
}
