// Stand-in for the image-edit library's crop frame view: a rectangle over the image (in view
// coordinates) with the outside dimmed; b(bitmapRect, ratio) fits the largest centred frame of
// that ratio (width / height; -1 = the whole image) into the image; dragging moves the frame.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        mFrame.setStrokeWidth(3f);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        mBounds.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    /** Fits the frame to the ratio inside bitmapRect, centred; a ratio <= 0 takes all of it. */
    public void b(RectF bitmapRect, float ratio) {
        mBounds.set(bitmapRect);
        if (ratio <= 0) {
            mCropRect.set(bitmapRect);
        } else {
            float w = bitmapRect.width(), h = w / ratio;
            if (h > bitmapRect.height()) {
                h = bitmapRect.height();
                w = h * ratio;
            }
            float l = bitmapRect.centerX() - w / 2, t = bitmapRect.centerY() - h / 2;
            mCropRect.set(l, t, l + w, t + h);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLastX = event.getX();
            mLastY = event.getY();
            return mCropRect.contains(mLastX, mLastY);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - mLastX, dy = event.getY() - mLastY;
            dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, dx));
            dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, dy));
            mCropRect.offset(dx, dy);
            mLastX = event.getX();
            mLastY = event.getY();
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) return;
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mShade);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mShade);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mShade);
        canvas.drawRect(mCropRect, mFrame);
    }
}
