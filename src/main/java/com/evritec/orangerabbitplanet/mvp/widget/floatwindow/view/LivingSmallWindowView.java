/*
 * A small floating window that the user drags around the screen and that snaps to a side when
 * released. Touches on the SVGA image drive it. A press records the finger's offset inside the
 * image and its screen position. Each move rewrites the shared layout params and pushes them to
 * the WindowManager. A release either counts as a click, when movement stays within the touch
 * slop, or starts an AnchorAnimRunnable. setParams must be given the window's layout params before
 * any drag, since every update writes into that object.
 */
package com.evritec.orangerabbitplanet.mvp.widget.floatwindow.view;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.evritec.orangerabbitplanet.spacetime.R;

import app.room.callback.ViewClickListener;
import app.device.DensityUtil;
import timber.log.Timber;

public class LivingSmallWindowView extends FrameLayout {

    private static final String                TAG          = "AVCallFloatView";
    private LivingSmallWindowManager.Callback  callback;
    /**
     * Set from the start of anchorToSide until the snap finishes or stops early; while it is set,
     * the touch listener drops every event.
     */
    private boolean                            isAnchoring  = false;
    /**
     * Read by each animation frame; when false, the snap stops at its next frame without moving
     * the window.
     */
    private boolean                            isShowing    = false;
    private WindowManager                      windowManager  = null;
    private WindowManager.LayoutParams         mParams        = null;
    private AnchorAnimRunnable                 runnable;
    private View                               floatView;
    private View                               closeView;
    private SVGAImageView                      ivSvga;
    private ViewClickListener                  onClickListener;
    /**
     * Finger offset inside the image at press time; it is subtracted from the raw position so the
     * grab point stays under the finger.
     */
    private float                              xInView;
    private float                              yInView;
    /**
     * Raw press position, compared on release with the last position to tell a tap from a drag.
     */
    private float                              xDownInScreen;
    private float                              yDownInScreen;
    private float                              xInScreen;
    private float                              yInScreen;
    /**
     * Vertical offset subtracted in updateViewPosition; the constructor computes it from 0 dp.
     */
    private int                                topMargin;

    public LivingSmallWindowView(Context context) {
        super(context);
        topMargin = DensityUtil.Companion.dpToPx(getContext(), 0.0F);
        initView();
    }

