/*
 * Binds leaderboard rows of HomeRankItem into item_room_ranking_list views for a BaseQuickAdapter
 * list. convert first styles a row by its position. The first three rows get their own background,
 * flag, badge and index drawable, and later rows show a number. It then fills the content from
 * item.data, or shows an empty-slot placeholder when data is null. The mode field, set through
 * setMode, picks whether the cover image comes from the charm icon or the wealth icon, and font is
 * loaded when the adapter attaches to a RecyclerView. Because row views are recycled, each branch
 * resets the views that another branch may have changed.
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
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.TextHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.commonres.widght.roundedimageview.RoundedImageView
import com.evritec.component.core.model.entity.HomeRankItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.ui.personal.userinfo.UserInfoActivityNew
import com.evritec.orangerabbitplanet.mvp.widget.DrawableCenterTextView
import java.util.ArrayList

class RankingListAdapter(list: ArrayList<HomeRankItem>?) : BaseQuickAdapter<HomeRankItem, BaseViewHolder>(R.layout.item_room_ranking_list, list) {
    /**
     * Index 0 colours the score text of the first three rows and index 1 colours every later row;
     * callers can replace the array because it is exposed as a plain field.
     */
    @JvmField
    var rankColors: Array<Int> = arrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#8F8F8F"))

    @JvmField
    var mode = 1

    /**
     * Stays null until onAttachedToRecyclerView runs, and rows with data use the default typeface
     * until then.
     */
    @JvmField
    var font: Typeface? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HomeRankItem) {
        val itemView: View = holder.itemView
        // the top three ranks get their own background, flag and badge
        when (holder.getAdapterPosition()) {
            0 -> {
                itemView.setBackgroundResource(R.drawable.img_rank_bg_01)
                itemView.findViewById<ImageView>(R.id.iv_flag).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_01)
                itemView.findViewById<ImageView>(R.id.iv_grade).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_01)
                // The number text is cleared so that only the index drawable added next shows the
                // rank.
                itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv).setText("")
                TextHelper.setRightDrawable(itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv), R.drawable.ic_rank_index_01)
                itemView.findViewById<TextView>(R.id.num_tv).setTextColor(rankColors[0])
                // The divider is hidden for the first three rows and shown again in the else
                // branch, so a recycled view never keeps the wrong divider state.
                itemView.findViewById<View>(R.id.v_line).setVisibility(View.GONE)
            }
            1 -> {
                itemView.setBackgroundResource(R.drawable.img_rank_bg_02)
                itemView.findViewById<ImageView>(R.id.iv_flag).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_02)
                itemView.findViewById<ImageView>(R.id.iv_grade).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_02)
                itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv).setText("")
                TextHelper.setRightDrawable(itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv), R.drawable.ic_rank_index_02)
                itemView.findViewById<TextView>(R.id.num_tv).setTextColor(rankColors[0])
                itemView.findViewById<View>(R.id.v_line).setVisibility(View.GONE)
            }
            2 -> {
                itemView.setBackgroundResource(R.drawable.img_rank_bg_03)
                itemView.findViewById<ImageView>(R.id.iv_flag).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_flag).setImageResource(R.drawable.ic_rank_flag_03)
                itemView.findViewById<ImageView>(R.id.iv_grade).setVisibility(View.VISIBLE)
                itemView.findViewById<ImageView>(R.id.iv_grade).setImageResource(R.drawable.ic_rank_cycle_03)
                itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv).setText("")
                TextHelper.setRightDrawable(itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv), R.drawable.ic_rank_index_03)
                itemView.findViewById<TextView>(R.id.num_tv).setTextColor(rankColors[0])
                itemView.findViewById<View>(R.id.v_line).setVisibility(View.GONE)
            }
            else -> {
                itemView.setBackgroundResource(com.evritec.component.core.R.color.public_transparent)
                // Rows from the fourth on show their one-based position as text, so layout
                // position 3 shows "4". The index drawable that a top-three bind may have left on
                // this recycled view is then removed.
                itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv).setText((holder.getLayoutPosition() + 1).toString() + "")
                //图标
                itemView.findViewById<DrawableCenterTextView>(R.id.ranging_num_tv).setCompoundDrawables(null, null, null, null)
                itemView.findViewById<TextView>(R.id.num_tv).setTextColor(rankColors[1])
                itemView.findViewById<ImageView>(R.id.iv_flag).setVisibility(View.GONE)
                itemView.findViewById<ImageView>(R.id.iv_grade).setVisibility(View.GONE)
                itemView.findViewById<View>(R.id.v_line).setVisibility(View.VISIBLE)
            }
        }
        // A null data marks an empty slot. The heart icon, nickname and cover are removed, the
        // score line shows fixed placeholder text at 15sp in the default typeface, and the avatar
        // falls back to a local drawable.
        if (item.data == null) {
            itemView.findViewById<TextView>(R.id.num_tv).setCompoundDrawables(null, null, null, null)
            itemView.findViewById<TextView>(R.id.num_tv).setText("虚位以待")
            itemView.findViewById<TextView>(R.id.num_tv).setTextSize(15f)
            itemView.findViewById<TextView>(R.id.num_tv).setTypeface(null)
            itemView.findViewById<RoundedImageView>(R.id.head_img).setImageResource(R.drawable.ic_avatar_default_white)
            itemView.findViewById<TextView>(R.id.nickname_tv).setVisibility(View.GONE)
            itemView.findViewById<ImageView>(R.id.cover_img).setVisibility(View.GONE)
            // Clearing the listener keeps a recycled placeholder row from opening the profile of
            // the user that the view showed before.
            itemView.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener(null)
        } else {
            // Restores the 20sp size, the loaded font and the heart icon that an empty-slot bind
            // may have removed from this view.
            itemView.findViewById<TextView>(R.id.num_tv).setTextSize(20f)
            itemView.findViewById<TextView>(R.id.num_tv).setTypeface(font)
            TextHelper.setLeftDrawable(itemView.findViewById<TextView>(R.id.num_tv), R.drawable.ic_rank_heart)
            itemView.findViewById<TextView>(R.id.nickname_tv).setVisibility(View.VISIBLE)
            itemView.findViewById<ImageView>(R.id.cover_img).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.nickname_tv).setText(item.data?.nickName ?: "")
            GlideImageLoader.instance.loadPlaceholderSized(itemView.context, itemView.findViewById<RoundedImageView>(R.id.head_img),
                    item.data?.icon ?: "", R.drawable.ic_default_avatar)
            // The nickname is selected only for gender 1. The right drawable uses the boy icon for
            // 1 and the girl icon for any other value.
            itemView.findViewById<TextView>(R.id.nickname_tv).setSelected(item.data?.gender == 1)
            TextHelper.setRightDrawable(itemView.findViewById<TextView>(R.id.nickname_tv), if (item.data!!.gender == 1) R.drawable.ic_rank_gender_boy else R.drawable.ic_rank_gender_girl)

            when (mode) {
                1 -> {
                    // Both modes show total as the score, and only the cover image source differs
                    // between them.
                    itemView.findViewById<TextView>(R.id.num_tv).setText(item.data?.total ?: "")
                    ImageLoader.loadCenterCrop(itemView.context, item.data?.charmIcon
                            ?: "", itemView.findViewById<ImageView>(R.id.cover_img))
                }
                2 -> {
                    itemView.findViewById<TextView>(R.id.num_tv).setText(item.data?.total ?: "")
                    ImageLoader.loadCenterCrop(itemView.context, item.data?.wealthIcon
                            ?: "", itemView.findViewById<ImageView>(R.id.cover_img))
                }
            }
            itemView.findViewById<ConstraintLayout>(R.id.content_layout).setOnClickListener(object : View.OnClickListener {
                public override fun onClick(view: View?) {
                    // Opens the profile screen for this row's user, passing the id as a string.
                    UserInfoActivityNew.start(itemView.context, item.data?.id.toString())
                }
            })
        }
    }

    /**
     * Applies only to rows bound after the call. Rows already on screen keep their old cover until
     * they are bound again, for example after the adapter is notified of a change.
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    public override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Loads the bundled font from the app assets each time the adapter attaches, replacing any
        // earlier Typeface.
        font = Typeface.createFromAsset(context.assets, "fonts/GemunuLibre-SemiBold.ttf")
    }

}
