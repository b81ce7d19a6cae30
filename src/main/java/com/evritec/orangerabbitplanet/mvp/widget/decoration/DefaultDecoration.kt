/*
 * Draws dividers between the rows of a vertical RecyclerView. getItemOffsets reserves a 1 px gap
 * below each row except the last, and onDraw paints that gap across the list, inset by the
 * parent's padding and the margin.
 */
package com.evritec.orangerabbitplanet.mvp.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.DensityUtil

/** A 1 px grey line under every row of a vertical list but the last, inset by [marginDp] on both sides. */
class DefaultDecoration @JvmOverloads constructor(context: Context?, marginDp: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels once, when the decoration is built.
     */
    private val margin = DensityUtil.dpToPx(context, marginDp.toFloat())
    private val paint = Paint().apply { color = 0xFFEEEEEE.toInt() }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position is negative for a view that is no longer bound; with 5 items, only positions 0
        // to 3 get the gap.
        if (position >= 0 && position < state.itemCount - 1) outRect.bottom = 1
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same test as getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (position < 0 || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + margin).toFloat(), top, (parent.width - parent.paddingRight - margin).toFloat(), top + 1, paint)
        }
    }
}
