/*
 * Shows a list of action labels, each drawn with a top icon taken from a resource array chosen by
 * member type at construction.
 */
package app.ui.adapter

import android.widget.TextView
import app.common.util.TextHelper
import app.main.MainApplication
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.evritec.orangerabbitplanet.R

class TopDealAdapter(dealList: ArrayList<String>, dealType: MemberType?):BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_top_deal,dealList) {

    /**
     * Setting a new type only triggers a full rebind; the icon set was fixed when the adapter was
     * built.
     */
    var dealType=dealType
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    /**
     * Creators get their own icon array; every other type, including null, gets the normal one.
     */
    private val iconArray = if (dealType == MemberType.CREATOR) {
        MainApplication.getInstance().resources.obtainTypedArray(R.array.chat_more_deal_creator_icon)
    } else {
        MainApplication.getInstance().resources.obtainTypedArray(R.array.chat_more_deal_normal_icon)
    }

    /**
     * Resource IDs are copied out first so that the TypedArray can be recycled right away.
     */
    private val iconIds = IntArray(iconArray.length()) { iconArray.getResourceId(it, 0) }.also { iconArray.recycle() }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.content_tv,item)
        // The icon is indexed by layout position, so the list must not be longer than the icon
        // array.
        TextHelper.setTopDrawable(holder.getView<TextView>(R.id.content_tv), iconIds[holder.layoutPosition])
    }
}
