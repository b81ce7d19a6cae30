/*
 * Binds wallet ledger entries to rows. Each row shows the date, a type label, a title, an optional
 * attached name and an amount area. The form of the amount area depends on mode. Mode 1 shows two
 * signed amounts with carrot and diamond icons, plus a source line when subMode is 1. Mode 2 shows
 * gold, 6 shows diamond, 3 shows experience, 4 shows wealth, and any other mode shows charm.
 * setMode and setModeAndSub only store values. Rows bound afterwards use the new mode.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.common.util.DateUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.WalletDetailBean
import com.evritec.orangerabbitplanet.R

class WalletDetailAdapter(list: ArrayList<WalletDetailBean>?) : BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(R.layout.item_wallet_detail, list), LoadMoreModule {

  /**
   * Starts in mode 1. A subMode of -1 keeps the source line hidden in mode 1.
   */
  private var mode: Int = 1
  private var subMode: Int = -1

  @SuppressLint("ResourceType", "SetTextI18n")
  override fun convert(holder: BaseViewHolder, item: WalletDetailBean) {
    val itemView = holder.itemView
    itemView.findViewById<TextView>(R.id.date_tv).text = DateUtils.formatDateTime(item.createTime)
    itemView.findViewById<TextView>(R.id.tv_title_type).text = item.light
    // Removes every occurrence of light followed by a space from the name. With light "Gift" and
    // name "Gift Rose", the title becomes "Rose".
    itemView.findViewById<TextView>(R.id.title_tv).text = item.name.replace("${item.light} ", "")
    // Both branches set visibility so a recycled row cannot keep a stale attached name.
    if (TextUtils.isEmpty(item.attachName)) {
      itemView.findViewById<TextView>(R.id.tv_name).visibility = View.GONE
    } else {
      itemView.findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
      itemView.findViewById<TextView>(R.id.tv_name).text = item.attachName
    }
    when (mode) {
      1 -> {
        // Type 1 gives "+ " and the add color, and any other type gives "- " and the reduce color.
        // Only the sign substring is colored, and the number is formatted by formatTwoDecimals.
        TextHelper.setSubstringColor(itemView.context, itemView.findViewById(R.id.price_tv),
                (if (item.type == 1) "+ " else "- ") + TextHelper.formatTwoDecimals(item.withdrawDiamond.toString()),
                if (item.type == 1) "+" else "-",
                if (item.type == 1) R.color.add else R.color.reduce)
        // The condition is written inverted, but the resulting sign and color match price_tv for
        // every type.
        TextHelper.setSubstringColor(itemView.context, itemView.findViewById(R.id.price_tv1),
                (if (item.type != 1) "- " else "+ ") + TextHelper.formatTwoDecimals(item.noWithdrawDiamond.toString()),
                if (item.type != 1) "-" else "+",
                if (item.type == 1) R.color.add else R.color.reduce)
        TextHelper.setRightDrawable(itemView.findViewById<TextView>(R.id.price_tv), R.drawable.new_detail_list_carrot_icon)
        TextHelper.setRightDrawable(itemView.findViewById<TextView>(R.id.price_tv1), R.drawable.new_detail_list_diamond_icon)
        // A zero amount is compared exactly with 0.0 and hides its view. Both amounts set their
        // visibility on every bind, so recycled rows are reset.
        if(item.withdrawDiamond==0.0){
          holder.setGone(R.id.price_tv,true)
        } else {
          holder.setGone(R.id.price_tv,false)
        }
        if (item.noWithdrawDiamond==0.0){
          holder.setGone(R.id.price_tv1,true)
        }else{
          holder.setGone(R.id.price_tv1,false)
        }
        if (subMode == 1) {
          // isPrivate 0 with roomNumber 123 gives "房间ID：123". isPrivate 0 with roomNumber 0 gives
          // an empty string, and the view is hidden. Any other isPrivate value gives "私信".
          val str: String = if (item.isPrivate == 0) {
            if (item.roomNumber > 0) "房间ID：${item.roomNumber}" else ""
          } else {
            "私信"
          }
          itemView.findViewById<TextView>(R.id.tv_from_id).text = str
          if (TextUtils.isEmpty(str)) {
            holder.setGone(R.id.tv_from_id, true)
          } else {
            holder.setVisible(R.id.tv_from_id, true)
          }
        } else {
          holder.setGone(R.id.tv_from_id, true)
        }
      }
      2 -> {
        holder.setGone(R.id.tv_from_id,true)
        // Modes 2 and 6 show one signed amount and hide the second amount view.
        holder.setGone(R.id.price_tv, false)
        holder.setGone(R.id.price_tv1, true)
        TextHelper.setSubstringColor(itemView.context, itemView.findViewById(R.id.price_tv),
                (if (item.type == 1) "+ " else "- ") + TextHelper.formatTwoDecimals(item.gold.toString()),
                if (item.type == 1) "+" else "-",
                if (item.type == 1) R.color.add else R.color.reduce)
        TextHelper.setRightDrawable(itemView.findViewById<TextView>(R.id.price_tv), R.drawable.new_detail_list_gold_icon)
      }
      3-> {
        holder.setGone(R.id.tv_from_id,true)
        holder.setGone(R.id.price_tv, false)
        // Experience is always shown with a plus sign, whatever the entry's type.
        itemView.findViewById<TextView>(R.id.price_tv).text = "+${TextHelper.formatInteger(item.experience.toString())}经验值"
      }
      4-> {
        holder.setGone(R.id.tv_from_id,true)
        holder.setGone(R.id.price_tv, false)
        itemView.findViewById<TextView>(R.id.price_tv).text = "+${TextHelper.formatInteger(item.wealth.toString())}财富值"
      }
      6 -> {
        holder.setGone(R.id.tv_from_id,true)
        holder.setGone(R.id.price_tv, false)
        holder.setGone(R.id.price_tv1, true)
        TextHelper.setSubstringColor(itemView.context, itemView.findViewById(R.id.price_tv),
                (if (item.type == 1) "+ " else "- ") + TextHelper.formatTwoDecimals(item.diamond.toString()),
                if (item.type == 1) "+" else "-",
                if (item.type == 1) R.color.add else R.color.reduce)
        TextHelper.setRightDrawable(itemView.findViewById<TextView>(R.id.price_tv), R.drawable.new_detail_list_diamond_icon)
      }
      else -> {
        holder.setGone(R.id.tv_from_id,true)
        holder.setGone(R.id.price_tv, false)
        itemView.findViewById<TextView>(R.id.price_tv).text = "+${TextHelper.formatInteger(item.charm.toString())}魅力值"
      }
    }
  }


  /**
   * Leaves subMode as it was, so a subMode from an earlier call still applies in mode 1.
   */
  fun setMode(mode: Int) {
    this.mode = mode
  }

  /**
   * Neither setter refreshes the list. Rows already on screen keep their old layout until they are
   * bound again.
   */
  fun setModeAndSub(mode: Int, subMode: Int) {
    this.mode = mode
    this.subMode = subMode
  }
}
