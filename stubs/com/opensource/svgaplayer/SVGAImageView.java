// Stand-in for SVGAPlayer (com.opensource.svgaplayer): shows the animation's still; a "loop" lasts a second,
// after which the SVGACallback hears onRepeat, and onFinished once the loops end (loops 0 = until stopped).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    /**
     * A loop lasts this fixed time here; SVGAPlayer derives it from the animation's frame count
     * and frame rate.
     */
    private static final long LOOP_MS = 1000;
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean clearsAfterDetached = true;
    private SVGACallback callback;
    private boolean animating;
    private int playedLoops;
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getClearsAfterDetached() {
        return clearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        this.clearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        removeCallbacks(loopEnd);
        showStill(false);
        animating = true;
        playedLoops = 0;
        postDelayed(loopEnd, LOOP_MS);
    }

    public void pauseAnimation() {
        stopAnimation(false);
        if (callback != null) callback.onPause();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        removeCallbacks(loopEnd);
        animating = false;
        if (clear) showStill(true);
    }

    /** Drops the shown frame. */
    public void clear() {
        showStill(true);
    }

    /**
     * The frame is ignored and play restarts at loop one; SVGAPlayer moves to that frame and plays
     * from there.
     */
    public void stepToFrame(int frame, boolean andPlay) {
        stopAnimation(false);
        showStill(false);
        if (andPlay) startAnimation();
    }

    /**
     * onStep is never called in this stub, while SVGAPlayer reports each drawn frame through it.
     */
    private void onLoopEnd() {
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            stopAnimation();
            if (callback != null) callback.onFinished();
        } else {
            if (callback != null) callback.onRepeat();
            postDelayed(loopEnd, LOOP_MS);
        }
    }

    private void showStill(boolean cleared) {
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable) {
            ((SVGADrawable) d).cleared = cleared;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(clearsAfterDetached);
    }
}
