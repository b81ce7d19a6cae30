/*
 * Smooth scroller that, when the RecyclerView uses a PagerGridLayoutManager, scrolls by the offset
 * that manager computes for the target's page. The larger of |dx| and |dy| sets a decelerating
 * duration, and speed comes from ScrollConfig.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evritec.component.commonres.recyclerviewvp.PagerGridLayoutManager;


public class PagerSmoothScroller extends LinearSmoothScroller {
    public RecyclerView recyclerView;

    public PagerSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int dx = 0, dy = 0, duration = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        if (layoutManager instanceof PagerGridLayoutManager) {

            int childLayoutPosition = recyclerView.getChildAdapterPosition(targetView);
            int[] step = ((PagerGridLayoutManager) layoutManager).getSnapOffset(childLayoutPosition);
            dx = step[0];
            dy = step[1];
            duration= calculateTimeForDeceleration( Math.max(Math.abs(dx),Math.abs(dy)));

        }

        // Duration stays 0 for other layout managers, leaving the action unchanged.
        if (duration > 0) {
            action.update(dx, dy, duration, mDecelerateInterpolator);
        }
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: speed 60 at 480 dpi gives 0.125 ms per pixel, so larger speed
        // values make scrolling slower.
        return ScrollConfig.getSpeed()/displayMetrics.densityDpi;
    }
}
