/*
 * Binds each friend to a selectable member row with avatar, nickname and ID. It also includes
 * LoadMoreModule, so the list can load more friends in pages.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.widget.TextView
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.R

open class FriendSelectAdapter(data: ArrayList<AllFriendBean>) :
    BaseQuickAdapter<AllFriendBean, BaseViewHolder>(R.layout.item_chat_group_member_sel, data),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: AllFriendBean) {
        val itemView = holder.itemView
        // ic_default_avatar is passed as the placeholder drawable for the friend's icon.
        GlideImageLoader.instance.loadPlaceholderSized(
            itemView.context,
            itemView.findViewById(R.id.iv_avatar),
            item.icon,
            R.drawable.ic_default_avatar
        )
        // A null nickname is shown as empty text.
        itemView.findViewById<TextView>(R.id.tv_name).text = item.nickName ?: ""
        itemView.findViewById<TextView>(R.id.tv_no).text = "ID： ${item.unionId}"
    }
}
