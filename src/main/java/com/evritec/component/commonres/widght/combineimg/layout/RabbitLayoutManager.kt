package com.evritec.component.commonres.widght.combineimg.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/**
 * Lays up to nine images out in a square on the gap colour: one fills it, two to four go 2 x 2,
 * more 3 x 3; the rows sit in the middle and a short last row is centred.
 */
class RabbitLayoutManager {

    private fun columns(count: Int) = if (count <= 1) 1 else if (count <= 4) 2 else 3

    /** The side of one image in a square of [size] px holding [count] images. */
    fun subSize(size: Int, gap: Int, count: Int) = (size - gap * (columns(count) + 1)) / columns(count)

    fun combineBitmap(size: Int, gap: Int, gapColor: Int, bitmaps: List<Bitmap?>): Bitmap {
        val count = bitmaps.size
        val columns = columns(count)
        val rows = (count + columns - 1) / columns
        val sub = subSize(size, gap, count)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(gapColor)
        val top = (size - rows * sub - (rows - 1) * gap) / 2
        bitmaps.forEachIndexed { i, bitmap ->
            val row = i / columns
            val inRow = if (row == rows - 1) count - row * columns else columns
            val left = (size - inRow * sub - (inRow - 1) * gap) / 2 + i % columns * (sub + gap)
            val y = top + row * (sub + gap)
            if (bitmap != null) canvas.drawBitmap(bitmap, null, Rect(left, y, left + sub, y + sub), null)
        }
        return result
    }
}
