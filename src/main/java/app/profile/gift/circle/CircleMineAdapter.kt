/*
 * Renders circles as item_circle_mine cards with a name, a shortened member count, a cover image
 * and a background coloured by category. Because the adapter implements LoadMoreModule,
 * BaseQuickAdapter can attach its load-more footer and later pages can be appended to the list.
 */
package app.profile.gift.circle

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.orangerabbitplanet.R

open class CircleMineAdapter(list: ArrayList<DynamicCircle>) :  BaseQuickAdapter<DynamicCircle, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_circle_mine, list),LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_name).text = item.name ?: ""
        // Uses the same shortening as the list adapter: counts above 10000 are divided by 10000
        // and get 万, while 10000 itself prints in full.
        val s = if (item.number > 10000) "${item.number/10000}万" else "${item.number}"
        itemView.findViewById<TextView>(R.id.tv_num).text = "${s}人 加入"
        // The cover comes from backgroundIcon, with the transparent colour resource passed as the
        // last argument.
        GlideImageLoader.instance.loadPlaceholderSized(itemView.context, itemView.findViewById<RoundedImageView>(R.id.iv_cover), item.backgroundIcon, com.evritec.component.core.R.color.public_transparent)
        // tv_top is hidden on every row, whatever the item holds.
        itemView.findViewById<TextView>(R.id.tv_top).visibility = View.GONE
        // Here the background goes on the whole card rather than a header, and only "GAME"
        // switches it to yellow.
        when(item.categoryCode){
            "EMOTION" -> itemView.setBackgroundResource(R.drawable.img_bg_circle_purple)
            "GAME" -> itemView.setBackgroundResource(R.drawable.img_bg_circle_yellow)
            else -> itemView.setBackgroundResource(R.drawable.img_bg_circle_purple)
        }
    }
}
