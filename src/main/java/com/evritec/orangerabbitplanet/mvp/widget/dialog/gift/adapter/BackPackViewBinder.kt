/*
 * Binds BackpackBean items into item_gift_new rows and keeps at most one row selected. Clicking a
 * row stores its layout position, rebinds every row and reports the formatted price, unit type and
 * bean to the listener. Rebinding the selected row reports it again, so the listener can fire more
 * than once for one click. restoreSelPositionAndNotify clears the selection.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.TextHelper
import app.common.image.ImageLoader
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.orangerabbitplanet.R
import me.drakeet.multitype.ItemViewBinder

open class BackPackViewBinder(
    var showNum: Boolean = false,
    var listener: GiftViewBinder.OnItemPriceShowListener
) : ItemViewBinder<BackpackBean, KotlinBaseViewHolder>() {
    /**
     * The value -1 never matches a layout position, so no row is shown as selected.
     */
    private val defaultSelPos = -1
    var defaultSelectedPosition: Int = defaultSelPos
        private set

    override fun onBindViewHolder(
        viewHolder: KotlinBaseViewHolder,
        entity: BackpackBean
    ) {
        val itemView = viewHolder.itemView
        // Unit type 1 gets the diamond icon, and every other value gets the gold icon.
        if(entity.unitType==1){
            TextHelper.setRightDrawable(
                itemView.findViewById<TextView>(R.id.price_tv), R.drawable.new_small_item_diamond_icon)
        }else{
            TextHelper.setRightDrawable(
                itemView.findViewById<TextView>(R.id.price_tv), R.drawable.new_small_item_gold_icon)
        }
        // The row layout is shared with GiftViewBinder, which sets these tags, so backpack rows
        // must hide all three.
        itemView.findViewById<TextView>(R.id.tag_tv1).visibility=View.GONE
        itemView.findViewById<TextView>(R.id.tag_tv2).visibility=View.GONE
        itemView.findViewById<TextView>(R.id.tag_tv3).visibility=View.GONE
        if (viewHolder.layoutPosition == defaultSelectedPosition) {
            itemView.findViewById<ConstraintLayout>(R.id.content_layout).isSelected = true
            // The selected row re-reports its price on every bind, including the rebind that a
            // click triggers.
            listener.onItemPrice(TextHelper.formatTwoDecimals(entity.price.toString()), entity.unitType,entity)
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.content_layout).isSelected = false
        }
        ImageLoader.loadCenterCrop(
            itemView.context,
            entity.giftItemCover,
            itemView.findViewById(R.id.gift_index_img)
        )
        if (showNum){
            // The name is shortened when the combined text is too long. For example, "Rose" with
            // 12 gives "Rosex12", which is 7 characters and is kept. "GoldenRose" with 3 gives 12
            // characters, so the name goes through truncateText(2, ...) and then "x3" is added.
            var text:String=entity.giftItemName+"x"+entity.num
            if(text.length>8){
                 text= TextHelper.truncateText(2,entity.giftItemName)+"x"+entity.num
            }
            itemView.findViewById<TextView>(R.id.gift_name_tv).text =text
        }else{
            itemView.findViewById<TextView>(R.id.gift_name_tv).text =entity.giftItemName
        }



        // The row shows the raw price, while the listener receives the version formatted by
        // formatTwoDecimals.
        itemView.findViewById<TextView>(R.id.price_tv).text = entity.price.toString()
        itemView.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
            // The layout position is read when the click happens, not when the row is bound.
            defaultSelectedPosition = viewHolder.layoutPosition
            adapter.notifyDataSetChanged()
            listener.onItemPrice(
                TextHelper.formatTwoDecimals(entity.price.toString()),
                entity.unitType,
                entity
            )
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): KotlinBaseViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_gift_new, parent, false)
        return KotlinBaseViewHolder(view)
    }

    fun restoreSelPositionAndNotify() {
        defaultSelectedPosition = defaultSelPos
        adapter.notifyDataSetChanged()
    }
}
