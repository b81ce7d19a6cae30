/*
 * Parse-completion handler for an SVGA hammer animation. On success it makes the given view
 * visible, plays the parsed clip once and hides the view again when playback reports full
 * progress. Parse errors are ignored, so the view keeps its current visibility.
 */
package com.evritec.orangerabbitplanet.mvp.widget.dialog.breakegg

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class BreakEggHammerCallback(private val hammerImg: SVGAImageView) : SVGAParser.ParseCompletion {
    override fun onError() {
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
        hammerImg.visibility = View.VISIBLE
        // One loop with clearsAfterStop false leaves the last frame on screen when playback stops.
        // That is why onStep hides the view itself.
        hammerImg.loops = 1
        hammerImg.clearsAfterStop = false
        hammerImg.clearsAfterDetached = true
        hammerImg.setImageDrawable(drawable)
        hammerImg.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {


            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
                // Hiding depends on onStep reporting exactly 1.0, because onFinished does nothing.
                if (percentage == 1.0) {
                    hammerImg.clearAnimation()
                    hammerImg.visibility = View.GONE
                }
            }


        }
        hammerImg.startAnimation()
    }
}
