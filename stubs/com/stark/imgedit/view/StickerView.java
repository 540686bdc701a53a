// Stand-in for the image-edit library's sticker view: each added bitmap is placed centred at a
// third of the view's width (dragging moves the last one); the help frame around each shows
// until setShowHelpToolFlag(false).
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(2f);
    }

    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        float w = Math.max(1, getWidth() / 3f);
        float h = w * bitmap.getHeight() / bitmap.getWidth();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mBitmaps.add(bitmap);
        mRects.add(new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2));
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRects.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mRects.get(mRects.size() - 1).offset(event.getX() - mLastX, event.getY() - mLastY);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mRects.get(i), null);
            if (mShowHelpTool) canvas.drawRect(mRects.get(i), mHelpPaint);
        }
    }
}
