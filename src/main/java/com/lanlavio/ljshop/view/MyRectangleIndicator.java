/*
 * A banner page indicator that lays out one rounded bar per page and marks the current page with a
 * border. onMeasure sizes the view from the banner config, and onDraw paints the bars left to
 * right. With one page or none, measuring keeps BaseIndicator's size and nothing is drawn.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class MyRectangleIndicator extends BaseIndicator {
    RectF rectF = new RectF();
    RectF rectF2 = new RectF();
    /**
     * Fills the selected bar, so mPaint can keep the normal color for the border around it.
     */
    protected Paint paint2;
    public MyRectangleIndicator(Context context) {
        this(context, null);
    }

    public MyRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint2 = new Paint();
        paint2.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        if (indicatorSize <= 1) {
            return;
        }
        int normalWidth = config.getNormalWidth();
        int selectedWidth = config.getSelectedWidth();
        int space = config.getIndicatorSpace();
        // Example: 4 pages, normal width 10, selected width 20 and space 5 give 3*10 + 20 + 3*5 =
        // 65.
        int totalWidth = (indicatorSize - 1) * normalWidth + selectedWidth + space * (
                indicatorSize - 1);
        int height = config.getHeight();
        setMeasuredDimension(totalWidth, height);
    }

    /**
     * draw indicator
     *
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemCount = config.getIndicatorSize();
        if (itemCount <= 1) {
            return;
        }
        float left = 0;
        // left advances by normalWidth plus the spacing after every bar, the selected one
        // included, so every bar is drawn normalWidth wide.
        for (int i = 0; i < itemCount; i++) {
            int top = -2;
            int bottom = config.getHeight();
            if (config.getCurrentPosition() == i) {
                int normalWidth = config.getNormalWidth();
                mPaint.setColor(config.getNormalColor());
                // The border is the bar grown by 2 px on each side in the normal color. The
                // selected color is then filled over the bar itself.
                rectF.set(left-2, top, left + normalWidth+2, bottom+2);
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
                paint2.setColor(config.getSelectedColor());
                rectF2.set(left, 0, left + normalWidth, bottom);
                left += normalWidth + config.getIndicatorSpace();
                // draw selected
                canvas.drawRoundRect(rectF2, config.getRadius(), config.getRadius(), paint2);
            } else {
                int normalWidth = config.getNormalWidth();
                mPaint.setColor(config.getNormalColor());
                // draw normal
                rectF.set(left, 0, left + normalWidth, bottom);
                left += normalWidth + config.getIndicatorSpace();
                canvas.drawRoundRect(rectF, config.getRadius(), config.getRadius(), mPaint);
            }
        }
    }

}
