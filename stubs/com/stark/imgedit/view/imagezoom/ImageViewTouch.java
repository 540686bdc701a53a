// Stand-in for the image-edit library's zoomable image view; setScaleEnabled(false) keeps the
// fitted matrix fixed (this stand-in has no pinch zoom, so the matrix never changes by touch).
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends ImageViewTouchBase {
    public ImageViewTouch(Context context) {
        super(context);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScaleEnabled(boolean enabled) {
    }
}
