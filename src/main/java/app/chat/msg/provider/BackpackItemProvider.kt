/*
 * Binds one row of the backpack gift grid from a BackpackBean: name, price with a currency icon,
 * cover image, a count or remaining-days label, and a group of tag views whose visibility and
 * start margins depend on the bean's flag fields. Every bind sets both states of each view, so a
 * recycled row never keeps the look of the item it showed before. buildNumberSpan builds the count
 * label text. Setting selectedPosition rebinds every row through the owning adapter.
 */
package app.chat.msg.provider

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.orangerabbitplanet.R
import app.device.DensityUtil
import app.common.image.ImageLoader
import app.common.session.setGone
import app.common.session.setVisible
import app.common.util.DateUtils
import app.common.util.TextHelper

//Function:背包礼物
class BackpackItemProvider(private val typeface: Typeface) :
    BaseItemProvider<BackpackBean>() {

    // 1dp in pixels, computed once on first bind
    private var expandCat = 0

    /**
     * Setting this only stores the value when the provider has no adapter yet; once it is
     * attached, each assignment triggers a full notifyDataSetChanged.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            getAdapter()?.notifyDataSetChanged()
        }

    /**
     * The view lookups below are repeated on every bind, with no cached holder fields.
     */
    override fun convert(holder: BaseViewHolder, backpackBean: BackpackBean) {
        if (expandCat == 0) {
            expandCat = DensityUtil.dpToPx(context, 1.0f)
        }
        holder.itemView.apply {
            findViewById<TextView>(R.id.num_tv).typeface = typeface
            findViewById<TextView>(R.id.gift_name_tv).text = backpackBean.giftItemName
            val priceTv = findViewById<TextView>(R.id.price_tv)
            priceTv.text = backpackBean.price.toString()
            // Type 6 uses INVISIBLE rather than GONE, so the price keeps its space and the row
            // layout does not shift.
            if (backpackBean.type == 6){
                priceTv.visibility = View.INVISIBLE
            } else {
                priceTv.visibility = View.VISIBLE
                // Any unitType other than 1 falls through to the gold icon, including unset
                // values.
                if (backpackBean.unitType == 1) {
                    TextHelper.setLeftDrawable(priceTv, R.drawable.new_detail_list_diamond_icon_small)
                } else {
                    TextHelper.setLeftDrawable(priceTv, R.drawable.new_detail_list_gold_icon_small)
                }
            }
            ImageLoader.loadCenterCrop(
                context,
                backpackBean.giftItemCover,
                findViewById(R.id.gift_index_img)
            )
            findViewById<TextView>(R.id.num_tv).apply {
                text = buildNumberSpan(backpackBean)
            }
            // num_tv is shown in both branches; itemType 1 differs only in always hiding tv_use,
            // while other types show it only when use == 1.
            if(backpackBean.itemType == 1){
                findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_use).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.num_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_use).visibility = if(backpackBean.use == 1) View.VISIBLE else View.GONE
            }

            val ivZx = findViewById<ImageView>(R.id.iv_zx)
            val params = ivZx.layoutParams
            // These casts throw ClassCastException unless iv_zx and tv_hd sit directly inside a
            // RelativeLayout.
            val mParams = params as RelativeLayout.LayoutParams
            val headImgParams1 = findViewById<TextView>(R.id.tv_hd).layoutParams
            val mParams2 = headImgParams1 as RelativeLayout.LayoutParams
            if (backpackBean.isLimit == 1){
                findViewById<ImageView>(R.id.iv_xd).visibility = View.VISIBLE
                // Pulls iv_zx one dp toward the start edge; if dpToPx returns 3, marginStart
                // becomes -3 px.
                mParams.marginStart = expandCat * -1
            } else {
                findViewById<ImageView>(R.id.iv_xd).visibility = View.GONE
                mParams.marginStart = 0
            }
            if (backpackBean.isWeekStar == 1){
                ivZx.visibility = View.VISIBLE
            } else {
                ivZx.visibility = View.GONE
            }
            if (backpackBean.isActive == 1){
                findViewById<TextView>(R.id.tv_hd).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_hd).text = backpackBean.activeName ?: "活动"
            } else {
                findViewById<TextView>(R.id.tv_hd).visibility = View.GONE
            }
            // tv_hd gets the negative margin when either isLimit or isWeekStar is nonzero, and
            // zero only when both are 0.
            if (backpackBean.isLimit == 0 && backpackBean.isWeekStar == 0){
                mParams2.marginStart = 0
            } else {
                mParams2.marginStart = expandCat * -1
            }
            // Reassigning the params, not just mutating them, makes the view request a new layout
            // so the margin changes take effect.
            ivZx.layoutParams = mParams
            findViewById<TextView>(R.id.tv_hd).layoutParams = mParams2
            // itemType 3 shows the type icon and a darker background tint. Every other itemType
            // hides the icon and uses the light tint.
            if (backpackBean.itemType == 3){
                findViewById<ImageView>(R.id.iv_type).setVisible()
                findViewById<View>(R.id.view_bg).backgroundTintList =
                    ContextCompat.getColorStateList(context, com.evritec.component.core.R.color.rgb_354157)
            } else {
                findViewById<ImageView>(R.id.iv_type).setGone()
                findViewById<View>(R.id.view_bg).backgroundTintList =
                    ContextCompat.getColorStateList(context, com.evritec.component.core.R.color.rgb_e8_e8_e8)
            }
        }
    }

    /**
     * Example results: itemType 1 with num 5 gives "x5" with the "x" at 70% size. validPeriodType
     * 2 with 3 days left gives the day count followed by the unit character, and only that last
     * character is shrunk to 70%.
     */
    private fun buildNumberSpan(giftModel: BackpackBean): SpannableStringBuilder {
        val text = if (giftModel.itemType == 1){
            "x${giftModel.num}"
        } else {
            // validPeriodType 1 yields a fixed literal instead of a day count, so expiredTime is
            // not read for it.
            val daysLeft = if (giftModel.validPeriodType == 1) "永久"   else "${DateUtils.daysUntil(giftModel.expiredTime)}天"
            daysLeft
        }
        val spanTxt = SpannableStringBuilder(text)
        if (giftModel.itemType == 1){
            spanTxt.setSpan(
                RelativeSizeSpan(0.7f),
                0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            if (giftModel.validPeriodType == 2){
                spanTxt.setSpan(
                    RelativeSizeSpan(0.7f),
                    text.length - 1, text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                // Reached for validPeriodType 1 and for any value other than 2, so the whole label
                // is drawn at 80%.
                spanTxt.setSpan(
                    RelativeSizeSpan(0.8f),
                    0, text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanTxt
    }

    /**
     * Returns 0, the single view type this provider registers under.
     */
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.item_gift_backpack
}
