/*
 * Adapts SnapHelper to PagerGridLayoutManager. Page-based distances, snap views and fling targets
 * come from the manager, and smooth scrolls run through PagerSmoothScroller on the attached
 * RecyclerView.
 */
package com.evritec.component.commonres.recyclerviewvp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.recycler.PagerSmoothScroller

/** Snaps a list laid out by PagerGridLayoutManager to whole pages; a fling turns one page. */
class PagerGridSnapHelper : SnapHelper() {
    /**
     * Kept because createScroller needs the RecyclerView, which SnapHelper does not pass in.
     */
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? =
        recyclerView?.let { PagerSmoothScroller(it) }

    /**
     * The layout manager must be a PagerGridLayoutManager here. Any other type fails the cast.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        (layoutManager as PagerGridLayoutManager).getSnapOffset(layoutManager.getPosition(targetView))

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        (layoutManager as? PagerGridLayoutManager)?.findSnapView()

    /**
     * Other layout managers give NO_POSITION.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val grid = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        // Only the velocity along the paging axis decides the page.
        return grid.findTargetPosition(if (grid.canScrollHorizontally()) velocityX else velocityY)
    }
}
