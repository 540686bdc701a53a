// Stand-in for the scanner library's ViewfinderView: the frame drawn over the camera preview, with
// a label under it.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mLabelText = "";

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelText(String labelText) {
        mLabelText = labelText;
        invalidate();
    }

    /**
     * Only a white square and label; the library's view also shades outside the frame and animates
     * a scan line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        int left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + size, top + size, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(36);
        canvas.drawText(mLabelText, left, top + size + 48, mPaint);
    }
}
