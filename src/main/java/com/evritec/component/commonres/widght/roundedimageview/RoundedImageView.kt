/*
 * Rebuilds a clip path from the current size on every draw. The path is an oval when isOval is
 * set, otherwise a rounded rectangle of cornerRadius. The whole super.draw, background included,
 * runs inside that clip.
 */
package com.evritec.component.commonres.widght.roundedimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.evritec.component.commonres.R

/**
 * An ImageView whose image and background are clipped to rounded corners (riv_corner_radius), or
 * to the oval of its bounds when riv_oval is true.
 */
open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Both values are read from the layout attributes. Changes take effect on the next draw.
     */
    var cornerRadius: Float
    var isOval: Boolean
    private val clip = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0f)
        isOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false)
        a.recycle()
    }

    override fun draw(canvas: Canvas) {
        // Rebuilt on each draw so the clip follows size changes.
        clip.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        if (isOval) {
            clip.addOval(rect, Path.Direction.CW)
        } else {
            // A radius of 0 gives a plain rectangle.
            clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        // The clip is undone afterwards so it does not affect later drawing on the same canvas.
        val count = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(count)
    }
}
