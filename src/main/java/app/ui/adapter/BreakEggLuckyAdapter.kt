/*
 * Binds one lucky-winner row per BreakEggBean into item_break_egg_lucky, and mixes in
 * LoadMoreModule so the list can page in more winners. Each bind fills the avatar as a circle, the
 * nickname with its gender state, the winner time and the integer-formatted price. It also loads
 * the long icon and the gift cover, both center-cropped.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.TextView
import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.BreakEggBean
import com.evritec.orangerabbitplanet.R
import java.util.ArrayList

class BreakEggLuckyAdapter(data: ArrayList<BreakEggBean>?) :
    BaseQuickAdapter<BreakEggBean, BaseViewHolder>(
        R.layout.item_break_egg_lucky,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BreakEggBean) {
        val convertView = holder.itemView

        // grade_img is hidden on every bind, regardless of the longIcon load into the same view
        // further down.
        holder.setGone(R.id.grade_img, true)

        val itemContext = convertView.context

        val head_img = convertView.findViewById<RoundedImageView>(R.id.head_img)
        ImageLoader.loadCircleUrl(
            itemContext,
            item.icon,
            head_img
        )


        val place_tv = convertView.findViewById<TextView>(R.id.nickname_tv)
        // isSelected is true only when gender equals 1, so a state-based style on nickname_tv
        // marks that value; any other value, including 0, gets the unselected look.
        place_tv.isSelected = item.gender == 1
        place_tv.text = item.nickName


        val date_tv = convertView.findViewById<TextView>(R.id.date_tv)
        date_tv.text = DateUtils.formatDateTime(item.winnerTime)

        val name_tv = convertView.findViewById<TextView>(R.id.price_tv)
        name_tv.text = TextHelper.formatInteger(item.price.toString())


        val grade_img = convertView.findViewById<ImageView>(R.id.grade_img)
        ImageLoader.loadCenterCrop(
            convertView.context,
            item.longIcon,
            grade_img
        )


        val cover_img = convertView.findViewById<ImageView>(R.id.cover_img)
        ImageLoader.loadCenterCrop(
            convertView.context,
            item.giftCover,
            cover_img
        )
    }
}
