/*
 * The same load-more footer for horizontal lists, built from layout_load_more_h; each getter
 * returns the _h child view for one load state.
 */
package com.evritec.orangerabbitplanet.mvp.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.orangerabbitplanet.R

/** The load-more cell of horizontal lists (layout_load_more_h). */
class CustomLoadMoreView_H : BaseLoadMoreView() {

    override fun getRootView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.layout_load_more_h, parent, false)

    /**
     * These ids carry the _h suffix and must exist in layout_load_more_h, not in the vertical
     * layout.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.ll_loading_h)

    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_complete_h)

    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_end_h)

    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.ll_load_fail_h)
}
