/*
 * Renders each DynamicCircle as an item_circle_list row: its name, a member count shortened past
 * 10000, an action button whose label, text colour and tint follow the joined flag, a shortened
 * introduction, and a header background chosen from the category code. BaseQuickAdapter calls
 * convert for every bound row, so each field is rewritten on every bind.
 */
package app.profile.gift.circle

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.DynamicCircle
import com.evritec.orangerabbitplanet.R

open class CircleListAdapter(list: ArrayList<DynamicCircle>) :  BaseQuickAdapter<DynamicCircle, com.chad.library.adapter.base.viewholder.BaseViewHolder>(
    R.layout.item_circle_list, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DynamicCircle) {
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tv_name).text = item.name ?: ""
        // Counts above 10000 are divided by 10000 and get the 万 suffix, so 25000 shows as
        // 25000/10000 then 万. Exactly 10000 is not above the limit and prints in full.
        val s = if (item.number > 10000) "${item.number/10000}万" else "${item.number}"
        itemView.findViewById<TextView>(R.id.tv_num).text = "${s}人 加入"
        // Both branches set the text, colour and tint together. Recycled rows keep what the
        // previous item left, so dropping one of these assignments would show another circle's
        // button state.
        if(item.joined){
            itemView.findViewById<TextView>(R.id.tv_opt).text = "去看看"
            itemView.findViewById<TextView>(R.id.tv_opt).setTextColor(Color.parseColor("#3F3F3F"))
            itemView.findViewById<TextView>(R.id.tv_opt).backgroundTintList = ContextCompat.getColorStateList(itemView.context,com.evritec.component.core.R.color.rgb_255_255_255)
        }else{
            itemView.findViewById<TextView>(R.id.tv_opt).text = "加入"
            itemView.findViewById<TextView>(R.id.tv_opt).setTextColor(Color.parseColor("#FFFFFF"))
            itemView.findViewById<TextView>(R.id.tv_opt).backgroundTintList = ContextCompat.getColorStateList(itemView.context,com.evritec.component.core.R.color.orange)
        }
        // A null introduction becomes an empty string before it is truncated to 35, so TextHelper
        // never gets null.
        itemView.findViewById<TextView>(R.id.tv_desc).text = TextHelper.truncateText(35,item.introduction.orEmpty())
        // Only "GAME" gets the yellow header. "EMOTION", null and every other code share the
        // purple one.
        when(item.categoryCode){
            "EMOTION" -> itemView.findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.img_bg_circle_purple_small)
            "GAME" -> itemView.findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.img_bg_circle_yellow_small)
            else -> itemView.findViewById<ConstraintLayout>(R.id.cl_top).setBackgroundResource(R.drawable.img_bg_circle_purple_small)
        }
    }
}
