/*
 * Binds songs into item_song, showing each name and a 1-based index; the class is open for
 * subclassing.
 */
package app.ui.adapter

import androidx.core.content.ContextCompat
import android.content.res.ColorStateList
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.SongBean
import com.evritec.orangerabbitplanet.R
import java.util.ArrayList

open class SongListAdapter2(data: ArrayList<SongBean>) :
    BaseQuickAdapter<SongBean, BaseViewHolder>(R.layout.item_song, data) {

    /**
     * Both color lists start null and are loaded from resources on the first bind, then reused for
     * later binds.
     */
    var activeColor: ColorStateList? = null
    var inactiveColor: ColorStateList? = null
    override fun convert(holder: BaseViewHolder, item: SongBean) {

        if (activeColor == null) {
            activeColor =
                ContextCompat.getColorStateList(context, com.evritec.component.core.R.color.rgb_255_255_255)
        }
        if (inactiveColor == null) {
            inactiveColor =
                ContextCompat.getColorStateList(context, com.evritec.component.core.R.color.rgb_153_153_153)
        }

        holder.setText(R.id.name_tv, item?.name ?: "")
        holder.getView<View>(R.id.name_tv).setSelected(true)

        // The index is the holder position plus one, so the first row shows 1.
        holder.setText(R.id.tv_index, (holder.adapterPosition + 1).toString())
    }
}
