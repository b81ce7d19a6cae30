/*
 * Copies the collect, like and comment fields of an updated DynamicItem onto the item with the
 * same id in the list, and redraws only that row's icons and counters in place. It does not notify
 * the adapter. Only positions the LinearLayoutManager reports as visible are searched, so an item
 * scrolled off screen keeps its old values in the list. A null manager or a null list makes the
 * call do nothing.
 */
package app.home.dynamic2

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.mvp.widget.ClickAwesomeImageView
import com.evritec.orangerabbitplanet.spacetime.R

/**
 * 在可见范围内找到与 data 同 id 的 DynamicItem，同步收藏、点赞、评论状态并局部刷新其视图。
 */
object DynamicListUpdater {

    fun updateVisibleItems(
        layoutManager: LinearLayoutManager?,
        data: DynamicItem,
        list: ArrayList<DynamicItem>?
    ) {
        if (list == null) return
        if (layoutManager == null) return
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // If no row is visible, both ends are RecyclerView.NO_POSITION (-1). The range is then
        // -1..-1, getOrNull(-1) yields null, and the loop does nothing.
        for (position in firstVisiblePosition..lastVisiblePosition) {
            val item = list.getOrNull(position) ?: continue
            if (item.id == data.id) {

                item.collectStatus = data.collectStatus
                item.collectNumStr = data.collectNumStr
                item.likeStatus = data.likeStatus
                item.praiseNumStr = data.praiseNumStr
                item.commentNumStr = data.commentNumStr

                // The child index is the offset from the first visible position. For example, if
                // the first visible row is 5 and the match is at 7, child 2 is used.
                val view = layoutManager.getChildAt(position - firstVisiblePosition)
                if (view != null) {
                    val collectionView = view.findViewById<ClickAwesomeImageView>(R.id.iv_collection)
                    collectionView?.showStaticImage(
                        if (item.collectStatus) com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_collection_1
                        else com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_collection
                    )

                    val praiseView = view.findViewById<ClickAwesomeImageView>(R.id.iv_praise)
                    praiseView?.showStaticImage(
                        if (item.likeStatus) com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_praise_1
                        else com.evritec.orangerabbitplanet.R.drawable.ic_dynamic_praise
                    )

                    // A null count string is shown as "0".
                    view.findViewById<TextView>(R.id.tv_praise)?.also { text ->
                        text.text = item.praiseNumStr ?: "0"
                    }

                    view.findViewById<TextView>(R.id.tv_comment)?.also { text ->
                        text.text = item.commentNumStr ?: "0"
                    }
                }
                // Only the first match is updated; later entries with the same id are left alone.
                break
            }
        }
    }
}
