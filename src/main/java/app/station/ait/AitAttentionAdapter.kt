/*
 * Row adapter for a list of AllFriendBean entries. Each row shows the avatar, loaded with a gray
 * default placeholder, and the nickname, with a null nickname shown as empty text. The given list
 * is the adapter's data, and the adapter adds the library's load-more module.
 */
package app.station.ait

import android.annotation.SuppressLint
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.component.core.model.entity.AllFriendBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ItemStationAitAttenBinding
import app.common.image.GlideImageLoader
import com.chad.library.adapter.base.module.LoadMoreModule

open class AitAttentionAdapter(val dataList: ArrayList<AllFriendBean>) : BaseBindingQuickAdapter<AllFriendBean, ItemStationAitAttenBinding>(R.layout.item_station_ait_atten, dataList), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: AllFriendBean) {
        val binding = holder.getViewBinding<ItemStationAitAttenBinding>()
        GlideImageLoader.instance.loadPlaceholderSized(context, binding.customerHeadImg, item.icon, R.drawable.ic_avatar_default_gray)
        binding.customerNameTv.text = item.nickName ?: ""
    }
}
