/*
 * Drags the max thumb of a 0 to 600 range seek bar down next to the min thumb and checks that the
 * reported range stops the gap value apart. The listener copies each reported min and max, so the
 * asserts see only the last report.
 */
package com.evritec.orangerabbitplanet.mvp.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    @Test
    public void rangeSeekBarKeepsThumbsAGapApart() {
        RangeSeekBar<Integer> bar = new RangeSeekBar<>(0, 600, RuntimeEnvironment.getApplication());
        bar.setGapValue(20);
        long[] range = new long[2];
        // The array lets the lambda store values that the asserts can read.
        bar.setOnRangeSeekBarChangeListener((b, min, max, isMin) -> {
            range[0] = ((Number) min).longValue();
            range[1] = ((Number) max).longValue();
        });
        bar.layout(0, 0, 632, 64);
        // Density 1: the thumbs (radius 8 px) run from x 8 to x 624.
        touch(bar, MotionEvent.ACTION_DOWN, 616);
        // x 16 lies near the low end, below the 20 that the gap allows, so the expected max of 20
        // shows the clamp.
        touch(bar, MotionEvent.ACTION_MOVE, 16);
        touch(bar, MotionEvent.ACTION_UP, 16);
        assertEquals(0, range[0]);
        assertEquals(20, range[1]);
    }

    private static void touch(RangeSeekBar<?> bar, int action, float x) {
        // The down time and the event time are the same instant, and y 32 is the middle of the 64
        // px high bar.
        long now = SystemClock.uptimeMillis();
        bar.onTouchEvent(MotionEvent.obtain(now, now, action, x, 32, 0));
    }
}
