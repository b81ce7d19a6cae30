/*
 * Binds each broken-egg result to a row showing its cover, a "name x count" label and a formatted
 * price, and hides the divider on the trailing row.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import app.common.image.ImageLoader
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.orangerabbitplanet.R
import kotlinx.android.synthetic.main.item_egg_result.view.*

class EggResultAdapter(list: ArrayList<BreakEggBean>) : BaseQuickAdapter<BreakEggBean, BaseViewHolder>(R.layout.item_egg_result, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BreakEggBean) {
        item.let {
            ImageLoader.loadCenterCrop(holder.itemView.context, it.cover, holder.itemView.cover_img)
            holder.itemView.name_tv.text = "${it.name}x${it.num}"
            holder.itemView.price_tv.text = TextHelper.formatInteger("${it.price}")
            // Hides the divider on the last item and, when the count is even, also on the one
            // before it: with 6 items positions 4 and 5 are hidden, but with 5 items only position
            // 4, because position 3 is odd.
            if ((holder.adapterPosition == data.size - 1) || (holder.adapterPosition == data.size - 2 && holder.adapterPosition % 2 == 0)) {
                holder.itemView.v_line.visibility = View.INVISIBLE
            } else {
                holder.itemView.v_line.visibility = View.VISIBLE
            }
        }
    }
}
