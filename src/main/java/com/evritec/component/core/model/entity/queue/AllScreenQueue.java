/*
 * Wraps a floating-gift payload with an absolute due time in epoch milliseconds, so a
 * java.util.concurrent delay queue holds each entry until that time passes and orders entries by
 * due time.
 */
package com.evritec.component.core.model.entity.queue;

import com.evritec.component.core.model.entity.FloatGiftBean;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class AllScreenQueue implements Delayed {

    private FloatGiftBean data;

    private long time;

    public FloatGiftBean getData() {
        return data;
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // The remaining delay is the due time minus now, converted to the caller's unit, and it
        // reaches zero or below once due; for example, time = now + 1500 with SECONDS gives 1,
        // because the conversion truncates.
        return unit.convert(time - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public long getTime() {
        return time;
    }

    public void setData(FloatGiftBean data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }

    //队列里面优先级里面自定义.同时执行时先判断队头，让队头先执行。
    @Override
    public int compareTo(Delayed o) {
        // Only the due times are compared, and equal times give -1, so two entries never compare
        // as equal; the cast requires the other element to be an AllScreenQueue too.
        if (this.time - ((AllScreenQueue) o).getTime() <= 0) {
            return -1;
        } else {
            return 1;
        }
    }
}
