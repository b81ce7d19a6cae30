/*
 * Shows each local song's title and its 1-based row number in item_song.
 */
package app.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.LocalMediaEntity
import com.evritec.orangerabbitplanet.R

open class SongListAdapter(data:ArrayList<LocalMediaEntity>) : BaseQuickAdapter<LocalMediaEntity, BaseViewHolder>(
    R.layout.item_song,
    data
) {
    override fun convert(holder: BaseViewHolder, item: LocalMediaEntity) {
        holder.setText(R.id.name_tv,item.title)
        holder.getView<View>(R.id.name_tv).isSelected = true
        // Adapter position 0 is displayed as "1".
        holder.setText(R.id.tv_index,"${holder.adapterPosition+1}")
    }
}
