package com.evritec.component.commonres.recyclerviewvp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/** Snaps a list laid out by PagerGridLayoutManager to whole pages; a fling turns one page. */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        (layoutManager as PagerGridLayoutManager).getSnapOffset(layoutManager.getPosition(targetView))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        (layoutManager as? PagerGridLayoutManager)?.findSnapView()

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val grid = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        return grid.findTargetPosition(if (grid.canScrollHorizontally()) velocityX else velocityY)
    }
}
