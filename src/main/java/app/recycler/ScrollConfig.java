/*
 * Mutable static scroll settings; speed feeds PagerSmoothScroller's per-pixel timing calculation.
 */
package app.recycler;

public class ScrollConfig {

    public static int duration=1000;//时间间隔

    public static float speed=60f;//滑动速度

    public static int getDuration() {
        return duration;
    }

    public static float getSpeed() {
        return speed;
    }
}
