/*
 * Animator evaluator that moves a PointF along a quadratic Bezier from the start value to the end
 * value, bending toward the control point fixed in the constructor.
 */
package com.lanlavio.ljshop.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF mControllPoint;//记录贝塞尔曲线的控制点

     public BezierTypeEvaluator(PointF demarcationPoint) {
        this.mControllPoint = demarcationPoint;
    }


    @Override
    public PointF evaluate(float t, PointF startValue,
                           PointF endValue) {
        PointF point=new PointF();
        // The control point's weight 2t(1-t) peaks at t 0.5, where it contributes half of the
        // result.
        point.x = (1-t)*(1-t)*startValue.x+ 2*t*(1-t)*mControllPoint.x + t*t*endValue.x;
        point.y = (1-t)*(1-t)*startValue.y + 2*t*(1-t)*mControllPoint.y + t*t*endValue.y;
        return point;
    }
}
