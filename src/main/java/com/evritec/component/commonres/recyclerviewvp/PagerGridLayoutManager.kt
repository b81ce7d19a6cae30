/*
 * Derives every position from one scroll offset along the orientation. fill places only the cells
 * of the page at the offset and of the next page that overlap the view. scrollBy clamps the offset
 * to 0..maxOffset and refills. onLayoutChildren does the same, then reports the page count and the
 * nearest page to the listener, each only when it changes. PagerGridSnapHelper uses getSnapOffset,
 * findSnapView and findTargetPosition to settle on whole pages.
 */
package com.evritec.component.commonres.recyclerviewvp

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Lays items out page by page, [rows] x [columns] to a page, the pages side by side (HORIZONTAL)
 * or one under another (VERTICAL). A PageListener hears the page count and the page shown.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * onPageSizeChanged gets the page count after a layout that changes it. onPageSelect gets the
     * nearest page when it changes, at layout or when scrolling stops.
     */
    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    /**
     * Items per page. For example, 2 rows x 4 columns gives 8.
     */
    private val onePage = rows * columns
    /** Scroll offset along the orientation, in px. */
    private var offset = 0
    /**
     * Starts at -1 so the first layout always reports the count, even a count of 0.
     */
    private var pageCount = -1
    /**
     * Starts at -1 so the first selection is always reported.
     */
    private var pageIndex = -1
    private var pageListener: PageListener? = null
    /**
     * Reused for each child's decoration insets, so fill does not allocate a Rect per item.
     */
    private val decor = Rect()

    fun setPageListener(listener: PageListener?) {
        pageListener = listener
    }

    private val pageWidth get() = width - paddingLeft - paddingRight
    private val pageHeight get() = height - paddingTop - paddingBottom
    private val pageLength get() = if (orientation == HORIZONTAL) pageWidth else pageHeight
    /**
     * Ceiling division: 10 items at 8 per page gives (10 + 7) / 8 = 2 pages.
     */
    private val pages get() = (itemCount + onePage - 1) / onePage
    /**
     * With 2 pages of 1000 px, the offset can reach 1000. With no items, (0 - 1) * length is
     * negative, so this yields 0.
     */
    private val maxOffset get() = maxOf(0, (pages - 1) * pageLength)

    /** The page nearest to the scroll offset. */
    private fun nearestPage() = if (pageLength <= 0) 0 else (offset + pageLength / 2) / pageLength

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /** Without an exact height, a page is as tall as [rows] times the first item's height. */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var height = View.MeasureSpec.getSize(heightSpec)
        val width = View.MeasureSpec.getSize(widthSpec)
        // Only a height that is not exact is worked out, and only when there is an item to
        // measure. Otherwise the spec size is used as is.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY && state.itemCount > 0) {
            val item = recycler.getViewForPosition(0)
            item.measure(
                View.MeasureSpec.makeMeasureSpec((width - paddingLeft - paddingRight) / columns, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // For example, a 120 px item, 2 rows and 10 + 10 padding gives 260. Under AT_MOST 200,
            // the result is 200.
            val wanted = rows * item.measuredHeight + paddingTop + paddingBottom
            // Returns the measured view to the pool so fill can reuse it.
            recycler.recycleView(item)
            height = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) minOf(height, wanted) else wanted
        }
        setMeasuredDimension(width, height)
    }

    override fun canScrollHorizontally() = orientation == HORIZONTAL

    override fun canScrollVertically() = orientation == VERTICAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Pre-layout is skipped, so no predictive item animations are run.
        if (state.isPreLayout) return
        // Re-clamped because the item count may have shrunk. An offset of 2000 with now 2 pages of
        // 1000 becomes 1000.
        offset = offset.coerceIn(0, maxOffset)
        fill(recycler)
        if (pageCount != pages) {
            pageCount = pages
            pageListener?.onPageSizeChanged(pageCount)
        }
        selectPage(nearestPage())
    }

    /**
     * When a drag or fling settles, the page it stopped on is reported.
     */
    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) selectPage(nearestPage())
    }

    private fun selectPage(page: Int) {
        // No page is selected while the list is empty. A repeat of the current page is ignored.
        if (pageCount > 0 && page != pageIndex) {
            pageIndex = page
            pageListener?.onPageSelect(page)
        }
    }

    /** Lays out the items of the page at the offset and of the next page that are on screen. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // All views are scrapped and only visible cells are re-added. Any scrap left unused is
        // recycled at the end.
        detachAndScrapAttachedViews(recycler)
        if (pageLength > 0) {
            val itemWidth = pageWidth / columns
            val itemHeight = pageHeight / rows
            // Integer division floors to the page at the offset. Offset 1500, length 1000 and 8
            // per page gives page 1, first item 8.
            val first = offset / pageLength * onePage
            // Two pages are enough, since the view is one page long and the offset lies inside the
            // first page.
            for (i in first until minOf(itemCount, first + 2 * onePage)) {
                // Item 10 sits on page 1, so the shift is 1000 - 1500 = -500 px.
                val shift = i / onePage * pageLength - offset
                // Index 2 within its page, with 4 columns, lands in column 2, row 0.
                var left = paddingLeft + i % onePage % columns * itemWidth
                var top = paddingTop + i % onePage / columns * itemHeight
                if (orientation == HORIZONTAL) left += shift else top += shift
                // Cells wholly outside the view are not created.
                if (left >= width || left + itemWidth <= 0 || top >= height || top + itemHeight <= 0) continue
                val view = recycler.getViewForPosition(i)
                addView(view)
                calculateItemDecorationsForChild(view, decor)
                // The size is measured without decoration insets, so layoutDecorated fits the
                // child plus its insets into the cell.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(itemWidth - decor.left - decor.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight - decor.top - decor.bottom, View.MeasureSpec.EXACTLY)
                )
                layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
            }
        }
        // A copy is iterated because recycleView removes entries from scrapList.
        for (holder in recycler.scrapList.toList()) recycler.recycleView(holder.itemView)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    private fun scrollBy(distance: Int, recycler: RecyclerView.Recycler): Int {
        // Returns the distance actually moved. Less than asked tells RecyclerView an edge was hit.
        val target = (offset + distance).coerceIn(0, maxOffset)
        val consumed = target - offset
        offset = target
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        // Jumps to the start of the page holding the position. requestLayout makes
        // onLayoutChildren refill at the new offset.
        offset = (position / onePage * pageLength).coerceIn(0, maxOffset)
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        // -1, 0 or 1 toward the target page's start, for RecyclerView's smooth scroller.
        val direction = Integer.signum(targetPosition / onePage * pageLength - offset).toFloat()
        return if (orientation == HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    /** The scroll (x, y) that brings the page holding [position] to the start. */
    fun getSnapOffset(position: Int): IntArray {
        // Negative when the page lies before the current offset.
        val distance = position / onePage * pageLength - offset
        return if (orientation == HORIZONTAL) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    /** The first view of the page nearest to the scroll offset. */
    fun findSnapView(): View? = findViewByPosition(nearestPage() * onePage)

    /** The first position of the page a fling at [velocity] turns to: the next or previous one. */
    fun findTargetPosition(velocity: Int): Int {
        // No target while the view is unmeasured or has no items.
        if (pageLength <= 0 || itemCount == 0) return RecyclerView.NO_POSITION
        val exact = offset.toFloat() / pageLength
        // Offset 1300 with length 1000 gives 1.3. A forward fling goes to page 2 and a backward
        // one to page 1. At exactly 1000, forward gives 2 and backward gives 0.
        val page = if (velocity > 0) floor(exact).toInt() + 1 else ceil(exact).toInt() - 1
        return page.coerceIn(0, pages - 1) * onePage
    }

    companion object {
        /**
         * Callers must pass these constants. RecyclerView's own HORIZONTAL and VERTICAL have the
         * opposite values.
         */
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
