/*
 * Binds leaderboard rows for a RecyclerView through the BaseQuickAdapter base, which calls convert
 * for each visible HomeRankItem, with load-more support from LoadMoreModule. convert first styles
 * the row by its position, giving the first three rows medal artwork and later rows a plain
 * numeric rank. It then fills the content according to whether the item has data and according to
 * the current rankType. rankType, numVisible and the typeface are adapter-wide state read at bind
 * time, so rows bound earlier keep their old look until rebound. Tapping a row starts
 * UserInfoActivityNew, and tapping the animated badge calls AppUtils.joinRoom.
 */
package app.home.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.HomeRankItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.AwesomeImageView
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView
import com.chad.library.adapter.base.module.LoadMoreModule
import app.common.image.ImageLoader
import app.common.image.GlideImageLoader
import app.common.util.TextHelper
import app.common.util.AppUtils
import app.common.util.ClickUtils

//排行榜adapter
class RankListAdapter(list: MutableList<HomeRankItem>?) : BaseQuickAdapter<HomeRankItem, BaseViewHolder>(R.layout.item_ranking_list_new, list), LoadMoreModule {
    /**
     * Four text colours for num_tv and num_tv_unit. Indices 0, 1 and 2 go to the rows at positions
     * 0, 1 and 2, and index 3 goes to every later row.
     */
    @JvmField
    val rankColors: Array<Int> = arrayOf(
            Color.parseColor("#A37B46"), Color.parseColor("#79858E"), Color.parseColor("#AE8166"), Color.parseColor("#3F3F3F"))
    /**
     * Consulted only when rankType is neither 1 nor 2, because those two types take num_tv
     * visibility from per-item flags instead.
     */
    @JvmField
    var numVisible = true

