/*
 * Shows gifts where each item is either a Have or an UnHave entry. A Have row gets a gold card
 * with an avatar and a count, and an UnHave row gets a gray card without them.
 * onAttachedToRecyclerView sets spacing from 2dp, and convert multiplies it into each row's bottom
 * padding.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideImageLoader
import app.device.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.Have
import com.evritec.component.core.model.entity.UnHave
import com.evritec.orangerabbitplanet.R

/**
 * T is left open so one list can mix Have and UnHave entries. Any other type binds as a hidden
 * row.
 */
class GiftAdapter<T : Any>(dataList: ArrayList<T>) : BaseQuickAdapter<T, BaseViewHolder>(
    R.layout.item_userinfo_gift, dataList
) {

    // 2dp in pixels, set once the adapter is attached
    var spacing = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is Have -> holder.itemView.apply {
                visibility = View.VISIBLE
                // The bottom padding is spacing*5, which is 10dp. If a row bound before
                // attachment, spacing would still be 0 and no padding would appear.
                setPadding(0, 0, 0, spacing * 5)
                findViewById<ImageView>(R.id.iv_icon)
                    .setBackgroundResource(R.drawable.ic_bg_user_gift_gold)
                // tv_num and fl_avatar are forced visible because the UnHave branch hides them and
                // holders are reused.
                findViewById<TextView>(R.id.tv_num).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.fl_avatar).visibility = View.VISIBLE
                // A null icon or cover becomes an empty string before loading, and the default
                // white avatar drawable is passed alongside it.
                GlideImageLoader.instance.loadPlaceholderSized(context,findViewById<RoundedImageView>(R.id.iv_avatar),item.icon.orEmpty(),R.drawable.ic_avatar_default_white)
                GlideImageLoader.instance.loadCenterCropDefault(context,
                    findViewById<ImageView>(R.id.iv_icon),item.cover.orEmpty())
                findViewById<TextView>(R.id.tv_name).text = item.giftName.orEmpty()
                // Renders as x followed by the number, so 3 shows as x3.
                findViewById<TextView>(R.id.tv_num).text = "x" + item.number
            }
            is UnHave -> holder.itemView.apply {
                visibility = View.VISIBLE
                // UnHave rows get 12dp (spacing*6), which is 2dp more than Have rows.
                setPadding(0, 0, 0, spacing * 6)
                findViewById<ImageView>(R.id.iv_icon)
                    .setBackgroundResource(R.drawable.ic_bg_user_gift_gray)
                findViewById<TextView>(R.id.tv_num).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_avatar).visibility = View.GONE
                // Only the cover is loaded here, and no avatar request is made.
                GlideImageLoader.instance.loadCenterCropDefault(context, findViewById<ImageView>(
                    R.id.iv_icon),item.cover.orEmpty())
                findViewById<TextView>(R.id.tv_name).text = item.giftName.orEmpty()
            }
            else -> holder.itemView.apply {
                // Items of any other type stay in the adapter but are hidden with GONE. The other
                // branches reset visibility to VISIBLE so reused holders show again.
                visibility = View.GONE
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The value is converted with the adapter's context, so spacing follows the screen
        // density.
        spacing = DensityUtil.dpToPx(context, 2f)
    }

}
