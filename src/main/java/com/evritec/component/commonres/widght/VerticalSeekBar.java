/*
 * Implements a seek bar turned on its side. It measures and sizes itself with width and height
 * swapped, and it rotates the canvas before the standard horizontal drawing. Touch Y positions are
 * mapped to progress here rather than in the superclass. Events are reported through three helper
 * methods to a listener held in this class, which the superclass never receives.
 */
package com.evritec.component.commonres.widght;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    // Measure with swapped dimensions so the bar is laid out vertically
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    /**
     * Passes swapped sizes so the superclass lays out its track along the vertical length.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    // Rotate the canvas so the horizontal seek bar is drawn bottom-to-top
    @Override
    public synchronized void onDraw(Canvas c) {
        // Rotating by -90 degrees points the drawing axis upward. Translating by -height then
        // brings the drawing back into view, with the minimum at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    /**
     * Holds the last progress computed from a touch move, and is the value onProgressChanged
     * reports.
     */
    public int progress = 0;


    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onStartTrackingTouch();
                break;
            case MotionEvent.ACTION_MOVE:
                // Y is inverted so the top of the view gives the maximum. With max 100 and height
                // 400, a touch at Y 100 gives 100 - 25 = 75. Touches outside the view give values
                // beyond the range, which are clamped next.
                progress = getMax() - (int) (getMax() * event.getY() / getHeight());

                if (progress < 0) {
                    progress = 0;
                } else if (progress > getMax()) {
                    progress = getMax();
                }

                setProgress(progress);
                // Re-runs the size pass at the current size so the superclass recomputes the thumb
                // position for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                onProgressChanged();
                break;
            case MotionEvent.ACTION_UP:
                onStopTrackingTouch();
                break;
            case MotionEvent.ACTION_CANCEL:
                onStopTrackingTouch();
                break;
        }

        // Every event on an enabled bar is consumed, including actions not handled above.
        return true;
    }

    /**
     * This helper and the two below do nothing when no listener is set.
     */
    public void onStartTrackingTouch(){
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStartTrackingTouch(this);
        }
    }

    public void onStopTrackingTouch(){
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onStopTrackingTouch(this);
        }
    }

    /**
     * Always reports fromUser as true, since this class calls it only from touch moves.
     */
    public void onProgressChanged(){
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, progress, true);
        }
    }


    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener;

    /**
     * Stores the listener only here and does not call super.
     */
    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        this.mOnSeekBarChangeListener = l;
    }

}
