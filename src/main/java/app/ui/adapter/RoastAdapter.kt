/*
 * Lists each roast entry by setting its content text into the detail view.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotStarTalkBean

class RoastAdapter(list: ArrayList<SavingPotStarTalkBean>) : BaseQuickAdapter<SavingPotStarTalkBean, BaseViewHolder>(R.layout.item_roast, list) {


    override fun convert(holder: BaseViewHolder, item: SavingPotStarTalkBean) {
        // The content is passed straight through, so whatever the bean holds replaces the text
        // left in a recycled row.
        holder.setText(R.id.tv_roast_detail, item.content)
    }
}
