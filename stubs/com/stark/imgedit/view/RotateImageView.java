// Stand-in for the image-edit library's rotate view: draws its bitmap in the given rect turned
// by rotateAngle about its centre; scale and the flips are shown through the view's own scale
// (so getScaleX()/getScaleY() carry them); getImageNewRect() is the bitmap's bounding box at the
// present angle and scale, in bitmap pixels.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public float rotateAngle;
    public boolean flipUpDown;
    public boolean flipLeftRight;
    public float scale = 1f;
    private Bitmap mBitmap;
    private final RectF mDstRect = new RectF();

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitmap(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        mDstRect.set(rect);
        invalidate();
    }

    public boolean hasRotateImage() {
        return mBitmap != null;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public RectF getImageNewRect() {
        RectF rect = new RectF(0, 0, mBitmap.getWidth() * scale, mBitmap.getHeight() * scale);
        Matrix matrix = new Matrix();
        matrix.setRotate(rotateAngle, rect.centerX(), rect.centerY());
        matrix.mapRect(rect);
        return new RectF(0, 0, Math.round(rect.width()), Math.round(rect.height()));
    }

    @Override
    public void invalidate() {
        float sx = flipLeftRight ? -scale : scale, sy = flipUpDown ? -scale : scale;
        if (getScaleX() != sx) setScaleX(sx);
        if (getScaleY() != sy) setScaleY(sy);
        super.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        canvas.save();
        canvas.rotate(rotateAngle, mDstRect.centerX(), mDstRect.centerY());
        canvas.drawBitmap(mBitmap, null, mDstRect, null);
        canvas.restore();
    }
}
