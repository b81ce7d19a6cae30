/*
 * Plays a parsed SVGA animation once in the given view, then puts back a static placeholder image.
 * onComplete wraps the parsed entity in a drawable, sets the scale and clearing options, attaches
 * a frame callback and starts playback.
 */
package com.evritec.orangerabbitplanet.mvp.presenter

import android.widget.ImageView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity

class SvgaPlayCallback(
    private val view: SVGAImageView,
    private val placeholderRes: Int
) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        val options = SVGADynamicEntity()
        val drawable = SVGADrawable(videoItem, options)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // With a single loop and clearsAfterStop false, the last frame stays visible until the
        // callback replaces it.
        view.loops = 1
        view.clearsAfterStop = false
        view.clearsAfterDetached = true
        view.setImageDrawable(drawable)
        view.callback = object : SVGACallback {
            override fun onFinished() {
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(currentFrame: Int, percentage: Double) {
                // Once a step reports full progress, the view switches to CENTER_INSIDE so the
                // placeholder resource fits inside the bounds instead of being cropped.
                if (percentage == 1.0) {
                    view.clearAnimation()
                    view.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    view.setImageResource(placeholderRes)
                }
            }
        }
        view.startAnimation()
    }

    override fun onError() {
    }
}
