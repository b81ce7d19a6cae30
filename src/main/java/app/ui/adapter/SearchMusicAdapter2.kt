/*
 * Binds a song's name and its one-based number into each search-result row. LoadMoreModule lets
 * the base adapter page in further results.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.R

open class SearchMusicAdapter2(data: ArrayList<SongBean>) :
    BaseQuickAdapter<SongBean, BaseViewHolder>(R.layout.item_search_music, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    public override fun convert(holder: BaseViewHolder, item: SongBean) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.name_tv).text = item.name ?: ""
            findViewById<TextView>(R.id.name_tv).isSelected = true
            // The number comes from adapterPosition, so position 0 prints 1.
            findViewById<TextView>(R.id.tv_index).text = (holder.adapterPosition+1).toString()
        }
    }
}
