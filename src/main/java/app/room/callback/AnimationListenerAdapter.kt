package app.room.callback

/**
 * Empty defaults let subclasses override only the callbacks they need.
 */
abstract class AnimationListenerAdapter : g.f0.a.b_2 {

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
