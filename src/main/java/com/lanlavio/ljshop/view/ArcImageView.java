/*
 * Image view that paints a white filled shape over the bottom of its image: a downward quadratic
 * curve from the left edge to the right edge, starting at seven eighths of the height and closed
 * along a line below the view. The path and paint are built in onSizeChanged, so onDraw relies on
 * a size having been set first.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ArcImageView extends AppCompatImageView {


    private float mWidth =0;

    private float mHeight =0;

    private Path mPath;

    private Paint mPaint;

    /**
     * Distance below the bottom edge, in pixels. With a height of 800, the curve runs from y 700
     * at both sides toward a control point at y 880.
     */
    private float offset = 80;
    private Context mContext;
    public  ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public ArcImageView(Context context) {
        super(context);
        this.mContext = context;
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth=w;
        mHeight=h;

        mPath = new Path();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        mPaint.setColor(Color.WHITE);

        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fill the area below a curve that starts at 7/8 of the height and dips past the bottom
        float baseline = mHeight/8;
        mPath.moveTo(0,baseline*7);
        mPath.quadTo(mWidth/2,baseline*8+offset,mWidth,baseline*7);
        mPath.lineTo(mWidth,baseline*8+offset);
        mPath.lineTo(0,baseline*8+offset);
        canvas.drawPath(mPath,mPaint);

    }
}
