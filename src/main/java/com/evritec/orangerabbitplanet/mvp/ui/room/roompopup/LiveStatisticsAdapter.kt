/*
 * Binds one live-session record per row: the audience count, the duration in minutes, the gift
 * total, and the session start timestamp split into a day number and a month number.
 */
package com.evritec.orangerabbitplanet.mvp.ui.room.roompopup

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.LiveRoomStatistics
import com.evritec.component.core.model.entity.RoomExtraInfoBean
import com.evritec.orangerabbitplanet.R

import app.main.MainApplication
import app.common.util.DateUtils

class LiveStatisticsAdapter(private val bean: RoomExtraInfoBean, layoutResId: Int, data: MutableList<LiveRoomStatistics>?) :
    BaseQuickAdapter<LiveRoomStatistics, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: LiveRoomStatistics) {
        holder.getView<TextView>(R.id.tv_day).typeface=MainApplication.getInstance().font

        holder.setText(R.id.tv_num_value, item.populationStatistics.toString()+"人")
            .setText(R.id.tv_time_value, item.durationStatistics.toString()+"分钟")
            .setText(R.id.tv_daybook_value, item.giftStatistics.toString())
            .setText(R.id.tv_day,DateUtils.formatTimestamp(item.liveStartTime.toString(),"dd"))
        // The leading zero is dropped from the month, so "03" shows as "3" before the month
        // suffix, while "12" stays unchanged.
        var month = DateUtils.formatTimestamp(item.liveStartTime.toString(),"MM")
        if (month.startsWith("0")){
            month = month.substring(1,month.length)
        }
        holder.setText(R.id.tv_month,month+"月"
        )
        // Only the last row hides the bottom view. With three records, positions 0 and 1 show it
        // and position 2 does not. setVisible restores it on recycled holders that were set gone
        // before.
        if (holder.adapterPosition == data.size-1){
            holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.v_bottom,true)
        }else{
            holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.v_bottom,true)
        }
    }
}
