/*
 * A RelativeLayout that loads three drawables into a list during construction and prepares layout
 * params sized to the cycle drawable and anchored bottom-centre. onMeasure copies the measured
 * size into fields. The class is marked deprecated.
 */
package com.evritec.orangerabbitplanet.integration.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evritec.orangerabbitplanet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/*
* @deprecated 废弃
* */
@Deprecated
public class BezierTest extends RelativeLayout {
    public Drawable cycleDrawable;
    public Drawable arrowDrawable;
    public Drawable arrowRightDrawable;
    /**
     * Holds the drawables in load order: cycle, arrow, arrow-right.
     */
    public List<Drawable> drawables = new ArrayList<>();
    public int drawableWidth;
    public int drawableHeight;
    public int measuredWidth;
    public int measuredHeight;
    public RelativeLayout.LayoutParams centerParams;
    public Random random = new Random();


    public BezierTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
    }

    public final void initDrawables() {
        cycleDrawable = getResources().getDrawable(R.drawable.ic_all_float_cycle);
        drawables.add(cycleDrawable);

        arrowDrawable = getResources().getDrawable(R.drawable.ic_arrow_01);
        drawables.add(arrowDrawable);

        arrowRightDrawable = getResources().getDrawable(R.drawable.ic_arrow_right);
        drawables.add(arrowRightDrawable);

        // The params take only the cycle drawable's intrinsic size, and the two arrow drawables do
        // not affect it.
        drawableHeight = cycleDrawable.getIntrinsicHeight();
        drawableWidth = cycleDrawable.getIntrinsicWidth();
        centerParams = new LayoutParams(drawableWidth, drawableHeight);
        // Together with the next rule this centres the child horizontally and pins it to the
        // parent's bottom edge.
        centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL,
                RelativeLayout.TRUE);
        centerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,
                RelativeLayout.TRUE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure must run first, because getMeasuredWidth and getMeasuredHeight only hold
        // this pass's values after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = getMeasuredWidth();
        this.measuredHeight = getMeasuredHeight();
    }


}
