/*
 * Binds the top guard slot (view type 0), where an item with id 0 stands for an unfilled slot. For
 * that slot the number is hidden, the date text loses its compound drawables and shows a fixed
 * caption. A real guard gets the avatar, grade icon, truncated nickname, charm and remaining time,
 * and any stashed date drawables are restored. The date view's tag holds its original drawables
 * across these two states, because recycled views keep whatever the last bind set.
 */
package app.chat.msg.provider

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.MyGuardBean
import com.evritec.orangerabbitplanet.spacetime.R
import app.common.image.GlideImageLoader
import app.common.image.ImageLoader
import app.common.util.DateUtils
import app.common.util.TextHelper

class GuardTopProvider(private val typeface: Typeface) : BaseItemProvider<MyGuardBean>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = com.evritec.orangerabbitplanet.R.layout.item_new_other_guard_top

    override fun convert(helper: BaseViewHolder, item: MyGuardBean) {

        // id 0 marks an empty slot.
        if (item.id == 0L) {
            helper.setGone(R.id.num_tv, true)
            val dateTv = helper.getView<TextView>(R.id.date_tv)
            // Save the drawables only when the tag is empty. Otherwise a second empty bind would
            // save the nulls set on the next line and lose the originals. compoundDrawables is an
            // array of four: left, top, right, bottom.
            if (dateTv.tag == null) dateTv.tag = dateTv.compoundDrawables
            dateTv.setCompoundDrawables(null, null, null, null)
            helper.setText(R.id.date_tv, "虚位以待")
        } else {
            helper.setGone(R.id.num_tv, false)
            val dateTv = helper.getView<TextView>(R.id.date_tv)
            (dateTv.tag as? Array<*>)?.let { d ->
                dateTv.setCompoundDrawables(d[0] as Drawable?, d[1] as Drawable?, d[2] as Drawable?, d[3] as Drawable?)
            }
            helper.getView<ImageView>(R.id.head_img).run {
                GlideImageLoader.instance.loadPlaceholderSized(this@GuardTopProvider.context, this, item.icon ?: "",
                     com.evritec.orangerabbitplanet.R.drawable.ic_default_avatar)
            }
            ImageLoader.loadCenterCrop(context,item.guardIcon, helper.getView(R.id.grade_img))
            // The nickname goes through TextHelper.truncateText with a limit of 7; an empty or
            // null charm shows "0".
            helper.setText(R.id.nickname_tv, TextHelper.truncateText(7, item.nickName))
                    .setText(R.id.num_tv, if (TextUtils.isEmpty(item.charm)) "0" else item.charm)
                    .setText(R.id.date_tv,
                            "剩余" + DateUtils.toDays(item.remainTime)
                                    + "天" + DateUtils.hoursPart(item.remainTime)
                                    + "小时" + DateUtils.minutesPart(item.remainTime) + "分钟")
        }

        // Applied in both branches, so a recycled number view always gets the injected typeface.
        val tvNumRank = helper.getView<TextView>(R.id.num_tv)
        tvNumRank.typeface = typeface

        // Levels 2 and 3 have their own image; every other value falls back to rb_1.
        when (item.guardLevel) {
            2 -> helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_guard, com.evritec.orangerabbitplanet.R.drawable.img_rabit_rb_2)
            3 -> helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_guard, com.evritec.orangerabbitplanet.R.drawable.img_rabit_rb_3)
            else -> helper.setImageResource(com.evritec.orangerabbitplanet.R.id.iv_guard, com.evritec.orangerabbitplanet.R.drawable.img_rabit_rb_1)
        }

    }


}
