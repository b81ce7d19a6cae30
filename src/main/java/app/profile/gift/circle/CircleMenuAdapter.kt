/*
 * Binds each DynamicCircleCategory to an item_circle_menu row that shows only its name in tv_cate.
 */
package app.profile.gift.circle

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.DynamicCircleCategory
import com.evritec.orangerabbitplanet.R

open class CircleMenuAdapter(list: ArrayList<DynamicCircleCategory>) :  BaseQuickAdapter<DynamicCircleCategory, BaseViewHolder>(R.layout.item_circle_menu, list) {

    override fun convert(holder: BaseViewHolder, item: DynamicCircleCategory) {
        val itemView = holder.itemView
        // A null name shows as empty text, which clears any text left by a recycled row.
        itemView.findViewById<TextView>(R.id.tv_cate).text = item.name ?: ""
    }
}
