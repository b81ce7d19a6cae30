/*
 * Binds one rank row per TrueLoveRankItem: sender and receiver avatars, gift cover and count,
 * names, time and wealth icon, with throttled taps on each avatar opening that user's profile.
 * When the row is a box with opened items, a nested three-column grid is shown, its height set
 * from its number of rows, and filled by an inner adapter that draws each item's count as digit
 * images. The inner adapter is created only when the grid has none, so a recycled row view keeps
 * its first grid adapter and later binds only hand it the new list.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.rank.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.DensityUtil
import app.common.image.GlideImageLoader
import app.common.util.ClickUtils
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.BoxOpenGiftItemVOS
import com.evritec.component.core.model.entity.TrueLoveRankItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.chad.library.adapter.base.module.LoadMoreModule

class TrueLoveListAdapter(dataList: ArrayList<TrueLoveRankItem>) :
    BaseQuickAdapter<TrueLoveRankItem, BaseViewHolder>(R.layout.item_rank_list_true_list, dataList),
    LoadMoreModule {

    /**
     * Pixel sizes are computed from the adapter's context on the first convert call and reused
     * after; zero means not yet computed.
     */
    private var itemHeight = 0
    private var rvPadding = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TrueLoveRankItem) {
        if (itemHeight == 0) {
            itemHeight = DensityUtil.dpToPx(context, 70f)
            rvPadding = DensityUtil.dpToPx(context, 15f)
        }
        holder.itemView.run {

            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                findViewById(R.id.iv_member_00),
                item.fromIcon ?: "",
                R.drawable.ic_true_love_avatar_bg
            )

            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                findViewById(R.id.iv_member_01),
                item.toIcon ?: "",
                R.drawable.ic_true_love_avatar_bg
            )

            GlideImageLoader.instance.loadPlaceholderSized(
                context,
                findViewById(R.id.iv_gift),
                item.cover ?: "",
                R.color.public_transparent
            )

            // Counts above 999 are capped in the label: 1500 shows "x999...", while 999 shows
            // "x999".
            if (item.number > 999) {
                findViewById<TextView>(R.id.tv_gift_num).text = "x999..."
            } else {
                findViewById<TextView>(R.id.tv_gift_num).text = "x${item.number}"
            }
            findViewById<TextView>(R.id.tv_name).text = item.fromNickName ?: ""
            // The receiver name gets a fixed text prefix; a null name leaves just the prefix and a
            // space.
            findViewById<TextView>(R.id.tv_to_name).text = "赠送 ${item.toNickName ?: ""}"

            findViewById<TextView>(R.id.tv_time).text = item.strTime ?: ""


            GlideImageLoader.instance.loadCenterCropDefault(
                context,
                findViewById(R.id.iv_cf),
                item.wealthIcon ?: ""
            )

            // The click handler is set again on every bind, so a recycled row opens the profile of
            // its current item's users.
            ClickUtils.throttleClick(findViewById<RoundedImageView>(R.id.iv_member_00)) {
                UserInfoActivityNew.launcher.start(context, item.fromUserId.toString())
            }

            ClickUtils.throttleClick(findViewById<RoundedImageView>(R.id.iv_member_01)) {
                UserInfoActivityNew.launcher.start(context, item.toUserId.toString())
            }

            // The grid shows only for box rows with at least one item; every other row hides it in
            // the else branch, so a recycled view never keeps an old grid on screen.
            if (item.isBox && !item.items.isNullOrEmpty()) {
                findViewById<RecyclerView>(R.id.rv_result).visibility = ViewGroup.VISIBLE
                // The row count is the ceiling of size / 3: seven items give 7 / 3 = 2, remainder
                // 1 makes 3, so the height is 3 * 70dp + 2 * 15dp.
                var rvNum = item.items!!.size / 3
                val layoutParams = findViewById<RecyclerView>(R.id.rv_result).layoutParams as ConstraintLayout.LayoutParams
                if (item.items!!.size % 3 > 0) {
                    rvNum++
                }
                layoutParams.height = itemHeight * rvNum + rvPadding * 2
                findViewById<RecyclerView>(R.id.rv_result).layoutParams = layoutParams
                // Grids with more than one row get a different background than single-row grids.
                if (rvNum > 1) {
                    findViewById<RecyclerView>(R.id.rv_result).setBackgroundResource(R.drawable.img_bg_true_love_gift)
                } else {
                    findViewById<RecyclerView>(R.id.rv_result).setBackgroundResource(R.drawable.img_bg_true_love_gift_1)
                }
                // The top and bottom padding equal the two rvPadding amounts already added to the
                // height.
                findViewById<RecyclerView>(R.id.rv_result).setPadding(0, rvPadding, 0, rvPadding)
                // A grid with no adapter gets its layout manager and adapter here; once set, the
                // else branch below only swaps in the new item list.
                if (findViewById<RecyclerView>(R.id.rv_result).adapter == null) {
                    findViewById<RecyclerView>(R.id.rv_result).layoutManager = GridLayoutManager(context, 3)
                    findViewById<RecyclerView>(R.id.rv_result).adapter =
                        object :
                            BaseQuickAdapter<BoxOpenGiftItemVOS, BaseViewHolder>(R.layout.item_break_box_result_item, item.items!!) {

                            override fun convert(holder: BaseViewHolder, resultItem: BoxOpenGiftItemVOS) {
                                holder.setText(R.id.tv_name, resultItem.name ?: "")
                                GlideImageLoader.instance.loadCenterCropDefault(
                                    context,
                                    holder.getView(R.id.iv_cover),
                                    resultItem.cover
                                )
                                // The count is split by TextHelper.splitDigits, and each piece
                                // picks a drawable by name, so pieces 1 and 2 use num1 and num2.
                                val splits = TextHelper.splitDigits(resultItem.number)
                                when (splits.size) {
                                    1 -> {
                                        // The second view is set gone explicitly, because a reused
                                        // cell may still show it from a two-piece count.
                                        holder.setVisible(R.id.num_tv1, true).setGone(R.id.num_tv2, true)
                                        holder.setImageResource(R.id.num_tv1, context.resources.getIdentifier("num${splits[0]}", "drawable", context.packageName))

                                    }

                                    2 -> {
                                        holder.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true)
                                        holder.setImageResource(R.id.num_tv1, context.resources.getIdentifier("num${splits[0]}", "drawable", context.packageName))

                                        holder.setImageResource(R.id.num_tv2, context.resources.getIdentifier("num${splits[1]}", "drawable", context.packageName))
                                    }

                                    else -> {
                                        // Any other number of pieces, including none, hides both
                                        // digit views.
                                        holder.setGone(R.id.num_tv1, true).setGone(R.id.num_tv2, true)
                                    }
                                }
                            }
                        }
                } else {
                    (findViewById<RecyclerView>(R.id.rv_result).adapter as BaseQuickAdapter<BoxOpenGiftItemVOS, BaseViewHolder>).setNewInstance(
                        item.items
                    )
                }
            } else {
                // Non-box rows and boxes without items hide the grid entirely.
                findViewById<RecyclerView>(R.id.rv_result).visibility = ViewGroup.GONE

            }
        }


    }
}
