/*
 * Binds home entries to room cards showing a cover image, topic name, hot value and room name. It
 * also picks a background for the topic badge from the entry's topic code.
 */
package app.ui.adapter

import app.common.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.HomeBean
import com.evritec.orangerabbitplanet.R

open class HomeTopAdapter(data: ArrayList<HomeBean>) :
        BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_right_deal_top, data) {
    override fun convert(holder: BaseViewHolder, item: HomeBean) {
        ImageLoader.loadCenterCrop(context, item.cover, holder.getView(R.id.cover_img))
        holder.setText(R.id.tv_room_type, item.topicName)
                .setText(R.id.tv_opt_04_value, item.hot)
                .setText(R.id.room_name_edt, item.name)
        // BOY and GIRL share badge 01 and SONG and RADIO share badge 02. FRIEND uses 03 and PLAY
        // uses 04, and any other code also falls back to 03. Every branch sets a background, so a
        // recycled card never keeps the badge of its previous entry.
        when(item.topicCode){
            "BOY"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_01_1)
            "GIRL"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_01_1)
            "SONG"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_02_1)
            "RADIO"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_02_1)
            "FRIEND"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_03_1)
            "PLAY"->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_04_1)
            else->holder.setBackgroundResource(R.id.tv_room_type, R.drawable.ic_home_room_type_03_1)
        }
    }
}
