/*
 * Binds one row of the guard ranking list: a rank badge or number, the avatar, grade icon,
 * nickname and charm count. It also shows the remaining guard time split into days, hours and
 * minutes, plus a level icon. The Typeface passed to the constructor is applied to the charm
 * number on every bind.
 */
package app.chat.msg.provider

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.MyGuardBean
import com.evritec.orangerabbitplanet.R
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.DateUtils

class GuardRankProvider(private val typeface: Typeface) : BaseItemProvider<MyGuardBean>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_new_other_guard

    override fun convert(helper: BaseViewHolder, item: MyGuardBean) {
        val iv = helper.getView(R.id.rank_position_img) as ImageView
        val tv = helper.getView(R.id.rank_position_tv) as TextView
        // Adapter positions 1 and 2 show badge images, and every other position shows position + 1
        // as text. For example, layoutPosition 5 shows "6", and position 0 falls through to show
        // "1".
        when (helper.layoutPosition) {
            1 -> {
                iv.visibility = View.VISIBLE
                tv.visibility = View.GONE
                iv.setImageResource(R.drawable.guard_rank_top_two)
            }

            2 -> {
                iv.visibility = View.VISIBLE
                tv.visibility = View.GONE
                iv.setImageResource(R.drawable.guard_rank_top_three)
            }
            else -> {
                iv.visibility = View.GONE
                tv.visibility = View.VISIBLE
                tv.text = (helper.layoutPosition + 1).toString()
            }
        }

        val iv1 = helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.head_img) as ImageView
        // A null icon URL becomes an empty string, and the default avatar drawable is passed as
        // the placeholder.
        GlideImageLoader.instance.loadPlaceholderSized(context, iv1, item.icon ?: "",R.drawable.ic_default_avatar)

        ImageLoader.loadCenterCrop(context,item.guardIcon, helper.getView(com.evritec.orangerabbitplanet.spacetime.R.id.grade_img))
        // An empty or null charm shows "0". The date text reads "remaining N days N hours N
        // minutes", and each part is computed separately by DateUtils from the same remainTime.
        helper.setText(com.evritec.orangerabbitplanet.spacetime.R.id.nickname_tv,item.nickName)
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv,if(TextUtils.isEmpty(item.charm))"0" else item.charm)
                .setText(com.evritec.orangerabbitplanet.spacetime.R.id.date_tv,
                        "剩余" + DateUtils.toDays(item.remainTime)
                                + "天" + DateUtils.hoursPart(item.remainTime)
                                + "小时" + DateUtils.minutesPart(item.remainTime) + "分钟")

        val tvNumRank = helper.getView<TextView>(com.evritec.orangerabbitplanet.spacetime.R.id.num_tv)
        tvNumRank.typeface = typeface

        // Only levels 2 and 3 have their own image; any other value, including 1 or unexpected
        // ones, gets the rb_1 image.
        when (item.guardLevel) {
            2 -> helper.setImageResource(R.id.iv_guard, R.drawable.img_rabit_rb_2)
            3 -> helper.setImageResource(R.id.iv_guard, R.drawable.img_rabit_rb_3)
            else -> helper.setImageResource(R.id.iv_guard, R.drawable.img_rabit_rb_1)
        }


    }


}
