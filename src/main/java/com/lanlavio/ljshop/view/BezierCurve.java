/*
 * Static helpers that evaluate quadratic and cubic Bezier curves at parameter t, each returning a
 * new PointF built from the Bernstein-weighted sum of the control points.
 */
package com.lanlavio.ljshop.view;

import android.graphics.PointF;

public class BezierCurve {


    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2) {

        float temp = 1.0f-t;
        PointF resultPointF  = new PointF();

        // At t 0 the result is p0, and at t 1 it is p2; values of t outside 0..1 extrapolate.
        resultPointF.x = temp*temp*p0.x + 2* t*temp*p1.x + t*t*p2.x;
        resultPointF.y = temp*temp*p0.y + 2* t*temp*p1.y + t*t*p2.y;

        return resultPointF;
    }


    public static PointF bezier(float t, PointF p0, PointF p1, PointF p2, PointF p3) {

        float temp = 1.0f-t;
        PointF resultPointF  = new PointF();

        resultPointF.x = temp*temp*temp*p0.x + 3* p1.x*t*temp*temp + 3*p2.x*t*t*temp + p3.x*t*t*t;
        resultPointF.y = temp*temp*temp*p0.y + 3* p1.y*t*temp*temp + 3*p2.y*t*t*temp + p3.y*t*t*t;

        return resultPointF;
    }
}
