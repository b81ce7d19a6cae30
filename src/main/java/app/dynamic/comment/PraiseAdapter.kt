/*
 * Binds each MemberItem into a row of the praise list: avatar, nickname with a gender icon, and
 * optional wealth and charm badges. The caller supplies the backing list, and the adapter adds the
 * library's load-more support. On every bind each badge is explicitly shown or hidden, since rows
 * are reused.
 */
package app.dynamic.comment

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.TextView
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.MemberItem
import com.evritec.orangerabbitplanet.R

open class PraiseAdapter(dataList: ArrayList<MemberItem>) :
    BaseQuickAdapter<MemberItem, BaseViewHolder>(
        R.layout.item_dynamic_praise_item,
        dataList
    ),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MemberItem) {
        holder.itemView.apply {
            // 点赞头像
            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                this.findViewById<RoundedImageView>(R.id.head_img),
                item.icon ?: "",
                R.drawable.ic_default_avatar
            )

            // 用户名
            this.findViewById<TextView>(R.id.nickname_tv).text = item.nickName ?: ""
            // Only gender 1 gets the boy icon; every other value gets the girl icon.
            if (item.gender == 1) {
                // 男性
                TextHelper.setRightDrawable(this.findViewById<TextView>(R.id.nickname_tv), R.drawable.ic_rank_gender_boy)
            } else {
                // 女性
                TextHelper.setRightDrawable(this.findViewById<TextView>(R.id.nickname_tv), R.drawable.ic_rank_gender_girl)
            }

            // The grade badge is hidden on every row, whatever the data.
            holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img, true)

            // 财富等级
            if (item.wealthIcon != null) {
                // A non-null wealthIcon shows the badge and loads it, even if the string is empty.
                // A null wealthIcon hides the badge with GONE, so it takes no space.
                holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.cf_img, true)
                ImageLoader.loadCenterCrop(
                    context,
                    item.wealthIcon ?: "",
                    this.findViewById<ImageView>(R.id.cf_img)
                )
            } else {
                holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.cf_img, true)
            }

            // The charm badge follows the same rule as the wealth badge.
            if (item.charmIcon != null) {
                holder.setVisible(com.evritec.orangerabbitplanet.spacetime.R.id.ml_img, true)
                ImageLoader.loadCenterCrop(
                    context,
                    item.charmIcon ?: "",
                    this.findViewById<ImageView>(R.id.ml_img)
                )
            } else {
                holder.setGone(com.evritec.orangerabbitplanet.spacetime.R.id.ml_img, true)
            }
        }
    }

}
