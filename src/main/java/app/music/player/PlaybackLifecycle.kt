/*
 * Declares the four host lifecycle callbacks that playback code must handle.
 */
package app.music.player

interface PlaybackLifecycle {
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
}
