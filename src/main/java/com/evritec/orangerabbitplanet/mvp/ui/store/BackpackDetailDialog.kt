/*
 * A bottom popup that shows one backpack item: its cover, price and currency icon, count or in-use
 * tag, name, time left, and a button that toggles the item. onCreate sets the font on the count
 * view, fills every view from data through setPageData, and wires the button to the use callback.
 * setPageData(item) swaps the item so a caller can reuse the same popup. It looks views up by id,
 * so it relies on the popup's layout already being inflated.
 */
package com.evritec.orangerabbitplanet.mvp.ui.store

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.BottomPopupView
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.BackpackBean
import com.evritec.orangerabbitplanet.R

import app.common.image.GlideImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper

@SuppressLint("ViewConstructor")
class BackpackDetailDialog(
    context: Context,
    var data: BackpackBean,
    val use: (
        view: String,
        isUse: Boolean //true使用，false卸下
    ) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_backpack_detail


    override fun onCreate() {
        super.onCreate()

        val typeface = Typeface.createFromAsset(context.assets, "fonts/GemunuLibre-SemiBold.ttf")
        findViewById<TextView>(R.id.num_tv).apply {
            this.typeface = typeface
        }

        setPageData()
        findViewById<TextView>(R.id.enter_tv).setOnClickListener {
            // The lambda reads data when clicked, so after setPageData(item) the new item's id is
            // sent; isUse is true only when data.use is 0, which is also when the button reads 使用.
            use.invoke(data.itemId.toString(), data.use == 0)
        }
    }

     fun setPageData(item: BackpackBean){
         data = item
         setPageData()
     }
    @SuppressLint("SetTextI18n")
    fun setPageData() {
        // An itemType of 3 gets the bubble background; every other itemType shares the store
        // detail background.
        if (data.itemType == 3) {
            findViewById<RoundedImageView>(R.id.iv_bg).setImageResource(R.drawable.img_shoping_bubble_bg)
        } else {
            findViewById<RoundedImageView>(R.id.iv_bg).setImageResource(R.drawable.img_store_detail)
        }

        GlideImageLoader.instance
            .loadCenterCrop(context, findViewById<ImageView>(R.id.iv_item), data.giftItemCover, R.color.public_transparent)

        // INVISIBLE hides the price but keeps its space in the layout, unlike GONE.
        if (data.type == 6){
            findViewById<TextView>(R.id.price_tv).visibility = INVISIBLE
        }else{
            findViewById<TextView>(R.id.price_tv).visibility = VISIBLE
        }

        findViewById<TextView>(R.id.price_tv).text = data.price.toString()
        // A unitType of 1 puts the diamond icon left of the price; any other value gets the gold
        // icon.
        TextHelper.setLeftDrawable(
            findViewById<TextView>(R.id.price_tv),
            if (data.unitType == 1) R.drawable.new_detail_list_diamond_icon else R.drawable.new_detail_list_gold_icon
        )


        // An itemType above 1 shows the action button and hides the count, with the in-use tag
        // shown only when use is 1. Lower itemTypes hide the button and tag and show the count
        // instead.
        if (data.itemType > 1) {
            findViewById<TextView>(R.id.enter_tv)?.visibility = VISIBLE

            findViewById<TextView>(R.id.num_tv).visibility = GONE
            findViewById<TextView>(R.id.tv_use).visibility =
                if (data.use == 1) VISIBLE else GONE
        } else {
            findViewById<TextView>(R.id.enter_tv)?.visibility = GONE

            findViewById<TextView>(R.id.num_tv).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_use).visibility = GONE
            findViewById<TextView>(R.id.num_tv).text = getNumText()

        }

        findViewById<TextView>(R.id.describe_tv)?.run {
            text = data.giftItemName ?: ""
        }

        // An expiredTime of 0 is shown as permanent; any other value is turned into days plus
        // hours left by DateUtils.
        if (data.expiredTime == 0L) {
            findViewById<TextView>(R.id.date_tv)?.run {
                text = "永久有效"
            }
        } else {
            findViewById<TextView>(R.id.date_tv)?.run {
                text =
                    "剩余${DateUtils.daysUntil(data.expiredTime)}天" + DateUtils.hoursUntil(data.expiredTime) + "小时"
            }
        }

        if (data.use == 0) {
            findViewById<TextView>(R.id.enter_tv)?.run {
                text = "使用"
            }
        } else {
            findViewById<TextView>(R.id.enter_tv)?.run {
                text = "卸下"
            }
        }
    }

    /**
     * Builds the count label with only the leading "x" shrunk: num 5 gives "x5", and the span
     * covers index 0 to 1 at 0.7 size.
     */
    private fun getNumText(): SpannableStringBuilder {
        val spanStr = "x${data.num}"
        val styleStr = SpannableStringBuilder(spanStr)
        styleStr.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return styleStr
    }

}
