/*
 * Reuses the customer row binding but, for each row, hides care_tv and shows tv_distance with the
 * item's distance, or an empty string when it is null.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BaseSearchBean
import home.adapters.CustomerAdapter
import com.evritec.orangerabbitplanet.spacetime.R

class DistanceAdapter(list: ArrayList<BaseSearchBean>) : CustomerAdapter(list) {
    override fun convert(holder: BaseViewHolder, item: BaseSearchBean) {
        super.convert(holder, item)
        holder.setGone(R.id.care_tv,true)
        holder.setVisible(R.id.tv_distance,true)
        holder.setText(R.id.tv_distance,item.distance?:"")
    }
}
