/*
 * A horizontal row of page-indicator dots. setPoints rebuilds one ImageView per page, and
 * pageSelected later swaps the focused and unfocused drawables to mark the current page. Both
 * drawables, and the optional tint applied only to the focused one, are loaded once during
 * construction. pageSelected does nothing until setPoints has run. With the single-argument
 * constructor the drawables stay null, so the dots have no image.
 */
package com.evritec.component.commonres.widght

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.device.DensityUtil
import com.evritec.component.commonres.R

class PagerPointLayout : LinearLayout {
    /**
     * Null until setPoints runs. Its slots match the child views in order.
     */
    private var pointList: Array<ImageView?>? = null
    private var focusDrawable: Drawable? = null
    private var unFocusDrawable: Drawable? = null
    private var tintColor: ColorStateList? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context?, attrs: AttributeSet?) {
        val typedArray =
            context?.obtainStyledAttributes(attrs, R.styleable.PagerPointView)
        // Optional. When it is absent the focused drawable keeps its own colors.
        tintColor = typedArray?.getColorStateList(R.styleable.PagerPointView_sel_tint_color)
        typedArray?.recycle()
        if (context != null) {
            focusDrawable =
                ContextCompat.getDrawable(context, R.drawable.page_indicator_focused)
            unFocusDrawable =
                ContextCompat.getDrawable(context, R.drawable.page_indicator_unfocused)
            if (tintColor != null) {
                focusDrawable?.setTintList(tintColor)
            }
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun pageSelected(position: Int) {
        // Before setPoints, or after setPoints(0), the call has no effect.
        if (pointList == null || pointList!!.isEmpty()) {
            return
        }
        // Each dot is set to focused first and then overwritten unless it is the selected one.
        // With 3 dots and position 1, only index 1 keeps the focused image. An out-of-range
        // position leaves every dot unfocused.
        for (i in 0 until pointList!!.size) {
            if (pointList!![i] != null) {
                pointList!![i]?.setImageDrawable(focusDrawable)
            }
            if (position == i) {
                continue
            }
            if (pointList!![i] != null) {
                pointList!![i]?.setImageDrawable(unFocusDrawable)
            }
        }
    }

    @JvmOverloads
    fun setPoints(count: Int, selectionIndex: Int = 0) {
        // Clears all children, including any that were not added here, so the layout should hold
        // only dots.
        removeAllViews()
        pointList = arrayOfNulls(count)
        for (i in 0 until count) {
            val child = ImageView(context)
            // The height is fixed at 3dp and the width wraps the drawable. The padding below
            // spaces the dots 6dp apart.
            child.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                DensityUtil.dpToPx(context, 3f)
            )
            val padding = DensityUtil.dpToPx(context, 3f)
            child.setPadding(padding, 0, padding, 0)

            pointList!![i] = child
            // If selectionIndex is outside 0 until count, no dot starts focused.
            if (i == selectionIndex) {
                pointList!![i]?.setImageDrawable(focusDrawable)
            } else {
                pointList!![i]?.setImageDrawable(unFocusDrawable)
            }
            addView(pointList!![i])
        }
    }
}