    /*排行类型  1魅力 2富豪 3贡献  4总榜  5数量*/
    @JvmField
    var rankType = 1
    /**
     * Stays null until onAttachedToRecyclerView runs, so rankType 5 rows bound before then get a
     * null typeface, which is the TextView default.
     */
    @JvmField
    var gemunuTypeface: Typeface? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HomeRankItem) {
        // Row views are recycled, so each branch below sets every attribute it touches in both
        // directions (shown or gone, drawable set or cleared). Otherwise state left by a
        // previously bound item would stay on screen.
        val rootView = holder.itemView
        // Chooses the row style by adapter position. For example, position 2 gets the third set of
        // background, flag, ring and index drawables with rankColors[2], while position 3 falls
        // through to the else branch.
        when (holder.adapterPosition) {
            0 -> {
                rootView.setBackgroundResource(R.drawable.img_rank_bg_01)
                rootView.findViewById<ImageView?>(R.id.iv_flag).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_01)
                rootView.findViewById<ImageView?>(R.id.iv_grade).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_01)
                // For the top three, the rank is drawn by the right-hand drawable set on the next
                // line, so the text is emptied.
                rootView.findViewById<DrawableCenterTextView?>(R.id.ranging_num_tv).text = ""
                TextHelper.setRightDrawable(rootView.findViewById(R.id.ranging_num_tv), R.drawable.ic_rank_index_01)
                rootView.findViewById<TextView?>(R.id.num_tv).setTextColor(rankColors[0])
                rootView.findViewById<TextView?>(R.id.num_tv_unit).setTextColor(rankColors[0])
                rootView.findViewById<View?>(R.id.v_line).visibility = View.GONE
            }
            1 -> {
                rootView.setBackgroundResource(R.drawable.img_rank_bg_02)
                rootView.findViewById<ImageView?>(R.id.iv_flag).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_02)
                rootView.findViewById<ImageView?>(R.id.iv_grade).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_02)
                rootView.findViewById<DrawableCenterTextView?>(R.id.ranging_num_tv).text = ""
                TextHelper.setRightDrawable(rootView.findViewById(R.id.ranging_num_tv), R.drawable.ic_rank_index_02)
                rootView.findViewById<TextView?>(R.id.num_tv).setTextColor(rankColors[1])
                rootView.findViewById<TextView?>(R.id.num_tv_unit).setTextColor(rankColors[1])
                rootView.findViewById<View?>(R.id.v_line).visibility = View.GONE
            }
            2 -> {
                rootView.setBackgroundResource(R.drawable.img_rank_bg_03)
                rootView.findViewById<ImageView?>(R.id.iv_flag).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_03)
                rootView.findViewById<ImageView?>(R.id.iv_grade).visibility = View.VISIBLE
                rootView.findViewById<ImageView?>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_03)
                rootView.findViewById<DrawableCenterTextView?>(R.id.ranging_num_tv).text = ""
                TextHelper.setRightDrawable(rootView.findViewById(R.id.ranging_num_tv), R.drawable.ic_rank_index_03)
                rootView.findViewById<TextView?>(R.id.num_tv).setTextColor(rankColors[2])
                rootView.findViewById<TextView?>(R.id.num_tv_unit).setTextColor(rankColors[2])
                rootView.findViewById<View?>(R.id.v_line).visibility = View.GONE
            }
            else -> {
                rootView.setBackgroundResource(com.evritec.component.core.R.color.public_transparent)
                // Example: the row at layout position 3 shows "4". Removing the compound drawables
                // clears any medal index a recycled top-three row left behind.
                rootView.findViewById<DrawableCenterTextView?>(R.id.ranging_num_tv).text = (holder.layoutPosition + 1).toString()
                rootView.findViewById<DrawableCenterTextView?>(R.id.ranging_num_tv).setCompoundDrawables(null, null, null, null)
                rootView.findViewById<TextView?>(R.id.num_tv).setTextColor(rankColors[3])
                rootView.findViewById<TextView?>(R.id.num_tv_unit).setTextColor(rankColors[3])
                rootView.findViewById<ImageView?>(R.id.iv_flag).visibility = View.GONE
                rootView.findViewById<ImageView?>(R.id.iv_grade).visibility = View.GONE
                rootView.findViewById<View?>(R.id.v_line).visibility = View.VISIBLE
            }
        }
        // An item without data is shown as an empty slot: a default avatar, hidden name, cover and
        // badge, and num_tv showing fixed text at 13sp in the default typeface.
        if (item.data == null) {
            rootView.findViewById<TextView?>(R.id.num_tv).visibility = View.VISIBLE
            rootView.findViewById<TextView?>(R.id.num_tv).setCompoundDrawables(null, null, null, null)
            rootView.findViewById<TextView?>(R.id.num_tv).text = "虚位以待"
            rootView.findViewById<TextView?>(R.id.num_tv).textSize = 13f
            rootView.findViewById<TextView?>(R.id.num_tv).typeface = null
            rootView.findViewById<TextView?>(R.id.num_tv_unit).visibility = View.GONE
            // Clearing the listener stops a recycled row from opening the profile of the item it
            // showed before.
            rootView.findViewById<ConstraintLayout?>(R.id.content_layout).setOnClickListener(null)
            rootView.findViewById<RoundedImageView?>(R.id.head_img).setImageResource(R.drawable.ic_avatar_default_white)
            rootView.findViewById<TextView?>(R.id.nickname_tv).visibility = View.GONE
            rootView.findViewById<ImageView?>(R.id.cover_img).visibility = View.GONE
            rootView.findViewById<ImageView?>(R.id.svga_img).visibility = View.GONE
        } else {
            rootView.findViewById<TextView?>(R.id.nickname_tv).visibility = View.VISIBLE
            rootView.findViewById<ImageView?>(R.id.cover_img).visibility = View.VISIBLE
            rootView.findViewById<TextView?>(R.id.nickname_tv).text = item.data?.nickName?:""
            // Loads the avatar into head_img with a default-avatar placeholder, passing an empty
            // string when icon is null.
            GlideImageLoader.instance.loadPlaceholderSized(
                    rootView.context,
                    rootView.findViewById(R.id.head_img),
                    item.data?.icon?:"",
                    R.drawable.ic_default_avatar)
            // The selected state follows gender == 1. The same test at the line below picks the
            // boy drawable, and any other value, including null, gets the girl drawable.
            rootView.findViewById<TextView?>(R.id.nickname_tv).isSelected = item.data?.gender == 1
            if (item.data?.interactive == 1) {
                rootView.findViewById<AwesomeImageView?>(R.id.svga_img).visibility = View.VISIBLE
                rootView.findViewById<AwesomeImageView?>(R.id.svga_img).show("living_cycle.svga")
            } else {
                rootView.findViewById<ImageView?>(R.id.svga_img).visibility = View.GONE
            }
            // item.data is non-null inside this else branch of the null check, which is what the
            // !! relies on.
            TextHelper.setRightDrawable(rootView.findViewById(R.id.nickname_tv), if (item.data!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)
            // Picks the displayed value and cover image per rankType. A value outside 1 to 5
            // leaves num_tv text and cover_img as an earlier binding left them.
            when (rankType) {
                1 -> {
                    // A null charm gives empty text. The same applies to wealth, contribution and
                    // total in the branches below.
                    rootView.findViewById<TextView?>(R.id.num_tv).text = item.data?.charm?.toString()?:""
                    ImageLoader.loadCenterCrop(rootView.context,
                            item.data?.charmIcon?:"",
                            rootView.findViewById(R.id.cover_img))
                }
                2 -> {
                    rootView.findViewById<TextView?>(R.id.num_tv).text = item.data?.wealth?.toString()?:""
                    ImageLoader.loadCenterCrop(rootView.context,
                            item.data?.wealthIcon?:"",
                            rootView.findViewById(R.id.cover_img))
                }
                3 -> {
                    rootView.findViewById<TextView?>(R.id.num_tv).text = item.data?.contribution?.toString()?:""
                    ImageLoader.loadCenterCrop(rootView.context,
                            item.data?.charmIcon?:"",
                            rootView.findViewById(R.id.cover_img))
                }
                4 -> {
                    rootView.findViewById<TextView?>(R.id.num_tv).text = item.data?.total?.toString()?:""
                    ImageLoader.loadCenterCrop(rootView.context,
                            item.data?.icon?:"",
                            rootView.findViewById(R.id.cover_img))
                }
                5 -> {
                    // Unlike types 1 to 4, a missing num shows "0" rather than an empty string.
                    rootView.findViewById<TextView?>(R.id.num_tv).text = (item.data?.num ?: 0).toString()
                    ImageLoader.loadCenterCrop(rootView.context,
                            item.data?.charmIcon?:"",
                            rootView.findViewById(R.id.cover_img))

                }
            }
            // Type 1 shows the value only when isShowCharm == 1, and type 2 only when isShowWealth
            // == 1. Every other type follows numVisible, so rankType 3 with numVisible false hides
            // the value on every row.
            if (rankType == 1) {
                rootView.findViewById<TextView?>(R.id.num_tv).visibility = if (item.data?.isShowCharm == 1) View.VISIBLE else View.GONE
            } else if (rankType == 2) {
                rootView.findViewById<TextView?>(R.id.num_tv).visibility = if (item.data?.isShowWealth == 1) View.VISIBLE else View.GONE
            } else {
                rootView.findViewById<TextView?>(R.id.num_tv).visibility = if (numVisible) View.VISIBLE else View.GONE
            }
            // Type 5 shows the count with a unit label, the loaded typeface at 20sp and no
            // drawable. Other types use 13sp, the default typeface and a heart drawable on the
            // left; both paths reset all four attributes so recycled rows stay consistent.
            if (rankType == 5) {
                rootView.findViewById<TextView?>(R.id.num_tv_unit).visibility = View.VISIBLE
                rootView.findViewById<TextView?>(R.id.num_tv_unit).text = "个"
                rootView.findViewById<TextView?>(R.id.num_tv).typeface = gemunuTypeface
                rootView.findViewById<TextView?>(R.id.num_tv).textSize = 20f
                rootView.findViewById<TextView?>(R.id.num_tv).setCompoundDrawables(null, null, null, null)
            } else {
                rootView.findViewById<TextView?>(R.id.num_tv_unit).visibility = View.GONE
                rootView.findViewById<TextView?>(R.id.num_tv).textSize = 13f
                rootView.findViewById<TextView?>(R.id.num_tv).typeface = null
                TextHelper.setLeftDrawable(rootView.findViewById(R.id.num_tv), R.drawable.ic_rank_heart)
            }
            // A fresh listener is created on each bind so it captures the item currently shown in
            // this row.
            rootView.findViewById<ConstraintLayout?>(R.id.content_layout).setOnClickListener(RankItemClickListener(rootView, this, holder, item))
            // The throttled click joins the room numbered interactiveRoomNumber, passing 0L when
            // that value is missing.
            ClickUtils.throttleClick(rootView.findViewById(R.id.svga_img)) { AppUtils.joinRoom(item.data?.interactiveRoomNumber?:0L) }
        }
    }

    fun setNumVisible(numVisible: Boolean) {
        this.numVisible = numVisible
    }

    /**
     * Like setNumVisible, this only affects rows bound after the call, since convert reads
     * rankType each time it runs.
     */
    fun setRankType(rankType: Int) {
        this.rankType = rankType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs after the base attach call and creates a new Typeface on every attach. It must
        // complete before any type 5 row is bound for that row to get the custom font.
        gemunuTypeface = Typeface.createFromAsset(context.assets, "fonts/GemunuLibre-SemiBold.ttf")
    }

    //排行项目点击监听
    private class RankItemClickListener constructor(private val itemView: View, private val adapter: RankListAdapter, private val holder: BaseViewHolder, private val item: HomeRankItem) : View.OnClickListener {
        override fun onClick(v: View) {
            // Passes item.data?.id converted with toString. This listener is installed only in the
            // non-null-data branch of convert.
            UserInfoActivityNew.launcher.start(itemView.context, item.data?.id.toString())
        }
    }
}
