/*
 * Declares what a music player must offer: its play id list, loop type, looping, preparing or
 * playing at a flag, next, progress, muting, source and release.
 */
package app.music.player

import com.evritec.orangerabbitplanet.mvp.ui.music.LoopType

interface MusicPlayer {
    fun getPlayIds(): ArrayList<Long>
    fun getLoopType(): LoopType
    fun setLooping(looped: Boolean)
    fun prepareAt(flag: Int, playWhenReady: Boolean)
    fun playAt(flag: Int, playWhenReady: Boolean)
    fun next()
    fun setProgress(progress: Int)
    fun isPlaying(): Boolean
    fun setSource(url:String)
    fun setMuted(muted: Boolean)
    fun release()
}
