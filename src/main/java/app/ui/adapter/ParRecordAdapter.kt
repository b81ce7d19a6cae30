/*
 * Binds one deposit record into a list row: the creation time formatted with DateUtils' dotted
 * date-time pattern, a line naming the stored gift, and two optional reward lines.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.component.core.model.entity.ParRecordBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ItemParRecoderBinding
import app.common.util.DateUtils

class ParRecordAdapter(data: MutableList<ParRecordBean>) : BaseBindingQuickAdapter<ParRecordBean, ItemParRecoderBinding>(R.layout.item_par_recoder, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: ParRecordBean) {
        holder.getViewBinding<ItemParRecoderBinding>().apply {
            tvParTime.text = DateUtils.formatDate(item.createTime, DateUtils.DOT_DATETIME_PATTERN)
            tvParNub.text = "存放${item.consumeGiftName}一个"
            // Each reward group is shown or hidden on every bind because rows are recycled and
            // would otherwise keep the previous record's state. A missing reward name prints empty
            // and a missing count prints 0.
            if(item.randomAward != null){
                groupRandomGift.visibility = View.VISIBLE
                tvGiftName.text = "获得 ${item.randomAward?.name?:""}x${item.randomAward?.num?:0}"
            }else{
                groupRandomGift.visibility = View.GONE
            }
            if (item.pointAward != null) {
                groupPointGift.visibility = View.VISIBLE
                tvPointGiftName.text = "获得 ${item.pointAward?.name?:""}x${item.pointAward?.num?:0}"
            } else {
                groupPointGift.visibility = View.GONE
            }
        }
    }
}
