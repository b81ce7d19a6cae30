/*
 * Binds visitor rows: avatar, nickname with a gender icon, visit time, visit count, and wealth and
 * charm badges. When the member is interactive, the row also shows an animated indicator. Tapping
 * the row opens the member's profile, and tapping the indicator joins the member's interactive
 * room. The adapter includes LoadMoreModule so the list can load more rows in pages.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import app.common.image.GlideImageLoader
import app.common.util.AppUtils
import app.common.util.ClickUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView

/**
 * The list may be null and is passed to BaseQuickAdapter unchanged.
 */
class MemberListAdapter(list: ArrayList<MemberItem>?) : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.item_visitor_list, list), LoadMoreModule {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MemberItem) {
        val itemView = holder.itemView
        // A null icon is turned into an empty string before loading, so the gray default avatar is
        // the placeholder.
        GlideImageLoader.instance.loadPlaceholderSized(itemView.context,
                itemView.findViewById(R.id.head_img),
                item.icon ?: "",
                R.drawable.ic_avatar_default_gray)
        itemView.findViewById<TextView>(R.id.nickname_tv).text = item.nickName ?: ""
        itemView.findViewById<TextView>(R.id.tv_time).text = item.timeStr ?: ""
        // A count of 0 clears the text rather than showing "0次来访". A count of 3 shows "3次来访".
        if (item.number == 0) {
            itemView.findViewById<TextView>(R.id.num_tv).text = ""
        } else {
            itemView.findViewById<TextView>(R.id.num_tv).text = "${item.number}次来访"
        }
        // Null wealth and charm icons become empty strings, and a transparent color resource is
        // passed as the placeholder.
        GlideImageLoader.instance.loadCenterCrop(itemView.context,
                itemView.findViewById(R.id.cover_img),
                item.wealthIcon ?: "",
                com.evritec.component.core.R.color.public_transparent)
        GlideImageLoader.instance.loadCenterCrop(itemView.context,
                itemView.findViewById(R.id.cover_img_01),
                item.charmIcon ?: "",
                com.evritec.component.core.R.color.public_transparent)
        // A gender of 1 gets the boy icon. Any other value, including 0, gets the girl icon.
        TextHelper.setRightDrawable(itemView.findViewById(R.id.nickname_tv),
                if (item.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
        if (item.interactive == 1) {
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).visibility = View.VISIBLE
            // Plays living_cycle.svga on the indicator and wraps the room join in
            // ClickUtils.throttleClick. interactiveRoomNumber is converted to Long for
            // AppUtils.joinRoom.
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).show("living_cycle.svga")
            ClickUtils.throttleClick(itemView.findViewById<AwesomeImageView>(R.id.svga_img), Runnable {
                AppUtils.joinRoom(item.interactiveRoomNumber.toLong())
            })
        } else {
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).visibility = View.GONE
            // Clearing the listener stops a recycled row from keeping the previous member's join
            // action.
            itemView.findViewById<AwesomeImageView>(R.id.svga_img).setOnClickListener(null)
        }
        // A new listener is set on every bind, so it captures the id of the item bound now.
        itemView.setOnClickListener {
            UserInfoActivityNew.launcher.start(itemView.context, item.id)
        }
    }
}
