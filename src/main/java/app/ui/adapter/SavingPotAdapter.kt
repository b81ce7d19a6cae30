/*
 * Fills each gift cell of the saving pot grid with a frame style picked by position, the gift
 * cover from Glide, a claimed or unclaimed status with the claimer's avatar, and the item's point
 * value as digit images. Three when blocks share the same position buckets, so changing the
 * buckets means editing all three. Every view is set on each bind because cells are recycled.
 */
package app.ui.adapter

import android.view.View
import com.evritec.component.commonsdk.basic.BaseBindingQuickAdapter
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.databinding.ItemPotProgressBinding
import com.evritec.orangerabbitplanet.mvp.model.entity.savingpot.SavingPotGift
import app.common.image.GlideImageLoader
import app.common.util.TextHelper

class SavingPotAdapter(data: MutableList<SavingPotGift>) :
    BaseBindingQuickAdapter<SavingPotGift, ItemPotProgressBinding>(R.layout.item_pot_progress, data) {

    override fun convert(holder: BaseBindingHolder, item: SavingPotGift) {
        holder.getViewBinding<ItemPotProgressBinding>().let {
            // Positions 0..3 use art set 1, 4..7 set 2, and 8 onward set 3; for example, position
            // 5 takes the _2 background and status. The unclaimed status set here is overwritten
            // by the claim branch below.
            when (holder.adapterPosition) {
                in 0..3 -> {
                    it.ivGift.setBackgroundResource(R.drawable.img_bg_saving_pot_gift_1)
                    it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_1)
                }
                in 4..7 -> {
                    it.ivGift.setBackgroundResource(R.drawable.img_bg_saving_pot_gift_2)
                    it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_2)
                }
                else -> {
                    it.ivGift.setBackgroundResource(R.drawable.img_bg_saving_pot_gift_3)
                    it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_3)
                }
            }

            // The frame is the view's background and the cover is loaded as its image content, so
            // the two do not replace each other.
            GlideImageLoader.instance.loadDefaultSized(context, it.ivGift, item.giftCover)

            // For a claimed gift, the status switches to the claimed art of the same position set.
            // The claimer's avatar is shown round-cropped, with a gray default, and the small
            // badge shows the claimed state.
            if (item.get) {//是否已领取
                when (holder.adapterPosition) {
                    in 0..3 -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_get_1)
                    in 4..7 -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_get_2)
                    else -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_get_3)
                }

                it.ivGetIcon.visibility = View.VISIBLE
                GlideImageLoader.instance
                    .loadCircleCrop(context, it.ivGetIcon, item.userIcon,
                        200,
                        360,
                        R.drawable.ic_avatar_default_gray)
                it.ivGetStatusSmall.setImageResource(R.drawable.img_bg_saving_pot_gift_get)
            } else {
                when (holder.adapterPosition) {
                    in 0..3 -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_1)
                    in 4..7 -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_2)
                    else -> it.ivGetStatus.setImageResource(R.drawable.img_bg_saving_pot_gift_unget_3)
                }
                // Hiding the avatar view is not enough for a recycled cell, so its image is also
                // replaced with a transparent colour, dropping any avatar a claimed item loaded
                // earlier.
                it.ivGetIcon.visibility = View.GONE
                it.ivGetIcon.setImageResource(com.evritec.component.core.R.color.public_transparent)
                it.ivGetStatusSmall.setImageResource(R.drawable.img_bg_saving_pot_gift_unget)
            }

            // The point is split into a list by TextHelper.splitDigits. The list's size decides
            // how many of the five digit views are visible, counting from ivNu01, and the rest are
            // hidden. A list of any other size matches no branch and leaves all five views as they
            // were.
            TextHelper.splitDigits(item.point.toString()).apply {
                when (size) {
                    1 -> {
                        it.ivNu01.visibility = View.VISIBLE
                        it.ivNu02.visibility = View.GONE
                        it.ivNu03.visibility = View.GONE
                        it.ivNu04.visibility = View.GONE
                        it.ivNu05.visibility = View.GONE

                        // Each digit view shows the drawable named ic_num_ plus an element, looked
                        // up by name at run time through getIdentifier. A drawable must therefore
                        // exist for every value the list can hold.
                        it.ivNu01.setImageResource(context.resources.getIdentifier("ic_num_"+get(0), "drawable", context.packageName))
                    }

                    2 -> {
                        it.ivNu01.visibility = View.VISIBLE
                        it.ivNu02.visibility = View.VISIBLE
                        it.ivNu03.visibility = View.GONE
                        it.ivNu04.visibility = View.GONE
                        it.ivNu05.visibility = View.GONE

                        // Elements are placed in reverse: ivNu01 takes the last element and each
                        // following view takes the one before it. With a list [a, b], ivNu01 shows
                        // ic_num_b and ivNu02 shows ic_num_a.
                        it.ivNu01.setImageResource(context.resources.getIdentifier("ic_num_"+get(1), "drawable", context.packageName))
                        it.ivNu02.setImageResource(context.resources.getIdentifier("ic_num_"+get(0), "drawable", context.packageName))
                    }

                    3 -> {
                        it.ivNu01.visibility = View.VISIBLE
                        it.ivNu02.visibility = View.VISIBLE
                        it.ivNu03.visibility = View.VISIBLE
                        it.ivNu04.visibility = View.GONE
                        it.ivNu05.visibility = View.GONE

                        it.ivNu01.setImageResource(context.resources.getIdentifier("ic_num_"+get(2), "drawable", context.packageName))
                        it.ivNu02.setImageResource(context.resources.getIdentifier("ic_num_"+get(1), "drawable", context.packageName))
                        it.ivNu03.setImageResource(context.resources.getIdentifier("ic_num_"+get(0), "drawable", context.packageName))
                    }

                    4 -> {
                        it.ivNu01.visibility = View.VISIBLE
                        it.ivNu02.visibility = View.VISIBLE
                        it.ivNu03.visibility = View.VISIBLE
                        it.ivNu04.visibility = View.VISIBLE
                        it.ivNu05.visibility = View.GONE

                        it.ivNu01.setImageResource(context.resources.getIdentifier("ic_num_"+get(3), "drawable", context.packageName))
                        it.ivNu02.setImageResource(context.resources.getIdentifier("ic_num_"+get(2), "drawable", context.packageName))
                        it.ivNu03.setImageResource(context.resources.getIdentifier("ic_num_"+get(1), "drawable", context.packageName))
                        it.ivNu04.setImageResource(context.resources.getIdentifier("ic_num_"+get(0), "drawable", context.packageName))
                    }

                    5 -> {
                        it.ivNu01.visibility = View.VISIBLE
                        it.ivNu02.visibility = View.VISIBLE
                        it.ivNu03.visibility = View.VISIBLE
                        it.ivNu04.visibility = View.VISIBLE
                        it.ivNu05.visibility = View.VISIBLE

                        // The same reversed order holds across all five views, so ivNu05 gets
                        // element 0.
                        it.ivNu01.setImageResource(context.resources.getIdentifier("ic_num_"+get(4), "drawable", context.packageName))
                        it.ivNu02.setImageResource(context.resources.getIdentifier("ic_num_"+get(3), "drawable", context.packageName))
                        it.ivNu03.setImageResource(context.resources.getIdentifier("ic_num_"+get(2), "drawable", context.packageName))
                        it.ivNu04.setImageResource(context.resources.getIdentifier("ic_num_"+get(1), "drawable", context.packageName))
                        it.ivNu05.setImageResource(context.resources.getIdentifier("ic_num_"+get(0), "drawable", context.packageName))
                    }
                }
            }
        }
    }
}
