/*
 * Runnable for tapping a post's video. It saves the inline player's state when it is playing, then
 * opens the media player screen for the first file, anchored at content_video.
 */
package com.evritec.orangerabbitplanet.mvp.ui.adapter.home

import android.view.View
import com.evritec.component.core.model.entity.DynamicItem
import com.evritec.orangerabbitplanet.base.BaseActivity
import com.evritec.orangerabbitplanet.mvp.ui.main.fragment.RecyclerItemNormalHolder
import com.evritec.orangerabbitplanet.mvp.widget.player.SwitchUtil
import kotlinx.android.synthetic.main.item_dynamic.view.*
import app.circle.feed.DynamicNavigator

class VideoPlayRunnable(
    private val view: View,
    private val adapter: HomeDynamicAdapter,
    private val item: DynamicItem,
    private val holder: RecyclerItemNormalHolder
) : Runnable {
    override fun run() {
        // Only a playing player has its state saved through SwitchUtil and is set as the manager's
        // last listener before the screen opens.
        if (view.player.isInPlayingState) {
            SwitchUtil.savePlayState(view.player)
            view.player.gsyVideoManager.setLastListener(view.player)
        }

        // Does nothing when the context is not a BaseActivity. The fileList!! relies on convert
        // wiring this runnable only when fileList is non-empty.
        val activity = view.context as? BaseActivity<*, *>
        if (activity != null) {
            DynamicNavigator.startMediaPlayer(
                activity,
                view.content_video,
                item.fileList!![0]
            )
        }
    }
}
