/*
 * Renders a chat-room message whose attachment reports gifts opened from a box, as one row of a
 * multi-type adapter. convert reads the attachment and hides the whole row when it carries no gift
 * items. Otherwise it picks a theme from the real-love flag and a layout from the gift count. A
 * single gift fills fixed views, while several gifts go into a nested three-column grid driven by
 * BreakBoxResultAdapter, whose height comes from the item count. The title text is built once and
 * written back into the attachment, and a guard badge for the sender comes from the message's
 * extension map.
 */
package app.chat.msg.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import app.device.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.evritec.component.commonres.widght.roundimageview.RoundImageView
import com.evritec.component.core.integration.im.attachment.BreakBoxAttachment
import com.evritec.component.core.model.entity.BoxOpenGiftItemVOS
import com.evritec.orangerabbitplanet.R

class BreakBoxProvider : BaseItemProvider<ChatRoomMessage>() {
    /**
     * Pixel height of one grid row (70dp). Zero means it has not been measured yet, and convert
     * uses that as its signal to compute both this and spacing on the first bind.
     */
    private var itemSize = 0
    private var spacing: Int = 0
    @SuppressLint("SetTextI18n") override fun convert(helper: BaseViewHolder, item: ChatRoomMessage) {
        // The provider's context is only read here inside convert, so the dp conversion is done
        // once on first bind and kept for later binds.
        if (itemSize == 0) {
            itemSize = DensityUtil.dpToPx(context, 70.0f)
            spacing = DensityUtil.dpToPx(context, 6.0f)
        }
        // The sender extension from the chat-room extension is preferred, and the message's local
        // extension is the fallback when there is none. The map is only used for the guard badge
        // at the end.
        val map: Map<String, Any>? = if (item.getChatRoomMessageExtension() == null) {
            item.localExtension
        } else {
            val chatRoomMessageExtension = item.getChatRoomMessageExtension()
            chatRoomMessageExtension.getSenderExtension()
        }
        val v: View = helper.itemView
        // The cast expects the adapter to route only messages with this attachment type to this
        // provider; a different attachment type fails the cast.
        val canCrateCacheValue = item.attachment as BreakBoxAttachment
        val carts = canCrateCacheValue.giftItems
        // A null or empty gift list hides the row, but control still reaches the badge code below.
        if (carts == null || carts.isEmpty()) {
            v.setVisibility(View.GONE)
        } else {
            v.setVisibility(View.VISIBLE)
            GlideImageLoader.instance.loadCenterCropDefault(v.context, v.findViewById(R.id.iv_cover), canCrateCacheValue.boxCover)

            GlideImageLoader.instance.loadCenterCrop(v.context, v.findViewById<RoundImageView>(R.id.iv_avatar), canCrateCacheValue.fromIcon, R.drawable.ic_default_avatar)

            // Both branches set the same four views, so a recycled holder never keeps the other
            // theme. The container background also depends on whether there is more than one gift.
            if (canCrateCacheValue.isRealLove) {
                val group: Group = v.findViewById(R.id.group_true_love)
                group.visibility = View.VISIBLE
                val include: ConstraintLayout = v.findViewById(R.id.cl_container)
                include.setBackgroundResource(if (canCrateCacheValue.giftItems.size > 1) R.drawable.img_room_love_bg_big else R.drawable.img_room_love_bg)
                val line: View = v.findViewById(R.id.v_line)
                line.setBackgroundResource(R.drawable.img_room_box_line_love)
                val rb: ImageView = v.findViewById(R.id.iv_rb)
                rb.setImageResource(R.drawable.ic_love_rb)
            } else {
                val group: Group = v.findViewById(R.id.group_true_love)
                group.visibility = View.GONE
                val include: ConstraintLayout = v.findViewById(R.id.cl_container)
                include.setBackgroundResource(if (canCrateCacheValue.giftItems.size > 1) R.drawable.img_room_box_bg_big else R.drawable.img_room_box_bg)
                val line: View = v.findViewById(R.id.v_line)
                line.setBackgroundResource(R.drawable.img_room_box_line)
                val rb: ImageView = v.findViewById(R.id.iv_rb)
                rb.setImageResource(R.drawable.ic_box_rb)
            }
            // More than one gift switches to the grid layout: left padding, the grid group shown,
            // the single-gift group hidden and a two-line title.
            if (canCrateCacheValue.giftItems.size > 1) {
                //多个礼物
                val include: ConstraintLayout = v.findViewById(R.id.cl_container)
                include.setPadding(spacing, 0, 0, 0)
                val ivLove: ImageView = v.findViewById(R.id.iv_love)
                ivLove.setPadding(spacing, 0, 0, 0)
                val groupSingle: Group = v.findViewById(R.id.group_single)
                groupSingle.visibility = View.GONE
                val groupRv: Group = v.findViewById(R.id.group_rv)
                groupRv.visibility = View.VISIBLE
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.setMaxLines(2)
                if (canCrateCacheValue.giftName == null) {
                    // The nickname is cut to 11 characters and the recipient goes on a second line
                    // to match the two-line title. The result is stored in giftName, so later
                    // binds of the same attachment skip this.
                    val str: String = TextHelper.truncateText(11, canCrateCacheValue.fromNickname) + "\n赠送 " + canCrateCacheValue.toNickname
                    canCrateCacheValue.giftName = str
                }
                // This is the ceiling of count / 3, which gives the grid's row count. For example,
                // 7 gifts give 2 + 1 = 3 rows, so the grid's height is set to 3 × itemSize.
                val size: Int = canCrateCacheValue.giftItems.size / 3 + if (canCrateCacheValue.giftItems.size % 3 != 0) 1 else 0
                var rv: RecyclerView = v.findViewById(R.id.rv_result)
                val layoutParams: ConstraintLayout.LayoutParams = rv.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.height = size * itemSize
                rv.setLayoutParams(layoutParams)
                rv = v.findViewById(R.id.rv_result)
                // A fresh holder gets a 3-span GridLayoutManager and a new adapter. A recycled
                // holder keeps both and only swaps in this message's gift list through
                // setNewInstance.
                if (rv.getAdapter() == null) {
                    rv = v.findViewById(R.id.rv_result)
                    rv.setLayoutManager(GridLayoutManager(v.context, 3))
                    rv = v.findViewById(R.id.rv_result)
                    rv.setAdapter(BreakBoxResultAdapter(canCrateCacheValue, R.layout.item_break_box_result_item, canCrateCacheValue.giftItems))
                } else {
                    rv = v.findViewById(R.id.rv_result)
                    val adapter: BaseQuickAdapter<BoxOpenGiftItemVOS, BaseViewHolder> = rv.getAdapter() as BaseQuickAdapter<BoxOpenGiftItemVOS, BaseViewHolder>
                    adapter.setNewInstance(canCrateCacheValue.giftItems)
                }
            } else {
                //一个礼物
                val include: ConstraintLayout = v.findViewById(R.id.cl_container)
                // This branch resets the padding and visibilities that the grid branch may have
                // left on a recycled holder, and limits the title to one line.
                include.setPadding(0, 0, 0, (spacing * 1.2).toInt())
                val ivLove: ImageView = v.findViewById(R.id.iv_love)
                ivLove.setPadding(0, 0, 0, 0)
                val groupSingle: Group = v.findViewById(R.id.group_single)
                groupSingle.visibility = View.VISIBLE
                val groupRv: Group = v.findViewById(R.id.group_rv)
                groupRv.visibility = View.GONE
                val tvTitle: TextView = v.findViewById(R.id.tv_title)
                tvTitle.setMaxLines(1)
                val tvGiftName: TextView = v.findViewById(R.id.tv_gift_name)
                // Only the first gift is read here, which is enough because empty lists were
                // handled above and larger lists take the grid branch.
                tvGiftName.setText("开出 " + canCrateCacheValue.giftItems[0].name)
                val tvNum: TextView = v.findViewById(R.id.tv_num)
                tvNum.setText("x" + canCrateCacheValue.giftItems[0].number)
                GlideImageLoader.instance.loadCenterCropDefault(v.context, v.findViewById(R.id.iv_gift), canCrateCacheValue.giftItems[0].cover)
                if (canCrateCacheValue.giftName == null) {
                    // A shorter 5-character nickname cut and a space instead of a newline keep the
                    // title on one line. The string is cached in giftName, as in the grid branch.
                    val str: String = TextHelper.truncateText(5, canCrateCacheValue.fromNickname) + " 赠送 " + canCrateCacheValue.toNickname
                    canCrateCacheValue.giftName = str
                }
            }
            val tvTitle: TextView = v.findViewById(R.id.tv_title)
            // Colours the literal 赠送 inside the cached title white; an absent title falls back to
            // an empty string.
            TextHelper.setSubstringColor(v.context, tvTitle, canCrateCacheValue.giftName ?: "", "赠送", R.color.white)
        }
        if (map != null) {
            // Grade 0 hides the badge, 2 and 3 pick silver and gold, and any other nonzero grade
            // shows bronze.
            val guardGrade: Int = map["guardGrade"] as Int
            if (guardGrade == 0) {
                helper.getView<View>(R.id.head_role_img).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.head_role_img).visibility = View.VISIBLE
                when (guardGrade) {
                    2 -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_silver)
                    3 -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_gold)
                    else -> helper.setImageResource(R.id.head_role_img, R.drawable.ic_chat_room_head_bronze)
                }
            }
        } else {
            // Without an extension map the badge is hidden, so a recycled holder does not keep a
            // previous sender's badge.
            helper.getView<View>(R.id.head_role_img).visibility = View.GONE
        }
    }

    override val layoutId: Int
        get() {
            return R.layout.item_chat_room_break_box
        }

    override val itemViewType: Int
        get() {
            // The multi-type adapter uses this value to send messages of this kind to this
            // provider, so it must differ from the other providers' types.
            return 9
        }


    /**
     * Nested adapter for the grid, with one cell per gift item showing its name, its cover and a
     * quantity drawn from digit images.
     */
    class BreakBoxResultAdapter internal constructor(private val attachment: BreakBoxAttachment, layoutResId: Int, data: MutableList<BoxOpenGiftItemVOS>) : BaseQuickAdapter<BoxOpenGiftItemVOS, BaseViewHolder>(layoutResId, data) {
        protected override fun convert(holder: BaseViewHolder, resultItem: BoxOpenGiftItemVOS) {
            holder.setText(com.evritec.orangerabbitplanet.spacetime.R.id.tv_name, resultItem.name ?: "")
            GlideImageLoader.instance.loadCenterCropDefault(context, holder.getView(com.evritec.orangerabbitplanet.spacetime.R.id.iv_cover), resultItem.cover)
            //出现多少位数
            val list: List<Int> = TextHelper.splitDigits(resultItem.number)
            // The digit count decides how many number images show. Two digits, for example [1, 2],
            // load the drawables num1 and num2; one digit shows only the first slot; any other
            // count hides both.
            val size: Int = list.size
            when (size) {
                2 -> {
                    holder.setVisible(R.id.num_tv1, true).setVisible(R.id.num_tv2, true)
                    // Drawables are resolved by name at runtime, so each digit needs a matching
                    // num<digit> drawable in the app package.
                    holder.setImageResource(R.id.num_tv1, context.resources.getIdentifier("num" + list[0], "drawable", context.packageName))
                    holder.setImageResource(R.id.num_tv2, context.resources.getIdentifier("num" + list[1], "drawable", context.packageName))
                }

                1 -> {
                    holder.setVisible(R.id.num_tv1, true).setGone(R.id.num_tv2, true)
                    holder.setImageResource(R.id.num_tv1, context.resources.getIdentifier("num" + list[0], "drawable", context.packageName))
                }

                else -> holder.setGone(R.id.num_tv1, true).setGone(R.id.num_tv2, true)
            }
        }
    }

}
