/*
 * Binds each star-pool win record to a row with a circular avatar, a truncated nickname and a
 * formatted win time.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper
import app.main.MainApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.StarPoolWinRecord
import com.evritec.orangerabbitplanet.R

/**
 * Declared open so that subclasses can override the binding.
 */
open class WinPrizeAdapter(list: ArrayList<StarPoolWinRecord>) : BaseQuickAdapter<StarPoolWinRecord, BaseViewHolder>(R.layout.item_win_prize,list) {


    override fun convert(holder: BaseViewHolder, item: StarPoolWinRecord) {
        // 获取视图
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val tvWinNumTv = holder.getView<TextView>(R.id.tv_win_num)
        tvWinNumTv.typeface = MainApplication.getInstance().font

        // A null nickname becomes an empty string before it is truncated to 6 characters.
        holder.setText(R.id.tv_user_name, TextHelper.truncateText(6,item.nickName?:""))

        // The !! throws if createTime is null, so every record must carry a time.
        holder.setText(R.id.tv_win_time, "获奖时间: ${DateUtils.formatDateTime(item.createTime!!)}")

        ImageLoader.loadCircleUrl(context, item.icon, ivHead)

    }



}
