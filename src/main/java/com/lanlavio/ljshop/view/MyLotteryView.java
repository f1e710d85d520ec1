/*
 * Draws lottery prizes as a square grid on a SurfaceView. setPrizes stores the list, sets
 * mIsDrawing and paints one frame at once in fixed 171 by 147 pixel cells. surfaceChanged
 * stretches the R.mipmap.anniu bitmap over the whole view. run, when executed on a thread, redraws
 * the prizes each frame in cells one third of the measured width, inset by a sixth, until
 * detaching or surface destruction clears mIsDrawing. Only the first n*n prizes are drawn, where n
 * is the floor of the square root of the count.
 */
package com.lanlavio.ljshop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanlavio.ljshop.R;
import com.lanlavio.ljshop.conn.LotteryHomePost;

import java.util.ArrayList;
import java.util.List;

public class MyLotteryView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Minimum frame period in milliseconds for run. Its wait loop exits only once more than 30 ms
     * have passed, so each frame takes at least 31 ms.
     */
    public final static int TIME_IN_FRAME = 30;//刷新界面间隔
    public static String TAG = "MyLotteryView";
    /**
     * Starts empty. setPrizes replaces it with the caller's own list object, and every grid draw
     * reads only its first n*n entries.
     */
    private List<LotteryHomePost.Prize> prizes = new ArrayList<>();//存放转盘的所有各项内容
    private Canvas mCanvas;
    private SurfaceHolder mHolder;
    /**
     * Loop condition for run: set by setPrizes, cleared by onDetachedFromWindow and
     * surfaceDestroyed.
     */
    private boolean mIsDrawing;

    public MyLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyLotteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MyLotteryView(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Registers this view for surface callbacks, so surfaceChanged paints the background once
        // the surface has a size.
        mHolder = getHolder();
        mHolder.addCallback(this);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setKeepScreenOn(true);
    }

    public void setPrizes(List<LotteryHomePost.Prize> prizes) {
        this.prizes = prizes;
        // Arms the run loop before the first frame is painted.
        mIsDrawing = true;
        // run and surfaceDestroyed use the same monitor, so this frame never interleaves with a
        // frame drawn by run.
        synchronized (mHolder) {
            Canvas canvas = mHolder.lockCanvas();
            //1 清空历史画布
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            // Example: 10 prizes give n = 3, so nine are drawn in a 3 by 3 grid and the tenth is
            // skipped. One to three prizes give n = 1. An empty list gives n = 0, so the canvas is
            // only cleared and posted.
            int n = (int) Math.sqrt(prizes.size());
            //循环画奖项
            for (int i = 0; i < n * n; i++) {
                LotteryHomePost.Prize prize = prizes.get(i);
                // 每个条目的x1,y1,x2,y2
                int abs = Math.abs(i);
                // i is never negative, so abs equals i; the column is i % n and the row is i / n.
                // Example with n = 3 and i = 5: column 2, row 1, so x1 = left padding + 342 and y1
                // = top padding + 147.
                int x1 = getPaddingLeft() + abs % n * 171;
                int y1 = getPaddingTop() + i / n * 147;
                int x2 = x1 + 171;
                int y2 = y1 + 147;
                Log.e(TAG, "width:" + 171);
                Log.e(TAG, "x: " + i +"x1:"+x1 +"y1"+"x: " + y1+"x2:"+x2+"y2:"+y2 );
                // 设置一个区域（每个奖项的区域）
                Rect rect = new Rect(x1, y1, x2, y2);
                prize.setRect(rect);
                Log.e(TAG, "prize.getIcon(): " + prize.getIcon());
                // A null source rectangle scales the whole bitmap into the cell.
                canvas.drawBitmap(prize.getIcon(), null, rect, null);
                Log.e(TAG, "drawPrize: x" + i);
            }
            // Posting releases the canvas so that run or surfaceChanged can lock it again.
            mHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (this) {
            // Stops the run loop after its current frame.
            mIsDrawing = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e(TAG, "surfaceCreated: ");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e(TAG, "surfaceChanged: " );
        // 加载资源图片铺满整个视图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.anniu);
        Canvas canvas = holder.lockCanvas();
        // lockCanvas returns null when the surface is not ready; then nothing is drawn.
        if (canvas != null) {
            canvas.drawBitmap(bitmap, null, new RectF(0f, 0f, getWidth(), getHeight()), null);
            holder.unlockCanvasAndPost(canvas);// 释放锁和刷新屏幕
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e(TAG, "surfaceDestroyed: ");
        // Holding the holder lock means a frame already in progress in run finishes before the
        // flag drops. The loop then exits at its next check.
        synchronized (mHolder) {
            // 修改标记，让线程结束
            mIsDrawing = false;
        }
    }

    //设置背景
    private void drawBg(Canvas canvas) {
        /**
         * 清空屏幕
         */
        canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
        //一个方块的宽度
        int rectLen = getMeasuredWidth() / 3;
        //没有设置奖项，不进行初始化面板
        if (prizes == null || prizes.size() <= 0) {
            return;
        }
        //循环画方块
        int n = (int) Math.sqrt(prizes.size());
        for (int i = 0; i < n * n; i++) {
            LotteryHomePost.Prize prize = prizes.get(i);
            // 每个条目的x1,y1,x2,y2
            int abs = Math.abs(i);
            int x1 = getPaddingLeft() + abs % n * rectLen;
            int y1 = getPaddingTop() + i / n * rectLen;
            int x2 = x1 + rectLen;
            int y2 = y1 + rectLen;
            Rect rect = new Rect(x1, y1, x2, y2);
            Paint mPaint = new Paint();
            mPaint.setColor(getContext().getResources().getColor(R.color.blue23));
            canvas.drawRect(rect, mPaint);
        }

    }

    //绘制奖项
    private void drawPrize(Canvas canvas) {
        //一个方块的宽度
        int rectLen = getMeasuredWidth() / 3;
        //没有设置奖项，不进行初始化面板
        if (prizes == null || prizes.size() <= 0) {
            return;
        }
        //循环画奖项
        int n = (int) Math.sqrt(prizes.size());
        for (int i = 0; i < n * n; i++) {
            LotteryHomePost.Prize prize = prizes.get(i);
            // 每个条目的x1,y1,x2,y2
            int abs = Math.abs(i);
            int x1 = getPaddingLeft() + abs % n * rectLen;
            int y1 = getPaddingTop() + i / n * rectLen;
            //方块之间的空隙就作为他们的外间距好了
            Rect rect = new Rect(x1 + rectLen / 6, y1 + rectLen / 6, x1 + rectLen - rectLen / 6, y1 + rectLen - rectLen / 6);
            prize.setRect(rect);
            Log.e(TAG, "prize.getIcon(): " + prize.getIcon());
            canvas.drawBitmap(prize.getIcon(), null, rect, null);
            Log.e(TAG, "drawPrize: x" + i);
        }
    }

    /**
     * 循环刷新界面
     */

    @Override
    public void run() {
        // Each pass locks the holder, draws every prize, posts the frame, then spins until the
        // frame period is over.
        while (mIsDrawing) {
            long start = System.currentTimeMillis();
            synchronized (mHolder) {
                Canvas canvas = mHolder.lockCanvas();
                //一个方块的宽度
                int rectLen = getMeasuredWidth() / 3;
                //没有设置奖项，不进行初始化面板
                if (prizes != null && prizes.size() > 0) {
                    //循环画奖项
                    int n = (int) Math.sqrt(prizes.size());
                    for (int i = 0; i < n * n; i++) {
                        LotteryHomePost.Prize prize = prizes.get(i);
                        // 每个条目的x1,y1,x2,y2
                        int abs = Math.abs(i);
                        int x1 = getPaddingLeft() + abs % n * rectLen;
                        int y1 = getPaddingTop() + i / n * rectLen;
                        // x2, y2 and x3, y3 are the corners of the cell, inset by rectLen / 6 on
                        // every side. Example: a measured width of 600 gives rectLen 200 and an
                        // inset of 33, so the icon spans x1 + 33 to x1 + 167.
                        int x2 = x1 + rectLen / 6;
                        int y2 = y1 + rectLen / 6;
                        //方块之间的空隙就作为他们的外间距好了
                        int x3 = x1 + rectLen - rectLen / 6;
                        int y3 = y1 + rectLen - rectLen / 6;
                        Rect rect = new Rect(x2, y2, x3, y3);
                        prize.setRect(rect);
                        Log.e(TAG, "prize.getIcon(): " + prize.getIcon());
                        canvas.drawBitmap(prize.getIcon(), null, rect, null);
                        Log.e(TAG, "drawPrize: x" + i);
                    }
                }
                mHolder.unlockCanvasAndPost(canvas);
            }
            // 每30毫秒刷新界面
            int during = (int) (System.currentTimeMillis() - start);
            // Busy-waits with Thread.yield instead of sleeping, polling the clock until more than
            // TIME_IN_FRAME ms have passed since the frame began.
            while (during <= TIME_IN_FRAME) {
                during = (int) (System.currentTimeMillis() - start);
                Thread.yield();
            }
        }
    }

    private void draw() {
        try {
            /**
             * 清空屏幕
             */
            mCanvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
            //一个方块的宽度
            int rectLen = getMeasuredWidth() / 3;
            //没有设置奖项，不进行初始化面板
            if (prizes == null || prizes.size() <= 0) {
                return;
            }
            //循环画方块
            int n = (int) Math.sqrt(prizes.size());
            for (int i = 0; i < n * n; i++) {
                LotteryHomePost.Prize prize = prizes.get(i);
                // 每个条目的x1,y1,x2,y2
                int abs = Math.abs(i);
                int x1 = getPaddingLeft() + abs % n * rectLen;
                int y1 = getPaddingTop() + i / n * rectLen;
                int x2 = x1 + rectLen;
                int y2= y1 + rectLen;
                Rect rect = new Rect(x1, y1, x2, y2);
                Paint mPaint = new Paint();
                mPaint.setColor(getContext().getResources().getColor(R.color.blue23));
                mCanvas.drawRect(rect, mPaint);
            }
        } catch (Exception e) {
        } finally {
            if (mCanvas != null)
                mHolder.unlockCanvasAndPost(mCanvas);
        }
    }
}
