/*
 * Paints a filled circle centred on the view's own bottom-right corner, so only the quarter inside
 * the view shows. onSizeChanged records the size, and onDraw rebuilds the path from it on every
 * draw.
 */
package com.lzf.easyfloat.widget.switch_

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.util.AttributeSet

class DefaultAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSwitchView(context, attrs, defStyleAttr) {

    private lateinit var paint: Paint

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var isCircle = false
    private var path: Path = Path()
    private var region: Region = Region()
    private val bounds = Region()
    /**
     * Pixels taken off the circle's radius and off the top-left of the region bounds.
     */
    private var inset = 18F

    init {
        initPaint()
        // ViewGroups skip onDraw by default, so without this the shape would never be painted.
        setWillNotDraw(false) // 是否需要就是所有的view都要执行ondraw的方法
    }

    private fun initPaint() {
        paint = Paint().apply {
            color = Color.parseColor("#AA000000")
            strokeWidth = 10F
            style = Paint.Style.FILL
            isAntiAlias = true //抗锯齿
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        if (isCircle) {
            path.addCircle(
                viewWidth,
                viewHeight,
                Math.min(viewWidth, viewHeight),
                Path.Direction.CW
            )
        } else {
            // The radius is shortened by inset. Example: a 200×100 view gives a circle at
            // (200,100) with radius 100−18=82, which fills the corner as a quarter-disc 82px
            // across.
            path.addCircle(
                viewWidth,
                viewHeight,
                Math.min(viewWidth, viewHeight) - inset,
                Path.Direction.CW
            )
            // The bounds run from (inset, inset) to the view's width and height. setPath keeps
            // only the part of the path inside them.
            bounds[inset.toInt(), inset.toInt(), viewWidth.toInt()] =
                viewHeight.toInt()
            region.setPath(path, bounds)
        }
        canvas?.drawPath(path, paint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()
    }

}
