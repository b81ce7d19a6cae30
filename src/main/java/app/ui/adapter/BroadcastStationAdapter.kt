/*
 * Binds broadcast-station messages into item_rabbit_station through view binding, with load-more
 * paging. Each bind sets the nickname (a fixed anonymous label or an abbreviated user nickname),
 * the gender state, three sized images and an optional headline icon. It also sets the message
 * text with an optional highlighted @mention, its text color and a date. The message background
 * depends on the rendered line count, so StationBackgroundRunnable applies it after being posted
 * to the content view.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import app.common.image.GlideImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ItemRabbitStationBinding
import com.evritec.orangerabbitplanet.mvp.model.entity.station.BroadcastStationMsgItem
import java.util.ArrayList

class BroadcastStationAdapter(data: ArrayList<BroadcastStationMsgItem>?) :
    BaseBindingQuickAdapter<BroadcastStationMsgItem, ItemRabbitStationBinding>(
        R.layout.item_rabbit_station,
        data
    ), LoadMoreModule {
    @SuppressLint("ResourceType")
    override fun convert(
        holder: BaseBindingHolder, item: BroadcastStationMsgItem
    ) {
        val binding = holder.getViewBinding<ItemRabbitStationBinding>()
        // Anonymous messages never show the real nickname; otherwise a null nickname leaves the
        // text view empty.
        if (item.anonymousEnable) {
            binding.tvStationNickname.text = "匿名用户"
        } else {
            val userNickName = item.userNickName
            binding.tvStationNickname.text =
                if (userNickName != null) abbreviateNickName(userNickName) else null
        }
        binding.ivStationGender.isSelected = item.userGender == 1
        GlideImageLoader.instance.loadDefaultSized(
            context,
            binding.ivStationType,
            item.homePageMessageDotImageUrl
        )
        GlideImageLoader.instance.loadDefaultSized(
            context,
            binding.ivStationAvatar,
            item.userIconUrl
        )
        GlideImageLoader.instance.loadDefaultSized(
            context,
            binding.ivTypeLogo,
            item.homePageHeadPortraitIconUrl
        )

        // Template 1 hides ivStationType. Any other template shows it and issues a second,
        // center-cropped load of the headline icon into the same view that already received the
        // dot image above.
        if (item.templateId == 1L) {
            binding.ivStationType.visibility = View.GONE
        } else {
            binding.ivStationType.visibility = View.VISIBLE
            val headlineIcon: String? = item.homePageHeadLineIconUrl
            GlideImageLoader.instance
                .loadCenterCropDefault(context, binding.ivStationType, headlineIcon)
        }

        if (item.atUserNickName.isNullOrEmpty()) {
            binding.pvContent.text = item.content
        } else {
            // The @-prefixed nickname is highlighted in the at-text color; Color.parseColor
            // accepts forms like #RRGGBB and throws on text it cannot parse.
            TextHelper.highlightSubstring(
                context,
                binding.pvContent,
                item.content,
                "@" + item.atUserNickName,
                Color.parseColor(item.homePageAtTextColor)
            )
        }

        // Posting defers the background until after layout, when lineCount reflects the wrapped
        // text; read synchronously, it can still be 0 for freshly set text.
        binding.pvContent.post(
            BroadcastStationAdapter.StationBackgroundRunnable(
                binding, this, item
            )
        )
        binding.pvContent.setTextColor(Color.parseColor(item.homePageMessageTextColor))
        binding.tvStationDate.text = DateUtils.formatDate(item.createTime, "MM.dd HH:mm")

    }

    /**
     * Names longer than 9 characters become their first 7 characters plus an ellipsis, so a
     * 10-character name becomes 7 characters followed by three dots. Names of 9 or fewer
     * characters are returned unchanged.
     */
    fun abbreviateNickName(msg: String): String {
        var ret = msg

        if (msg.length > 9) {
            ret = msg.substring(0, 7) // Cắt lấy 7 ký tự đầu tiên
            ret += "..." // Thêm ba dấu chấm vào cuối
        }

        return ret
    }

    class StationBackgroundRunnable(
        private val binding: ItemRabbitStationBinding,
        private val adapter: BroadcastStationAdapter,
        private val item: BroadcastStationMsgItem
    ) : Runnable {


        override fun run() {
            binding.pvContent.setBgColor(
                item.homePageMessageBackgroundColor, R.drawable.img_station_c, binding.pvContent.lineCount
            )
        }
    }
}
