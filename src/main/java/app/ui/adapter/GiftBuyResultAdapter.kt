/*
 * Binds each purchased store item to a row with its cover, a "name x count" label and a price in
 * diamonds, hiding the divider on the trailing row.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import app.common.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.orangerabbitplanet.R
import kotlinx.android.synthetic.main.item_gift_buy_result.view.*

class GiftBuyResultAdapter(list: ArrayList<StoreDetailBean>) : BaseQuickAdapter<StoreDetailBean, BaseViewHolder>(R.layout.item_gift_buy_result, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: StoreDetailBean) {
        item.let {
            ImageLoader.loadCenterCrop(holder.itemView.context, it.cover, holder.itemView.cover_img)
            holder.itemView.name_tv.text = "${it.name}x${it.num}"
            // The price is shown raw with the diamond suffix and is not passed through a number
            // formatter.
            holder.itemView.price_tv.text = "${it.price}钻石"
            // With an even count both of the last two items lose the divider (6 items: positions 4
            // and 5), while with an odd count only the last one does.
            if ((holder.adapterPosition == data.size - 1) || (holder.adapterPosition == data.size - 2 && holder.adapterPosition % 2 == 0)) {
                holder.itemView.v_line.visibility = View.INVISIBLE
            } else {
                holder.itemView.v_line.visibility = View.VISIBLE
            }
        }
    }


}
