/*
 * Draws a floating-window close target as a filled shape anchored to the view's bottom edge: a
 * half-oval, a rectangle or a half-circle. The shape, the two colours and zoomSize come from XML
 * attributes when present. onSizeChanged stores the size, and onDraw rebuilds the path on every
 * draw. When isInRange is true, the shape fills the view in inRangeColor. Otherwise it is drawn in
 * normalColor and shrunk by zoomSize, so switching states makes the target grow or shrink.
 */
package com.lzf.easyfloat.widget.switch_

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet

import com.lzf.easyfloat.R

import app.device.DensityUtil

class DefaultCloseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSwitchView(context, attrs, defStyleAttr) {

    /**
     * Values are 0 for half-oval, 1 for rectangle and 2 for half-circle. Any other value adds
     * nothing to the path, so nothing is drawn.
     */
    private var shapeType = 0
    private lateinit var paint: Paint

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var isInRange = false

    private var normalColor = Color.parseColor("#99000000")
    private var inRangeColor = Color.parseColor("#99FF0000")

    private var path: Path = Path()
    private var rect: RectF = RectF()
    private var region: Region = Region()
    private val bounds = Region()
    /**
     * Pixels taken off the shape's top and sides, or off its radius, when not in range.
     */
    private var zoomSize = 0F

    init {

        // Default zoom is DensityUtil.dpToPx(context, 4F). A zoomSize attribute overrides it because
        // initAttrs runs afterwards.
        zoomSize = DensityUtil.dpToPx(context, 4F).toFloat()

        attrs?.apply {
            initAttrs(this)
        }
        // This runs after initAttrs, so the paint starts with any normalColor set in XML.
        initPaint()
        // RelativeLayout skips onDraw unless this is cleared.
        setWillNotDraw(false) // 是否需要就是所有的view都要执行ondraw的方法
    }

    private fun initAttrs(attributeSet: AttributeSet) {
        // Each getter falls back to the field's current value when the attribute is absent, and
        // the TypedArray is recycled once all four are read.
        context.theme
            .obtainStyledAttributes(attributeSet, R.styleable.DefaultCloseView, 0, 0)
            .apply {
                normalColor = getColor(R.styleable.DefaultCloseView_normalColor, normalColor)
                inRangeColor = getColor(R.styleable.DefaultCloseView_inRangeColor, inRangeColor)
                shapeType = getInt(R.styleable.DefaultCloseView_shapeType, shapeType)
                zoomSize = getDimension(R.styleable.DefaultCloseView_zoomSize, zoomSize)
                recycle()
            }
    }

    private fun initPaint() {
        paint = Paint().apply {
            color = normalColor
            strokeWidth = 10F
            style = Paint.Style.FILL
            isAntiAlias = true //抗锯齿
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        if (isInRange) {
            // The colour is picked on every draw, so changing isInRange and redrawing switches it.
            paint.color = inRangeColor
            when (shapeType) {
                0 -> {
                    // The rect is twice the view's height, so only the oval's top half lies inside
                    // the view, forming a dome on the bottom edge.
                    rect.set(
                        paddingLeft.toFloat(),
                        0F,
                        viewWidth - paddingRight,
                        viewHeight * 2
                    )
                    path.addOval(rect, Path.Direction.CW)
                }
                1 -> {
                    rect.set(paddingLeft.toFloat(), 0F, viewWidth - paddingRight, viewHeight)
                    path.addRect(rect, Path.Direction.CW)
                }
                2 -> {
                    // The circle is centred on the bottom edge with radius equal to the height, so
                    // its top touches the top of the view.
                    path.addCircle(viewWidth / 2, viewHeight, viewHeight, Path.Direction.CW)
                }
            }
        } else {
            paint.color = normalColor
            when (shapeType) {
                0 -> {
                    // Example with width 300, height 100, no padding and zoomSize 12: the rect is
                    // (12,12,288,176). The dome's top sits 12px down and its sides 12px in.
                    rect.set(
                        paddingLeft.toFloat() + zoomSize,
                        zoomSize,
                        viewWidth - paddingRight - zoomSize,
                        (viewHeight - zoomSize) * 2
                    )
                    path.addOval(rect, Path.Direction.CW)
                    // The bounds cover the shrunk shape's box down to the bottom of the view;
                    // region.setPath below keeps only the part of the path inside them.
                    bounds[paddingLeft + zoomSize.toInt(), zoomSize.toInt(), (viewWidth - paddingRight - zoomSize).toInt()] =
                        viewHeight.toInt()
                }
                1 -> {
                    rect.set(
                        paddingLeft.toFloat(),
                        zoomSize,
                        viewWidth - paddingRight,
                        viewHeight
                    )
                    path.addRect(rect, Path.Direction.CW)
                    bounds[paddingLeft, zoomSize.toInt(), viewWidth.toInt() - paddingRight] =
                        viewHeight.toInt()
                }
                2 -> {
                    path.addCircle(
                        viewWidth / 2,
                        viewHeight,
                        viewHeight - zoomSize,
                        Path.Direction.CW
                    )
                    bounds[0, zoomSize.toInt(), viewWidth.toInt()] = viewHeight.toInt()
                }
            }
            // The region is only set in this branch, so while in range it keeps its last
            // out-of-range value.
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
