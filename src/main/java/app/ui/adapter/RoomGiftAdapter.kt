/*
 * Renders the room's gift history, one row per gift event: sender avatar, "sender 打赏 receiver"
 * text, amount with a diamond or gold icon, timestamp, and a title image picked by gift name. Each
 * row holds a nested RecyclerView driven by BoxItemAdapter, which lists the opened items. Its
 * height is computed from the item count using pixel sizes cached on the first bind. Tapping the
 * content area opens the sender's profile through UserClickListener, and LoadMoreModule lets the
 * host attach load-more paging.
 */
package app.ui.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper
import app.device.DensityUtil
import app.main.MainApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.BoxResultItem
import com.evritec.component.core.model.entity.RoomDetailGiftBean
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import kotlinx.android.synthetic.main.item_room_detail_gift.view.*

class RoomGiftAdapter(list: ArrayList<RoomDetailGiftBean>) : BaseQuickAdapter<RoomDetailGiftBean, BaseViewHolder>(
        R.layout.item_room_detail_gift, list), LoadMoreModule {

    // Pixel height of one nested item; zero means not yet computed.
    private var itemHeight = 0
    // Fixed pixel padding added once to the nested list's height, whatever the item count.
    private var extraHeight = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RoomDetailGiftBean) {
        // Computed lazily on the first bind because the adapter's context is needed for the dp
        // conversion.
        if (itemHeight == 0) {
            itemHeight = DensityUtil.dpToPx(context, 32f);
            extraHeight = DensityUtil.dpToPx(context, 18f);
        }

        // Applies the application's shared typeface to the amount text.
        holder.itemView.price_tv.typeface = MainApplication.getInstance().font
        ImageLoader.loadCircleUrl(holder.itemView.context, item.fromUserIcon, holder.itemView.head_img)
        //根据type类型 显示钻石或金币图片(1代表钻石，其他代表金币)
        when (item.type) {
            1 -> TextHelper.setLeftDrawable(holder.itemView.price_tv, R.drawable.small_bule_diamond_icon)
            else -> TextHelper.setLeftDrawable(holder.itemView.price_tv, R.drawable.new_detail_list_gold_icon)
        }

        //1 真爱礼物
        if (1 == item.isRealLove) {
            // Rows are recycled, so the badge is set explicitly in both branches to avoid leaking
            // one row's state into another.
            holder.setVisible(R.id.iv_true_love, true)
        } else {
            holder.setGone(R.id.iv_true_love, true)
        }

        //展示打赏内容
        val fromUserNickname = TextHelper.truncateText(5, item.fromUserNickname)
        // Both nicknames are cut to 5 characters so the combined sentence stays short.
        val toUserNickname = TextHelper.truncateText(5, item.toUserNickname)
        // Only the "打赏" substring is recolored white; the nicknames keep the view's default color.
        TextHelper.setSubstringColor(holder.itemView.context, holder.itemView.content_tv,
                "$fromUserNickname 打赏 $toUserNickname", "打赏", R.color.white)

        holder.itemView.price_tv.text = item.total.toString()
        holder.itemView.date_tv.text = DateUtils.formatDate(item.createTime, DateUtils.TIME_SECONDS_PATTERN)
        //是否盲盒/宝箱
        if (item.openItems.size > 1) {
            // The total label appears only when the event opened more than one item.
            holder.itemView.tv_total.visibility = View.VISIBLE
        } else {
            holder.itemView.tv_total.visibility = View.GONE
        }
        // When isBox is 1, a "name x number" line is shown; any other value hides it.
        if(item.isBox==1){
            holder.itemView.tv_box_info.visibility = View.VISIBLE
            holder.itemView.tv_box_info.text="${item.name}x${item.number}"
        }else{
            holder.itemView.tv_box_info.visibility = View.GONE
        }


        // A new listener is attached on every bind, so it always refers to the item currently
        // bound.
        holder.itemView.content_layout.setOnClickListener(UserClickListener(holder.itemView, this@RoomGiftAdapter, item, holder))


        // Exact gift-name matches select one of three magic-box artworks; any other name falls
        // back to the store artwork.
        when (item.name) {
            "幸运魔盒" -> {
                holder.itemView.iv_title.setImageResource(R.drawable.ic_room_gift_list_magic_1)
                holder.itemView.v_title_bg.setBackgroundResource(R.drawable.ic_room_gift_list_magic_1_bg)
            }
            "神秘魔盒" -> {
                holder.itemView.iv_title.setImageResource(R.drawable.ic_room_gift_list_magic_2)
                holder.itemView.v_title_bg.setBackgroundResource(R.drawable.ic_room_gift_list_magic_2_bg)
            }
            "潘多拉魔盒" -> {
                holder.itemView.iv_title.setImageResource(R.drawable.ic_room_gift_list_magic_3)
                holder.itemView.v_title_bg.setBackgroundResource(R.drawable.ic_room_gift_list_magic_3_bg)
            }
            else -> {
                holder.itemView.iv_title.setImageResource(R.drawable.ic_room_gift_list_store)
                holder.itemView.v_title_bg.setBackgroundResource(R.drawable.ic_room_gift_list_store_bg)
            }
        }

        //盲盒礼物列表
        val params = holder.itemView.rv_detail.layoutParams as ConstraintLayout.LayoutParams

        // For example, 3 opened items give 3 × 32dp + 18dp = 114dp, converted to pixels.
        params.height = itemHeight * item.openItems.size + extraHeight
        holder.itemView.rv_detail.layoutParams=params
        // The nested adapter is created once per view holder and reused afterwards.
        if (holder.itemView.rv_detail.adapter == null) {
            holder.itemView.rv_detail.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.itemView.rv_detail.adapter = BoxItemAdapter(R.layout.item_room_detail_gift_item, item.openItems, this, item, holder)
        }else{
            // This is an unchecked cast; it relies on the adapter set above being a
            // BaseQuickAdapter of BoxResultItem.
            val boxAdapter=holder.itemView.rv_detail.adapter as BaseQuickAdapter<BoxResultItem,BaseViewHolder>
            // On rebind only the data list is replaced; the nested adapter keeps the constructor
            // arguments it was given when first created.
            boxAdapter.setNewInstance(item.openItems)
        }
    }

    // Renders each opened box item with its name, a "x number" count and its cover image.
    class BoxItemAdapter(layoutId: Int, list: MutableList<BoxResultItem>?, private val adapter: RoomGiftAdapter, private val bean: RoomDetailGiftBean, private val holder: BaseViewHolder) : BaseQuickAdapter<BoxResultItem, BaseViewHolder>(layoutId, list) {

        override fun convert(holder: BaseViewHolder, resultItem: BoxResultItem) {
            // A null name becomes an empty string so that a recycled row is cleared.
            holder.setText(R.id.tv_name, resultItem.name?:"")
            holder.setText(R.id.tv_num, "x${resultItem.number}")
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            // Loads the cover center-cropped through the Glide loader, using its default
            // placeholder behavior.
            GlideImageLoader.instance.loadCenterCropDefault(context, imageView, resultItem.cover)

        }
    }

    // Opens the gift sender's profile when the row content is tapped.
    class UserClickListener(private val view: View, private val adapter: RoomGiftAdapter, private val bean: RoomDetailGiftBean, private val holder: BaseViewHolder) : View.OnClickListener {

        override fun onClick(v: View?) {
            // It uses the fromUserId of the bean captured at bind time, so the profile shown is
            // always the sender's and never the receiver's.
            UserInfoActivityNew.launcher.start(view.context, bean.fromUserId)
        }
    }
}
