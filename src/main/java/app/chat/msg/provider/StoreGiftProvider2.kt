/*
 * Binds one gift cell in the store grid: name, price with a currency icon chosen by type, cover
 * image, and up to three badges. The badges overlap by 1dp, and the background tint depends on
 * whether the goods are a bubble type. Selection is kept as a data index in selectedPosition.
 * setSelectedPosition stores it and rebinds every row, and convert marks the cell selected by
 * comparing its header-adjusted position.
 */
package app.chat.msg.provider

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.GoodsType
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.orangerabbitplanet.R
import app.device.DensityUtil
import app.common.session.setGone
import app.common.session.setVisible
import app.common.image.ImageLoader
import app.common.util.TextHelper

class StoreGiftProvider2 : BaseItemProvider<StoreDetailBean>() {
    /**
     * Zero means not yet computed, so the dp conversion runs on the first bind and is reused
     * afterwards.
     */
    private var overlapWidth = 0  // 存储 1dp 转换为像素后的值
    /**
     * This is an index into the data list, counted without header rows.
     */
    private var selectedPosition = -1  // -1 表示未选中任何项


    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_gift

    override fun convert(holder: BaseViewHolder, item: StoreDetailBean) {
        // 预计算 1dp 等效像素，存储下来可复用
        if (overlapWidth == 0) {
            overlapWidth = DensityUtil.dpToPx(context, 1f)
        }

        // 使用 itemView 批量查找子 View
        val itemView = holder.itemView
        // Header rows are subtracted so data indexes line up; with one header, layoutPosition 3
        // matches selectedPosition 2. With no adapter, the header count is taken as 0.
        itemView.isSelected = holder.layoutPosition - (getAdapter()?.headerLayoutCount ?: 0) == selectedPosition

        val giftNameTv = itemView.findViewById<TextView>(R.id.gift_name_tv)
        val priceTv = itemView.findViewById<TextView>(R.id.price_tv)
        val giftIndexImg = itemView.findViewById<ImageView>(R.id.gift_index_img)
        val ivZx = itemView.findViewById<ImageView>(R.id.iv_zx)
        val tvHd = itemView.findViewById<TextView>(R.id.tv_hd)
        val ivXd = itemView.findViewById<ImageView>(R.id.iv_xd)
        val ivType = itemView.findViewById<ImageView>(R.id.iv_type)
        val viewBg = itemView.findViewById<View>(R.id.view_bg)

        // 基本信息
        giftNameTv.text = item.name ?: ""
        priceTv.text = item.price.toString()
        // Type 1 gets the diamond icon; any other type gets the gold icon.
        if (item.type == 1) {
            TextHelper.setLeftDrawable(priceTv, R.drawable.new_detail_list_diamond_icon_small)
        } else {
            TextHelper.setLeftDrawable(priceTv, R.drawable.new_detail_list_gold_icon_small)
        }

        // 加载图片
        ImageLoader.loadCenterCrop(itemView.context, item.cover, giftIndexImg)

        // These casts require the badges' parent to be a RelativeLayout. The params are changed in
        // place and handed back at the end so the new margins take effect.
        val zxParams = ivZx.layoutParams as RelativeLayout.LayoutParams
        val hdParams = tvHd.layoutParams as RelativeLayout.LayoutParams

        // When the limit badge shows, the week-star badge shifts left by overlapWidth so the two
        // overlap; otherwise its margin is reset to 0 for recycled cells.
        if (item.isLimit == 1) {
            ivXd.visibility = View.VISIBLE
            zxParams.marginStart = -overlapWidth
        } else {
            ivXd.visibility = View.GONE
            zxParams.marginStart = 0
        }

        if (item.isWeekStar == 1) {
            ivZx.visibility = View.VISIBLE
        } else {
            ivZx.visibility = View.GONE
        }

        if (item.isActive == 1) {
            tvHd.visibility = View.VISIBLE
            // Falls back to a default label when activeName is null.
            tvHd.text = item.activeName ?: "活动"
        } else {
            tvHd.visibility = View.GONE
        }

        // The active tag overlaps its neighbour whenever either the limit or the week-star flag is
        // set. Its margin is set even when the tag itself is hidden.
        if (item.isLimit == 0 && item.isWeekStar == 0){
            hdParams.marginStart = 0
        }else{
            hdParams.marginStart = -overlapWidth
        }


        // Assigning layoutParams requests a new layout, which editing the margin fields alone does
        // not.
        ivZx.layoutParams = zxParams
        tvHd.layoutParams = hdParams

        // Bubble goods show the type icon with one background tint; all others hide the icon and
        // use another tint. Both branches set both values because cells are recycled.
        if (item.businessType != GoodsType.TYPE_BUBBLE) {
            ivType.setGone()

            viewBg.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
                com.evritec.component.core.R.color.rgb_e8_e8_e8
            )
        } else {
            ivType.setVisible()
            viewBg.backgroundTintList = ContextCompat.getColorStateList(
                itemView.context,
                com.evritec.component.core.R.color.rgb_354157
            )
        }
    }

    /**
     * Expects a data index without headers. The !! throws if this provider is not yet attached to
     * an adapter. notifyDataSetChanged rebinds every cell, so the previously selected cell is
     * cleared too.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        getAdapter()!!.notifyDataSetChanged()
    }

}
