// Stand-in for the image-edit library's zoomable image view base: shows its bitmap through a
// matrix that fits it to the view (FIT_TO_SCREEN: scaled to fit and centred), and tells where
// the bitmap lies on screen.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        NONE, FIT_TO_SCREEN, FIT_IF_BIGGER
    }

    private Bitmap mBitmap;
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        setImageMatrix(getImageViewMatrix());
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        setImageMatrix(getImageViewMatrix());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setImageMatrix(getImageViewMatrix());
    }

    /** The matrix from bitmap pixels to view coordinates for the view's present size. */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix();
        int vw = getWidth(), vh = getHeight();
        if (mBitmap == null || vw <= 0 || vh <= 0) return matrix;
        float scale = Math.min((float) vw / mBitmap.getWidth(), (float) vh / mBitmap.getHeight());
        if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
            scale = 1f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate((vw - mBitmap.getWidth() * scale) / 2f, (vh - mBitmap.getHeight() * scale) / 2f);
        return matrix;
    }

    /** Where the bitmap lies in view coordinates (empty without a bitmap). */
    public RectF getBitmapRect() {
        if (mBitmap == null) return new RectF();
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
