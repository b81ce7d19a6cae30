/*
 * Binds each DynamicCircle into an item_circle_list_sel row that shows only its cover image and
 * name.
 */
package app.profile.gift.circle

import android.widget.TextView
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.orangerabbitplanet.R

open class CircleSelectAdapter(list: ArrayList<DynamicCircle>) :  BaseQuickAdapter<DynamicCircle, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_circle_list_sel, list) {

    override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
        val itemView = holder.itemView
        // The cover loads from backgroundIcon with the loader's default sizing, and unlike
        // CircleMineAdapter no extra resource is passed.
        GlideImageLoader.instance.loadDefaultSized(itemView.context, itemView.findViewById<RoundedImageView>(R.id.iv_cover), item.backgroundIcon
        )
        itemView.findViewById<TextView>(R.id.tv_name).text = item.name ?: ""
    }
}
