/*
 * Draws a two-layer parallelogram behind the text, plus a column of repeated bitmaps along the
 * right edge. Nothing extra is painted until setBgColor supplies the front fill color, a bitmap
 * resource and a repeat count, then sets the draw flag. From then on, draw paints the offset back
 * shape, the front shape and the bitmaps before the superclass paints the text on top. Both paints
 * are made once in init and reused on every draw, and one path is reset and reused for both
 * shapes.
 */
package com.evritec.component.commonres.widght;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yalantis.ucrop.util.ScreenUtils;

public class ParallelogramTextView extends AppCompatTextView {
    private Path path;
    public Paint mInnerPaint, mInnerPaint1;
    private Bitmap girlBitmap;
    private int mline = 0;
    /**
     * Goes through ScreenUtils.dip2px, so every dp offset used in draw scales with screen density.
     */
    private float dpToPx(float dp) {
        return ScreenUtils.dip2px(getContext(), dp);
    }

    /**
     * Each constructor calls this. The null checks keep any paint or path that already exists
     * instead of replacing it.
     */
    private void init() {
        if (mInnerPaint1 == null) {
            mInnerPaint1 = new Paint();
        }
        if(mInnerPaint==null){
            mInnerPaint=new Paint();
        }
        if (path == null) {
            path = new Path();
        }
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setStrokeWidth(30);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint.setColor(Color.parseColor("#7765FF"));
        mInnerPaint.setStyle(Paint.Style.FILL);
        mInnerPaint1.setAntiAlias(true);
        mInnerPaint.setStrokeWidth(30);
        mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
        mInnerPaint1.setColor(Color.parseColor("#FE4876"));
        mInnerPaint1.setStyle(Paint.Style.FILL);
    }

    public ParallelogramTextView(Context context) {
        super(context);
        init();
    }

    public ParallelogramTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParallelogramTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Stays false until setBgColor runs, so a newly built view draws only its text.
     */
    private boolean isDraw=false;
    @Override
    public void draw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        if(isDraw) {
            // Shadow parallelogram, offset down and right
            path.reset();
            // The back shape starts 3dp lower and its right corners reach the full width, so a
            // strip of it shows below and to the right of the front shape.
            path.moveTo(dpToPx(7), dpToPx(3));
            path.lineTo(dpToPx(3), height);
            path.lineTo(width - dpToPx(3), height);
            path.lineTo(width, dpToPx(3));
            canvas.drawPath(path, mInnerPaint1);
            // Foreground parallelogram
            path.reset();
            path.moveTo(dpToPx(5), 0);
            path.lineTo(0, height - dpToPx(3));
            path.lineTo(width - dpToPx(7), height - dpToPx(3));
            path.lineTo(width - dpToPx(3), 0);
            canvas.drawPath(path, mInnerPaint);
            // The bitmaps stack downward, with their right side 8dp in from the edge. Copy i
            // starts at 12dp plus i times (bitmap height + 4dp). With 20px bitmaps at density 1,
            // the tops fall at 12, 36 and 60.
            for (int i = 0; i < mline; i++) {
                canvas.drawBitmap(girlBitmap, width - girlBitmap.getWidth() - dpToPx(8), dpToPx(12) + dpToPx(4) * i + i * girlBitmap.getHeight(), null);
            }
        }
        // Called last so the text is painted over the shapes and bitmaps.
        super.draw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * captainRank is a drawable resource id, decoded again on each call. mline sets how many
     * copies of that bitmap draw stacks. str must be a color string that Color.parseColor accepts,
     * or that call throws.
     */
    public void setBgColor(String str,int captainRank,int mline) {
        if (mInnerPaint != null) {
            mInnerPaint.setColor(Color.parseColor(str));
        } else {
            mInnerPaint = new Paint();
            mInnerPaint.setAntiAlias(true);
            mInnerPaint.setStrokeWidth(30);
            mInnerPaint.setStrokeCap(Paint.Cap.ROUND);
            mInnerPaint.setColor(Color.parseColor(str));
            mInnerPaint.setStyle(Paint.Style.FILL);
        }
        this.mline=mline;
        girlBitmap= BitmapFactory.decodeResource(getResources(), captainRank);
        isDraw=true;
        invalidate();
    }
}
