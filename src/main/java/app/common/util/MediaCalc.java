/*
 * Integer arithmetic helpers for estimating media bitrate and cost.
 */
package app.common.util;

public class MediaCalc {
    /**
     * 估算码率（bps）
     */
    public static int estimateBitrate(int seconds, int sizeMb) {
        int base = 15000;
        // Takes off 15000 bytes per second, converts to bits and divides by the seconds: 10 s and
        // 1 MB give (1048576 - 150000) * 8 / 10 = 718860. Zero seconds throws ArithmeticException.
        return (sizeMb * 1024 * 1024 - seconds * base) *8/seconds;
    }

    /**
     * 计算 unitCost * minutes / 60 并向上取整
     */
    public static int ceilMinutes(int unitCost, int minutes) {
        // 10 and 7 give 70 / 60 ≈ 1.17, rounded up to 2.
        return (int) Math.ceil(unitCost*minutes*1.0f/60);
    }
}
