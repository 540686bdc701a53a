// Stand-in for the ArcSeekBar view library (an AAR that no registry serves): an arc that fills
// in proportion to progress / max.
package com.king.view.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only: unlike the library's seek bar, touch does not change progress and its own XML
 * attributes, such as colours, are ignored.
 */
public class ArcSeekBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArc = new RectF();
    private int mMax = 100;
    private int mProgress;

    public ArcSeekBar(Context context) {
        super(context);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 16f;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mArc.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mArc, 135, 270, false, mPaint);
        mPaint.setColor(Color.rgb(0x3D, 0x7B, 0xFF));
        canvas.drawArc(mArc, 135, mMax > 0 ? 270f * mProgress / mMax : 0, false, mPaint);
    }
}
