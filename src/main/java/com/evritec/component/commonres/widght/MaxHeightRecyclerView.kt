/*
 * A RecyclerView that caps its own measured height at a styled maxHeight and shows a 16dp vertical
 * fading edge at the top only. Every constructor turns on the fading edge. The two constructors
 * that take attributes also read maxHeight, which onMeasure then uses to replace the incoming
 * height spec.
 */
package com.evritec.component.commonres.widght

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.device.DensityUtil
import com.evritec.component.commonres.R

class MaxHeightRecyclerView : RecyclerView {
    /**
     * Pixels. Zero or less means no cap, and it stays 0 when the single-argument constructor is
     * used.
     */
    private var maxHeight = 0

    constructor(context: Context) : super(context) {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(DensityUtil.dpToPx(context, 16f))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(DensityUtil.dpToPx(context, 16f))
        initialize(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(DensityUtil.dpToPx(context, 16f))
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Gives pixels for a dimension, the current value (0) when the attribute is absent, or the
        // negative MATCH_PARENT/WRAP_CONTENT constants, which the check in onMeasure then ignores.
        maxHeight = typedArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_maxHeight,
            maxHeight
        )
        typedArray.recycle()
    }


    public override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }


    public override fun getBottomFadingEdgeStrength(): Float {
        // Zero strength means no fade is drawn at the bottom, even though vertical fading is
        // enabled.
        return 0f
    }
    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var heightSpec = heightSpec
        if (maxHeight > 0) {
            // The parent's spec is dropped entirely: with maxHeight 300px and a parent offering
            // EXACTLY 500, the list measures AT_MOST 300 and shrinks to its content.
            heightSpec = MeasureSpec.makeMeasureSpec(
                maxHeight,
                MeasureSpec.AT_MOST
            )
        }
        super.onMeasure(widthSpec, heightSpec)
    }
}
