package com.evritec.orangerabbitplanet.mvp.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evritec.orangerabbitplanet.mvp.widget.setGridOffsets

/** Gaps of [space] px around every cell of a GridLayoutManager grid, the outer edges included. */
class PhotoItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        setGridOffsets(outRect, parent.getChildAdapterPosition(view), spanCount, space, true)
    }
}
