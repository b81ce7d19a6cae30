/*
 * A Scroller whose every scroll runs for mDuration milliseconds, 1000 by default, whatever
 * duration the caller asks for; setDuration changes it for scrolls started afterwards.
 */
package app.home.dynamic2;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {

    //控制速度（根据自己的需要修改）
    public int mDuration = 1000;

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * 设置具体滑动速度
     */
    public void setDuration(int durationMs){
        mDuration = durationMs;
    }

    @Override

    public void startScroll(int startX, int startY, int dx, int dy) {

        // Routed to the five-argument form so that Scroller's default duration is replaced by
        // mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);

    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {

        // The duration argument is ignored.
        super.startScroll(startX, startY, dx, dy, mDuration);

    }
}
