package app.room.callback

import com.opensource.svgaplayer.SVGACallback

/**
 * Empty defaults let subclasses override only the callbacks they need.
 */
abstract class AnimationListenerAdapter : SVGACallback {

    override fun onFinished() {
        // by default
    }

    override fun onPause() {
        // by default
    }

    override fun onRepeat() {
        // by default
    }

}
