/*
 * Shows one saved search keyword per row, with no click handling of its own.
 */
package home.adapters

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.HistorySearch
import com.evritec.orangerabbitplanet.R

/**
 * 历史搜索适配器
 */
open class HistorySearchAdapter : BaseQuickAdapter<HistorySearch, BaseViewHolder>(R.layout.item_home_search_history, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: HistorySearch) {
        holder.itemView.apply {
            // A null keyword is bound as an empty string.
            this.findViewById<TextView>(R.id.tv_content).text = item.keyword ?: ""
        }
    }

}
