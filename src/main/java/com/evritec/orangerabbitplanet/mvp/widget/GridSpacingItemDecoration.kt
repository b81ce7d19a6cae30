package com.evritec.orangerabbitplanet.mvp.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of [spacing] px between the cells of a grid of [spanCount] columns; with
 * [includeEdge] also before the first and after the last column and above the first row.
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        setGridOffsets(outRect, parent.getChildAdapterPosition(view), spanCount, spacing, includeEdge)
    }
}

internal fun setGridOffsets(outRect: Rect, position: Int, spanCount: Int, spacing: Int, includeEdge: Boolean) {
    if (position < 0) return
    val column = position % spanCount
    if (includeEdge) {
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount
        if (position < spanCount) outRect.top = spacing
        outRect.bottom = spacing
    } else {
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = spacing
    }
}
