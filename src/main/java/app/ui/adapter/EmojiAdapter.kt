/*
 * Shows each emoji's unicode text in a single text view.
 */
package app.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evritec.component.core.model.entity.EmojiBean
import com.evritec.orangerabbitplanet.R

class EmojiAdapter(emojiList: ArrayList<EmojiBean>) : BaseQuickAdapter<EmojiBean, BaseViewHolder>(R.layout.item_emoji, emojiList) {

    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        // A null unicode becomes an empty string, so a recycled row is cleared instead of keeping
        // the previous emoji.
        holder.setText(R.id.tv_emoji, item.unicode ?: "")
    }
}
