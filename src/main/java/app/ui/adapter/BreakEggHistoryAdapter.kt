/*
 * Binds one prize-history row per BreakEggBean into item_break_egg_history; BaseQuickAdapter calls
 * convert for each row it shows. Each bind writes the gift name, the price formatted as an integer
 * string and the formatted winner time. It then loads the gift cover center-cropped.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.orangerabbitplanet.R
import java.util.ArrayList

class BreakEggHistoryAdapter(data: ArrayList<BreakEggBean>?) :
    BaseQuickAdapter<BreakEggBean, BaseViewHolder>(
        R.layout.item_break_egg_history,
        data
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BreakEggBean) {
        val convertView = holder.itemView
        val place_tv = convertView.findViewById<TextView>(R.id.name_tv)
        // A null gift name shows as empty text, so a recycled row never keeps the previous item's
        // name.
        place_tv.text = item.giftName ?: ""

        val name_tv = convertView.findViewById<TextView>(R.id.price_tv)
        name_tv.text = TextHelper.formatInteger(item.price.toString())

        val date_tv = convertView.findViewById<TextView>(R.id.date_tv)
        date_tv.text = DateUtils.formatDateTime(item.winnerTime)
        val cover_img = convertView.context

        // The cover image is loaded with the itemView context captured just above.
        var img_item = holder.getView<ImageView>(R.id.cover_img)
        ImageLoader.loadCenterCrop(
            cover_img,
            item.giftCover,
            img_item
        )
    }
}
