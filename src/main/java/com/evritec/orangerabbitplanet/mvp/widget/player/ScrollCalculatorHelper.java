/*
 * Decides which feed video plays from its position on screen. Once scrolling stops,
 * onScrollStateChanged starts the first player lying wholly inside the band. onScroll releases the
 * playing one once it is detached or wholly outside the band. A player must be fully inside to
 * start but fully outside to be released.
 */
package com.evritec.orangerabbitplanet.mvp.widget.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Auto-play for a video feed: when the list comes to rest, the first video (view id playId) lying
 * wholly between rangeTop and rangeBottom on screen plays; the playing one is released once it has
 * scrolled out of that band.
 */
public class ScrollCalculatorHelper {
    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            // Rows without that view give null, which onScreen turns into {0, 0} and the
            // instanceof check then skips.
            View player = view.getChildAt(i).findViewById(playId);
            int[] top = onScreen(player);
            // Uses screen coordinates: with a band of 200 to 1800, a player at 400 that is 600
            // tall ends at 1000 and qualifies.
            if (player instanceof StandardGSYVideoPlayer && top[1] >= rangeTop && top[1] + player.getHeight() <= rangeBottom) {
                // The player that is already playing is left alone rather than restarted.
                if (GSYVideoManager.instance().listener() != player) {
                    ((StandardGSYVideoPlayer) player).startPlayLogic();
                }
                return;
            }
        }
    }

    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        Object playing = GSYVideoManager.instance().listener();
        if (!(playing instanceof View)) {
            return;
        }
        View player = (View) playing;
        int top = onScreen(player)[1];
        if (!player.isAttachedToWindow() || top + player.getHeight() < rangeTop || top > rangeBottom) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private static int[] onScreen(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }
}
