/*
 * A play/pause button for the video player that shows a static icon instead of drawing one. It
 * builds on the library's animated play view. play() and pause() switch the state, and each call
 * swaps the background drawable to match. The two-argument constructor reads line colours and
 * widths from XML, builds the paints and paths, and sets the play icon to match the initial paused
 * state.
 */
package com.evritec.orangerabbitplanet.mvp.widget.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.evritec.orangerabbitplanet.R;

import moe.codeest.enviews.ENPlayView;

public class CustomPlayView extends ENPlayView {

    // 未播放状态
    public static int STATE_PAUSE = 1;
    // 播放状态
    public static int STATE_PLAY = 0;

    // 线条颜色
    public static int DEFAULT_LINE_COLOR = 0xFFFFFFFF;
    // 背景圆线条颜色
    public static int DEFAULT_BG_LINE_COLOR = 0xFFFAFAFA;
    // 线条宽度
    public static  int DEFAULT_LINE_WIDTH = 4;
    // 背景圆线条宽度
    public static  int DEFAULT_BG_LINE_WIDTH = 4;
    // 时长
    public static  int DEFAULT_DURATION = 800;

    private Paint mPaint;
    private Paint mBgPaint;
    private Path mPath;
    private Path mDstPath;
    private PathMeasure mPathMeasure;

    private int mWidth;
    private int mHeight;
    private int mCircleRadius;
    private int mCenterX;
    private int mCenterY;

    private RectF mRectF;
    private RectF mBgRectF;

    /**
     * Starts paused, which agrees with the play icon the attribute constructor sets.
     */
    private int mCurrentState = STATE_PAUSE;

    private float mPathLength;
    private float mFraction = 1;
    private int mDuration;

    /**
     * Only calls super: paints, paths and background are not set up here, and mDuration stays 0.
     */
    public CustomPlayView(Context context) {
        super(context);
    }

    /**
     * Converts dp to pixels and truncates, e.g. 4 dp at density 2.0 gives 8 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public void pause() {
        // Returning when the state is unchanged skips a redundant background reset, so repeated
        // calls do nothing.
        if (this.mCurrentState == STATE_PAUSE) { return; }
        this.mCurrentState = STATE_PAUSE;
        setBackgroundResource(R.drawable.icon_card_video_play_big);
    }

    @Override
    public void play() {
        if (this.mCurrentState == STATE_PLAY) { return; }
        this.mCurrentState = STATE_PLAY;
        setBackgroundResource(R.drawable.icon_card_video_suspend_big);
    }

    @Override
    public void setDuration(int duration) {
        // Only stores the value, replacing the DEFAULT_DURATION set in the attribute constructor.
        this.mDuration = duration;
    }

    public CustomPlayView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // Indices into the player library's "play" styleable
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.shuyu.gsyvideoplayer.R.styleable.play);
        // Index 2 is the line colour, 0 the background colour, 3 the line width and 1 the
        // background line width; an explicit width is used as-is, while the default is converted
        // from dp.
        int color = typedArray.getColor(2, DEFAULT_LINE_COLOR);
        int bgColor = typedArray.getColor(0, DEFAULT_BG_LINE_COLOR);
        int lineWidth = typedArray.getInteger(3, dp2px(DEFAULT_LINE_WIDTH));
        int bgLineWidth = typedArray.getInteger(1, dp2px(DEFAULT_BG_LINE_WIDTH));

        // Recycled only after all four values have been read.
        typedArray.recycle();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(lineWidth);
        mPaint.setPathEffect(new CornerPathEffect(1));

        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setColor(bgColor);
        mBgPaint.setStrokeWidth(bgLineWidth);

        mPath = new Path();
        mDstPath = new Path();
        mPathMeasure = new PathMeasure();
        mDuration = DEFAULT_DURATION;
        // The play icon matches mCurrentState starting as STATE_PAUSE.
        setBackgroundResource(R.drawable.icon_card_video_play_big);
    }


}
