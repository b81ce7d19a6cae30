/*
 * Binds StoreDetailBean gifts into item_gift_new rows, with tags for limited, week-star, activity
 * and guard-level gifts. Selection works as in BackPackViewBinder: a click stores the layout
 * position, rebinds all rows and notifies the listener. Binding itself never calls the listener.
 * Guard gifts (TYPE_PROTECTED) can be selected only when isLevelEnough() is true. Otherwise a
 * toast is shown, the name is greyed and a grade icon appears. Gifts whose code contains "manghe"
 * show an explanation icon that opens RuleWebActivity.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.gift.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.TextHelper
import app.common.image.ImageLoader
import app.common.toast.ToastUtil
import com.evritec.component.core.model.entity.GoodsType
import com.evritec.component.core.model.entity.StoreDetailBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.login.RuleWebActivity
import me.drakeet.multitype.ItemViewBinder

open class GiftViewBinder(
    var showNum: Boolean = false,
    var listener: OnItemPriceShowListener
) : ItemViewBinder<StoreDetailBean, KotlinBaseViewHolder>() {
    private val defaultSelPos = -1
    var defaultSelectedPosition: Int = defaultSelPos
        private set
    /**
     * colors4, colors5 and colors6 are the left-to-right gradient pairs for the guard-level tag at
     * levels 1, 2 and 3.
     */
    private val colors4  =intArrayOf(Color.parseColor("#E9CFAA"), Color.parseColor("#CF9D5A"))
    private val colors5 = intArrayOf(Color.parseColor("#E7EEF9"), Color.parseColor("#797F8C"))
    private val colors6 = intArrayOf(Color.parseColor("#FDF791"), Color.parseColor("#E2A000"))
    /**
     * GradientDrawable reads these as (x, y) radius pairs for the top-left, top-right,
     * bottom-right and bottom-left corners. Here the top-left and bottom-right corners are rounded
     * by 8 and the other two are square.
     */
    private val radius: FloatArray = floatArrayOf(8.0f, 8.0f, 0.0f, 0.0f, 8.0f, 8.0f, 0.0f, 0.0f)
    override fun onBindViewHolder(
        viewHolder: KotlinBaseViewHolder,
        entity: StoreDetailBean
    ) {
        // Views are recycled, so each tag, colour and visibility below is set on both branches to
        // clear what an earlier item left behind.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.content_layout).isSelected =
            viewHolder.layoutPosition == defaultSelectedPosition
        if (entity.type == 1) {
            TextHelper.setRightDrawable(
                viewHolder.itemView.findViewById<TextView>(R.id.price_tv),
                R.drawable.new_small_item_diamond_icon
            )
        } else {
            TextHelper.setRightDrawable(
                viewHolder.itemView.findViewById<TextView>(R.id.price_tv),
                R.drawable.new_small_item_gold_icon
            )
        }
        if (entity.isLimit == 1) {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv1).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv1).visibility = View.GONE
        }
        if (entity.isWeekStar == 1) {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv2).visibility = View.VISIBLE
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv2).visibility = View.GONE
        }
       //如果是活动礼物
        if (entity.isActive==1) {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv3).visibility = View.VISIBLE
            // A null activeName falls back to the fixed activity label.
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv3).setText(entity.activeName ?:"活动")
        } else {
            viewHolder.itemView.findViewById<TextView>(R.id.tag_tv3).visibility = View.GONE
        }
        // Each of levels 1 to 3 sets its own label and a new gradient background, so rows never
        // share a drawable. Any other level hides the tag.
        when (entity.guardLevel) {
            1 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).setText("青铜")
                val drawable = GradientDrawable()
                drawable.cornerRadii = radius
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                drawable.colors=colors4
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).background=drawable
            }
            2 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).setText("白银")
                val drawable = GradientDrawable()
                drawable.cornerRadii = radius
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                drawable.colors=colors5
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).background=drawable
            }
            3 -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).visibility = View.VISIBLE
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).setText("黄金")
                val drawable = GradientDrawable()
                drawable.cornerRadii = radius
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                drawable.colors=colors6
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).background=drawable
            }
            else -> {
                viewHolder.itemView.findViewById<TextView>(R.id.tag_tv4).visibility = View.GONE
            }
        }
        ImageLoader.loadCenterCrop(
            viewHolder.itemView.context,
            entity.cover,
            viewHolder.itemView.findViewById(R.id.gift_index_img)
        )
        viewHolder.itemView.findViewById<TextView>(R.id.gift_name_tv).text = entity.name
        viewHolder.itemView.findViewById<TextView>(R.id.price_tv).text = entity.price.toString()
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener {
            // For a guard gift below the required level, the earlier selection stays and the
            // listener is not called.
            if(entity.businessType==GoodsType.TYPE_PROTECTED){
                //守护判断
                if(entity.isLevelEnough()){
                    defaultSelectedPosition = viewHolder.layoutPosition
                    adapter.notifyDataSetChanged()
                    listener.onItemPrice(
                        TextHelper.formatTwoDecimals(entity.price.toString()),
                        entity.type,
                        entity
                    )
                }else{
                    ToastUtil.showToast("守护等级不符合")

                }
            }else{
                defaultSelectedPosition = viewHolder.layoutPosition
                adapter.notifyDataSetChanged()
                listener.onItemPrice(
                    TextHelper.formatTwoDecimals(entity.price.toString()),
                    entity.type,
                    entity
                )
            }

        }
        //盲盒处理
        if(entity.code.contains("manghe")){
            viewHolder.itemView.findViewById<ImageView>(R.id.explain_img).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.explain_img).setOnClickListener {
                var intent = Intent(viewHolder.itemView.context, RuleWebActivity::class.java)
                var url:String=""
                if(entity.code=="manghe1"){
                    url="https://web.gift-box.example/#/pages/luckybox/luckybox"
                }else if(entity.code=="manghe2"){
                    url="https://web.gift-box.example/#/pages/luckybox/smBox"
                }else{
                    url="https://web.gift-box.example/#/pages/luckybox/pdlBox"
                }
                intent.putExtra("url", url)
                // The url variable is reused here to hold the title that matches the chosen page.
                if(entity.code=="manghe1"){
                    url="幸运魔盒"
                }else if(entity.code=="manghe2"){
                    url="神秘魔盒"
                }else{
                    url="潘多拉魔盒"
                }
                intent.putExtra("title", url)
                // Beyond url and title, the activity also receives a type extra with the fixed
                // value 3.
                intent.putExtra("type", 3)
                viewHolder.itemView.context.startActivity(intent)
            }
        }else{
            // Without this, a recycled row could keep a blind-box icon and its click handler from
            // an earlier item.
            viewHolder.itemView.findViewById<ImageView>(R.id.explain_img).visibility = View.GONE
        }

        //守护等级控制
        if(entity.businessType==GoodsType.TYPE_PROTECTED){
            // Greying applies only to guard gifts whose level is not enough. A guard level outside
            // 1 to 3 hides the grade icon even then.
            if(!entity.isLevelEnough()){
                viewHolder.itemView.findViewById<TextView>(R.id.gift_name_tv).setTextColor(Color.parseColor("#8F8F8F"))
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).visibility=View.VISIBLE
                when(entity.guardLevel){
                    1->{
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).setImageResource(R.drawable.ic_guard_grade_bronze)
                    }
                    2->{
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).setImageResource(R.drawable.ic_guard_grade_sliver)
                    }
                    3->{
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).setImageResource(R.drawable.ic_guard_grade_gold)
                    }
                    else->{
                        viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).visibility=View.GONE
                    }
                }
            }else{
                viewHolder.itemView.findViewById<TextView>(R.id.gift_name_tv).setTextColor(Color.parseColor("#FFFFFF"))
                viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).visibility=View.GONE
            }
        }else{
            // This resets the white name colour, since a recycled row may still be greyed from an
            // earlier guard gift.
            viewHolder.itemView.findViewById<TextView>(R.id.gift_name_tv).setTextColor(Color.parseColor("#FFFFFF"))
            viewHolder.itemView.findViewById<ImageView>(R.id.iv_guard_grade).visibility=View.GONE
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

    /**
     * Sets the selection back to -1 and rebinds every row, so no row stays highlighted.
     */
    fun restoreSelPositionAndNotify() {
        defaultSelectedPosition = defaultSelPos
        adapter.notifyDataSetChanged()
    }

    /**
     * content is the price formatted by formatTwoDecimals, and unitType is the item's type or
     * unitType field. item is the bound bean, either a StoreDetailBean or a BackpackBean,
     * depending on which binder calls it.
     */
    interface OnItemPriceShowListener{
        fun onItemPrice(content:String?,unitType:Int?,item:Any?)
    }
}
