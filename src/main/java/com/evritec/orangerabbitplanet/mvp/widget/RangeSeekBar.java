/*
 * A range picker that keeps everything as shares of the bar. setGapValue turns an absolute gap
 * into a share. Touch maps the finger's x to a share, picks a thumb on down, moves it within 0..1
 * and the gap on move, and reports on up or cancel. value() turns shares into rounded numbers for
 * the listener and toX into pixels for drawing; setGapValue does not move thumbs already placed.
 */
package com.evritec.orangerabbitplanet.mvp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two thumbs on a bar that pick a range between absoluteMin and absoluteMax, kept at least the gap
 * value apart. The listener hears the range when a thumb is let go, and while it is dragged when
 * notifyWhileDragging is set.
 */
public class RangeSeekBar<T extends Number> extends View {

    public interface OnRangeSeekBarChangeListener {
        /** isMin: the moved thumb is the one at the low end. */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Object minValue, Object maxValue, boolean isMin);
    }

    private final double absoluteMin;
    private final double absoluteMax;
    /** Thumb positions and gap as shares of the bar, 0..1. */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    private double normalizedGap = 0d;
    private boolean notifyWhileDragging;
    private OnRangeSeekBarChangeListener listener;
    /** The thumb being dragged: TRUE the low one, FALSE the high one, null none. */
    private Boolean draggingMin;
    private final float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(T absoluteMin, T absoluteMax, Context context) {
        super(context);
        this.absoluteMin = absoluteMin.doubleValue();
        this.absoluteMax = absoluteMax.doubleValue();
        thumbRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    public void setGapValue(Number gap) {
        // With bounds 0..60000 a gap of 3000 is 0.05 of the bar; equal bounds give no gap.
        normalizedGap = absoluteMax > absoluteMin ? gap.doubleValue() / (absoluteMax - absoluteMin) : 0d;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private long value(double normalized) {
        // Rounded to a whole number: share 0.25 of 0..60000 gives 15000.
        return Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    private float toX(double normalized) {
        // Thumb centres run from thumbRadius to width minus thumbRadius so end thumbs are drawn
        // whole: width 200 and radius 16 put share 0.5 at 100.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is fixed at four thumb radii; width follows the parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (4 * thumbRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(0xFFCCCCCC);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        paint.setColor(0xFFFF8A3D);
        canvas.drawLine(toX(normalizedMin), y, toX(normalizedMax), y, paint);
        canvas.drawCircle(toX(normalizedMin), y, thumbRadius, paint);
        canvas.drawCircle(toX(normalizedMax), y, thumbRadius, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the view is too narrow for a track, the share below would divide by zero or a
        // negative width.
        if (!isEnabled() || getWidth() <= 2 * thumbRadius) {
            return false;
        }
        double n = Math.min(1d, Math.max(0d, (event.getX() - thumbRadius) / (getWidth() - 2 * thumbRadius)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With both thumbs on one spot, a touch left of them grabs the low thumb;
                // otherwise the high one, unless it is already at 1 and cannot move right. Apart,
                // the nearer thumb wins, and ties go to the low one.
                draggingMin = normalizedMin == normalizedMax ? (n < normalizedMin || normalizedMax >= 1d)
                        : Math.abs(n - normalizedMin) <= Math.abs(n - normalizedMax);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggingMin == null) {
                    return false;
                }
                if (draggingMin) {
                    // The low thumb stops a gap short of the high one: high at 0.6 and a gap of
                    // 0.05 stop it at 0.55 even with the finger at 0.7.
                    normalizedMin = Math.max(0d, Math.min(n, normalizedMax - normalizedGap));
                } else {
                    normalizedMax = Math.min(1d, Math.max(n, normalizedMin + normalizedGap));
                }
                invalidate();
                if (notifyWhileDragging) {
                    notifyListener();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Notify before clearing, since notifyListener unboxes draggingMin and would throw
                // on null.
                if (draggingMin != null) {
                    notifyListener();
                    draggingMin = null;
                }
                return true;
            default:
                return true;
        }
    }

    private void notifyListener() {
        if (listener != null) {
            // Values go out as Long whatever T is.
            listener.onRangeSeekBarValuesChanged(this, value(normalizedMin), value(normalizedMax), draggingMin);
        }
    }
}
