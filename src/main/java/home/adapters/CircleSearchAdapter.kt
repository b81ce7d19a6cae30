/*
 * Binds one circle search result per row: name, member count, a join-or-visit label and a cover
 * image, all taken from the DynamicCircle. There is no click handling here.
 */
package home.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.orangerabbitplanet.R

/**
 * 圈子搜索
 */
open class CircleSearchAdapter : BaseQuickAdapter<DynamicCircle, BaseViewHolder>(R.layout.item_search_circle, ArrayList()) {

    /**
     * Suppresses the lint warning raised by building the member-count text through concatenation.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
        holder.itemView.apply {

            this.findViewById<TextView>(R.id.tv_name).text = item.name ?: ""

            // 人数超过1万时按整万显示
            val numText = if (item.number > 10000) "${item.number / 10000}万" else item.number.toString()
            // Counts above 10000 are divided by 10000 and shown with 万. The test is strict, so
            // exactly 10000 is still shown in full digits.
            this.findViewById<TextView>(R.id.tv_num).text = "$numText" + "人" + " 加入"

            // A circle the user has joined gets 去看看 (go and look); otherwise the label is 加入
            // (join).
            if (item.joined) {
                // 已加入
                this.findViewById<TextView>(R.id.tv_opt).text = "去看看"
            } else {
                // 未加入
                this.findViewById<TextView>(R.id.tv_opt).text = "加入"
            }

            // 封面
            GlideImageLoader.instance.loadDefaultSized(
                context,
                this.findViewById<RoundedImageView>(R.id.iv_cover),
                item.icon
            )

        }
    }

}
