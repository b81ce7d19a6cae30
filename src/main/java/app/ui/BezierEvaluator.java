/*
 * Interpolates a PointF along a quadratic Bezier curve through a fixed control point, so it can
 * serve as an animator's TypeEvaluator.
 */
package app.ui;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF> {
    public PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // With t 0.5, start (0,0), control (100,0) and end (100,100), the weights 0.25, 0.5 and
        // 0.25 give (75, 25).
        float f2 = 1.0f - t;
        float f3 = f2 * f2;
        PointF pointF = this.controlPoint;
        // 二阶贝塞尔曲线，坐标取整
        return new PointF((int) ((f3 * startValue.x) + ((2.0f * t) * f2 * pointF.x) + (t * t * endValue.x)), (int) ((f3 * startValue.y) + ((2.0f * t) * f2 * pointF.y) + (t * t * endValue.y)));
    }
}
