/*
 * Binds each BaseSearchBean into a row with an avatar (gray default placeholder), an "ID" label,
 * the nickname cut by TextHelper to 8 and an age/gender badge. The adapter uses the given list as
 * its data and adds the library's load-more module.
 */
package app.station.ait

import android.annotation.SuppressLint
import android.view.View
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.component.core.model.entity.BaseSearchBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ItemStationAitBinding
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import com.chad.library.adapter.base.module.LoadMoreModule

open class AitAdapter(val dataList: ArrayList<BaseSearchBean>) : BaseBindingQuickAdapter<BaseSearchBean, ItemStationAitBinding>(R.layout.item_station_ait, dataList), LoadMoreModule {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: BaseSearchBean) {
        val binding = holder.getViewBinding<ItemStationAitBinding>()
        GlideImageLoader.instance.loadPlaceholderSized(context, binding.customerHeadImg, item.icon, R.drawable.ic_avatar_default_gray)
        binding.customerIdTv.text = "ID ${item.unionId}"
        binding.customerNameTv.text = TextHelper.truncateText(8, item.nickName ?: "")
        // Hides the badge for every row. The text and style below are still set.
        binding.tvGender.visibility = View.GONE
        // An ageSecret of 1 shows the "secret" label instead of the age. Any other value shows the
        // age, e.g. 25 gives "25岁".
        if(item.ageSecret == 1){
            binding.tvGender.text = "保密"
        }else{
            binding.tvGender.text =  item.age.toString() + "岁"
        }
        // Only gender 1 gets the male style. Any other value, including an unset one, gets the
        // female style.
        if (item.gender == 1) {
            binding.tvGender.setBackgroundResource(R.drawable.ic_bg_home_sex_man)
            TextHelper.setLeftDrawable(binding.tvGender, R.drawable.ic_home_sex_boy)
        } else {
            binding.tvGender.setBackgroundResource(R.drawable.ic_bg_home_sex_woman)
            TextHelper.setLeftDrawable(binding.tvGender, R.drawable.ic_home_sex_girl)
        }
    }
}
