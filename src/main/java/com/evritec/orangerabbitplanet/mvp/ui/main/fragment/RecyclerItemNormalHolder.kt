/*
 * Binds one video file of a feed item into a SampleCoverVideo player inside a list row. onBind
 * configures the player through VideoPlayerHelper with this holder's reusable option builder. It
 * sets position, controls, duration and cover image, then applies the mute state.
 * CommonContacts.enabled acts as a global volume flag: the helper's callback writes it, and every
 * bind reads it.
 */
package com.evritec.orangerabbitplanet.mvp.ui.main.fragment

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import androidx.annotation.Keep

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.evritec.component.commonsdk.core.CommonContacts
import com.evritec.component.core.model.entity.DynamicFile
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.R
import com.evritec.orangerabbitplanet.mvp.widget.player.SampleCoverVideo

import app.circle.feed.VideoPlayerHelper
import app.common.session.appendJpgOffset
import app.common.util.AppUtils

@Keep
class RecyclerItemNormalHolder(view: View) : BaseViewHolder(view) {
    companion object {
        const val TAG: String = "RecyclerView2List"
    }

    var context: Context? = null
    /**
     * One builder per holder, reused on each bind, so settings from an earlier bind may carry into
     * the next.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    var mediaAdapter: BaseQuickAdapter<DynamicFile, BaseViewHolder>? = null
    var viewTreeObserver: ViewTreeObserver.OnPreDrawListener? = null

    /**
     * Requires a non-null view, since view!! throws otherwise. The context is kept for the
     * fullscreen call.
     */
    constructor(context: Context?, view: View?) : this(view!!) {
        this.context = context
    }

    fun onBind(position: Int, gsyVideoPlayer: SampleCoverVideo, file: DynamicFile, item: DynamicItem) {
        GSYVideoType.setShowType(0)

        // The trailing lambda stores the user's volume choice globally, so rows bound afterward
        // start with the same mute state.
        VideoPlayerHelper.setupVideoPlayer(
            builder = gsyVideoOptionBuilder,
            player = gsyVideoPlayer,
            videoUrl = file.url,
            tag = TAG
        ) { isVolumeOn ->
            CommonContacts.enabled = isVolumeOn
        }

        // Resets the progress bar to 0 because a recycled holder may still show the previous
        // video's progress.
        gsyVideoPlayer.playPosition = position
        gsyVideoPlayer.dismissControlTime = 500
        gsyVideoPlayer.getBottomProgressBar().setProgress(0)
        // file.duration is treated as seconds. For example, 75 becomes 75000 ms before formatting.
        gsyVideoPlayer.getTotalDuration().text = AppUtils.formatDuration(file.duration.toLong() * 1000)

        // The cover is derived from the video URL through appendJpgOffset, so no separate cover
        // URL is needed.
        val coverImageUrl = file.url.appendJpgOffset()
        gsyVideoPlayer.loadCoverImage(coverImageUrl, R.drawable.ic_placeholder_image)

        // Mute is set on the shared GSYVideoManager, so it affects playback globally. The icon is
        // updated to match.
        if (CommonContacts.enabled) {
            GSYVideoManager.instance().setNeedMute(false)
            gsyVideoPlayer.getCustomVolume().setImageResource(R.drawable.ic_video_volume_on)
        } else {
            GSYVideoManager.instance().setNeedMute(true)
            gsyVideoPlayer.getCustomVolume().setImageResource(R.drawable.ic_video_volume_off)
        }
    }

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // Opens the player fullscreen using the stored context, which is null when the
        // single-argument constructor was used.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }
}
