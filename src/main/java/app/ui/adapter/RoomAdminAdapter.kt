/*
 * Lists room hosts with avatar, nickname and "ID" label, and reports taps on each row's unbind
 * button to an external callback along with the row position.
 */
package app.ui.adapter

import android.view.View
import android.widget.ImageView
import app.common.image.ImageLoader
import app.common.util.ClickUtils
import app.room.callback.CountCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.RoomHostBean
import com.evritec.orangerabbitplanet.R

class RoomAdminAdapter(data: ArrayList<RoomHostBean>) : BaseQuickAdapter<RoomHostBean, BaseViewHolder>(R.layout.item_room_administrator, data) {

    /**
     * Set by the owner; while it is null, unbind taps do nothing.
     */
    var callback: CountCallback? = null

    override fun convert(holder: BaseViewHolder, item: RoomHostBean) {
        ImageLoader.loadCircleUrl(context, item.icon, holder.getView<ImageView>(R.id.customer_head_img))
        holder.setText(R.id.customer_name_tv, item.nickName)
                .setText(R.id.customer_id_tv, "ID ${item.unionId}")
                .setText(R.id.unbind_tv, "解除主持")
        // Throttled so that rapid repeated taps do not fire the callback several times.
        ClickUtils.throttleClick(holder.getView<View>(R.id.unbind_tv), {
            // The position is read when the click happens, not at bind time, so it matches the
            // row's current place in the layout.
            callback?.onCount(holder.layoutPosition)
        })
    }
}
