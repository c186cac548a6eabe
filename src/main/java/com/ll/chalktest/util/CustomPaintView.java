/*
 * Collects finger strokes in an off-screen bitmap the size of the view. Touch events build a
 * smoothed Path, and on lift the path is drawn into the bitmap through mCanvas and then reset.
 * onDraw paints the bitmap and, outside eraser mode, the live path on top of it. Eraser mode
 * writes each move straight into the bitmap with a CLEAR transfer mode.
 */
package com.ll.chalktest.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Doodle layer: finger strokes are drawn into a bitmap the size of the view. In eraser mode the
 * strokes clear the bitmap instead.
 */
public class CustomPaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Null until onSizeChanged first runs with positive sizes; until then strokes are tracked but
     * none is stored.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private boolean mEraser;
    private float mLastX, mLastY;

    public CustomPaintView(Context context) {
        this(context, null);
    }

    public CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(5);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setWidth(float width) {
        mPaint.setStrokeWidth(width);
    }

    public void setEraser(boolean eraser) {
        mEraser = eraser;
        // The two fields change together: CLEAR makes any path drawn into the bitmap turn its
        // pixels transparent, and mEraser routes strokes there directly.
        mPaint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * Clears every stroke.
     */
    public void reset() {
        mPath.reset();
        if (mBitmap != null) {
            mBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws on a zero width or height, so such sizes are skipped and the
        // old bitmap stays.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(bitmap);
        // Keeps what was drawn before the size changed.
        if (mBitmap != null) {
            mCanvas.drawBitmap(mBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        // The stroke in progress; an erasing stroke is applied to the bitmap as it goes instead.
        if (!mEraser) {
            canvas.drawPath(mPath, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the last point and the current one, with the last
                // point as control. For example, last (10,10) and now (20,30) end the segment at
                // (15,20), which rounds the corners between samples.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                if (mEraser && mCanvas != null) {
                    // Redraws the whole path on each move; clearing the same pixels twice leaves
                    // them the same.
                    mCanvas.drawPath(mPath, mPaint);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                // Other actions are not consumed and leave the last point unchanged.
                return false;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
