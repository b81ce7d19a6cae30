/*
 * Sets up a looping list video player and its mute toggle. setupVideoPlayer applies the player
 * options, attaches VideoCallback and wires the volume button to VolumeClickListener. Mute lives
 * on the shared GSYVideoManager instance, not on each player. VideoCallback sets mute from
 * CommonContacts.enabled when a non-fullscreen video is prepared. The volume button flips the
 * shared flag, swaps its icon and reports the new state through volumeCallback.
 */
package app.circle.feed

import android.view.View
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.evritec.component.commonsdk.core.CommonContacts
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.player.SampleCoverVideo

/**
 * 视频播放辅助工具类
 */
object VideoPlayerHelper {

    /**
     * 设置视频播放器
     */
    fun setupVideoPlayer(
        builder: GSYVideoOptionBuilder,
        player: SampleCoverVideo,
        videoUrl: String?,
        tag: String,
        volumeCallback: (Boolean) -> Unit
    ) {
        // Touch gestures are off, caching is off and playback loops. The tag is passed through as
        // the play tag. build(player) applies the options before the volume listener is attached.
        builder.setIsTouchWiget(false)
            .setUrl(videoUrl)
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(tag)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setLooping(true)
            .setVideoAllCallBack(VideoCallback(player))
            .build(player)

        // 设置音量控制
        player.customVolume.setOnClickListener(
            VolumeClickListener(player, volumeCallback))
    }

    /**
     * 视频回调类
     */
    private class VideoCallback(private val videoPlayer: SampleCoverVideo) : GSYSampleCallBack() {
        override fun onStartPrepared(url: String, vararg objects: Any?) {
            super.onStartPrepared(url, *objects)
        }

        /**
         * When a non-fullscreen video is prepared, it is muted whenever CommonContacts.enabled is
         * false. In fullscreen the current mute state is left as it is.
         */
        override fun onPrepared(url: String, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().setNeedMute(!CommonContacts.enabled)
            }
        }

        override fun onAutoComplete(url: String, vararg objects: Any?) {
            super.onAutoComplete(url, *objects)
        }
    }

    /**
     * The player is held only to swap its volume icon. The mute flag it toggles belongs to the
     * shared manager, so it affects whatever that manager is playing.
     */
    private class VolumeClickListener(
        private val videoPlayer: SampleCoverVideo,
        private val volumeCallback: (Boolean) -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The branch follows isNeedMute on the shared manager, not the icon. volumeCallback receives
            // true together with the volume-on icon, and false with the volume-off icon.
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().setNeedMute(false)
                videoPlayer.customVolume.setImageResource(R.drawable.ic_video_volume_on)
                volumeCallback(true)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                videoPlayer.customVolume.setImageResource(R.drawable.ic_video_volume_off)
                volumeCallback(false)
            }
        }
    }
}