    private void initView()
    {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        floatView = LayoutInflater.from(getContext()).inflate(com.evritec.orangerabbitplanet.R.layout.layout_float_window, null);
        closeView = floatView.findViewById(R.id.close_img);
        // Passes the close view itself to the listener, so the listener can tell it apart from a
        // tap on the image.
        closeView.setOnClickListener(v -> onClickListener.onClick(closeView));
        ivSvga = floatView.findViewById(com.evritec.orangerabbitplanet.R.id.iv_svga);
        ivSvga.setOnTouchListener((v, event) -> {
            if (isAnchoring) return true;//正在靠边的时候不接受新的拖动事件
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xInView = event.getX();//按下时的相对位置
                    yInView = event.getY();
                    xDownInScreen = event.getRawX();//按下时的绝对位置
                    yDownInScreen = event.getRawY();
                    // The current position starts equal to the press position, so a press released
                    // with no move events counts as a click.
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    xInScreen = event.getRawX();
                    yInScreen = event.getRawY();
                    updateViewPosition();
                    break;
                case MotionEvent.ACTION_UP:
                    // Both axes must stay within the touch slop. For example, with a slop of 24 px
                    // a 10 px wobble is a click, while a 30 px sideways drag snaps to a side.
                    if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() &&
                            Math.abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        onClickListener.onClick(ivSvga);
                    } else {
                        anchorToSide();
                    }
                    break;
            }
            // Every event is consumed, including those dropped while anchoring.
            return true;
        });
        addView(floatView);
    }

    /**
     * Returning true claims every touch that reaches the container itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Rounds to the nearest pixel: with density 2.75, 6 dp gives 16.5 + 0.5, which becomes 17 px.
     */
    public int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Example: a finger at raw (500, 800) that grabbed the image 40, 30 in from its corner puts
     * the window at (460, 770 - topMargin).
     */
    private void updateViewPosition()
    {
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView-topMargin);
        Timber.d("x  "+mParams.x +"   y  "+mParams.y);
        windowManager.updateViewLayout(this, mParams);
    }

    /**
     * Holds the same object the window uses; every drag and snap writes into it.
     */
    public void   setParams(WindowManager.LayoutParams params)
    {
        this.mParams = params;
    }

    /**
     * Picks the left or right edge from the window's horizontal center, clamps y inside the
     * screen, and then posts an animation covering the difference.
     */
    private void anchorToSide() {
        isAnchoring = true;
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        int width = point.x;
        int height = point.y;
        int xDistance;//移动的距离 与delta不同
        int yDistance;
        int edge = dp2px(6);
        int centerX = (int) (mParams.x + this.getWidth() / 2);
        // Example: width 1080, window 200, edge 17 and x 700 give a center of 800, which is past
        // 540. xDistance is then 1080 - 700 - 200 - 17 = 163, so the window ends at x 863.
        if (centerX <= edge + this.getWidth() / 2) {
            xDistance = 0 + edge - mParams.x;
        } else if (centerX > (int) (width / 2)) {
            if (centerX >= width - this.getWidth() / 2 - edge) {
                xDistance = width - edge - mParams.x - this.getWidth();
            } else {
                xDistance = width - mParams.x - this.getWidth() - edge;
            }
        } else {
            xDistance = 0 + edge - mParams.x;
        }

        // y is moved to edge or to height - edge - window height only when the window crosses
        // those bounds; otherwise yDistance stays 0.
        int start = 0 + edge;
        int end = height - edge - this.getHeight();
        if (mParams.y < start) {
            yDistance = start - mParams.y;
        } else if (mParams.y + this.getHeight() + edge >= height) {
            yDistance = end - mParams.y;
        } else {
            yDistance = 0;
        }
        Timber.d("xDistance  " + xDistance + "   yDistance" + yDistance);

        int time;//移动时间
        // The larger distance sets the duration: a full width takes 600 ms and a full height 900
        // ms, so 163 px on a 1080 px screen gives 90 ms. A negative distance gives a negative
        // time, which is why the abs is taken when the runnable is built.
        if (Math.abs(xDistance) > Math.abs(yDistance)) {
            time = (int) ((float) xDistance / width * 600);
        } else {
            time = (int) ((float) yDistance / height * 900);
        }
        // Kept in a field so onDetachedFromWindow can remove a pending frame.
        runnable = new AnchorAnimRunnable(Math.abs(time), xDistance, yDistance, System.currentTimeMillis());
        this.post(runnable);
    }

    /**
     * Each run moves one frame and reposts itself every 16 ms until animTime has passed.
     */
    public class AnchorAnimRunnable implements Runnable {
        private final int animTime;
        private final long currentStartTime;
        private final Interpolator interpolator;
        private final int xDistance;
        private final int yDistance;
        private final int startX;
        private final int startY;

        public AnchorAnimRunnable(int animTime, int xDistance, int yDistance, long startTime) {
            this.animTime = animTime;
            this.currentStartTime = startTime;
            interpolator = new AccelerateDecelerateInterpolator();
            this.xDistance = xDistance;
            this.yDistance = yDistance;
            // The start position is captured when the runnable is built, and every frame adds an
            // eased share of the distance to it.
            startX = mParams.x;//动画开始时的位置
            startY = mParams.y;
        }

        @Override
        public void run() {
            // Stops without doing anything once the view no longer has a parent.
            if (LivingSmallWindowView.this.getParent() == null) return;
            if (System.currentTimeMillis() >= currentStartTime + animTime) {//动画结束
                // The final frame jumps to the exact target in case easing and truncation fell
                // short, and reports the position only if it changed.
                if (mParams.x != startX + xDistance || mParams.y != startY + yDistance) {
                    mParams.x = startX + xDistance;
                    mParams.y = startY + yDistance;
                    windowManager.updateViewLayout(LivingSmallWindowView.this, mParams);
                    if (callback != null) {
                        callback.onPositionChanged(mParams.x, mParams.y);
                    }
                }
                // New drags are accepted again from here.
                isAnchoring = false;
                return;
            }
            // The fraction of the duration elapsed. An animTime of 0 already returned through the
            // end check, so this never divides by zero.
            float delta = ((float) (System.currentTimeMillis() - currentStartTime)) / animTime;//归一化动画时间
            // Easing is slow at both ends: a delta of 0.25 gives about 0.15, and 0.5 gives 0.5.
            float rate = interpolator.getInterpolation(delta);
            int xMoveDistance = (int) (xDistance * rate);
            int yMoveDistance = (int) (yDistance * rate);
            Timber.d("delta:  " + rate + "  xMoveDistance  " + xMoveDistance + "   yMoveDistance  " + yMoveDistance);
            mParams.x = startX + xMoveDistance;
            mParams.y = startY + yMoveDistance;
            // When not showing, the params keep this frame's position, but the window is not
            // updated and drags are allowed again.
            if (!isShowing) {
                isAnchoring = false;
                return;
            }
            windowManager.updateViewLayout(LivingSmallWindowView.this, mParams);
            if (callback != null) {
                callback.onPositionChanged(mParams.x, mParams.y);
            }
            LivingSmallWindowView.this.postDelayed(this, 16);
        }
    }

    public View getCloseView()
    {
        return closeView;
    }

    public void setOnClickListener(ViewClickListener listener)
    {
        this.onClickListener = listener;
    }

    /**
     * Clearing this ends a snap in progress at its next frame.
     */
    public void  setIsShowing(boolean isShowing)
    {
        this.isShowing = isShowing;
    }

    /**
     * Receives each new position during a snap and at its end; null is allowed.
     */
    public void setCallback(LivingSmallWindowManager.Callback callback) {
        this.callback = callback;
    }

    public SVGAImageView getIvSvga() {
        return ivSvga;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (runnable != null) {
            // Drops a queued frame so it does not run after the view leaves the window.
            removeCallbacks(runnable);
        }
    }
}
