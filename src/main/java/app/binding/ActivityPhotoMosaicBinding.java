/*
 * Holds the typed views of the mosaic layout. A subclass passes them once to the constructor, and
 * because every field is final they never change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.MosaicPaintView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for the mosaic screen: the photo, the mosaic paint layer over it, the pen and eraser icons,
 * the pattern list, the size bar and the top bar.
 */
public abstract class ActivityPhotoMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView eraserView;
    @NonNull
    public final ImageView penView;
    @NonNull
    public final MosaicPaintView mosaicView;
    @NonNull
    public final StkRecycleView mosaicList;
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Parameters keep the view ids while the fields take other names: ivEraser becomes eraserView,
     * ivPen becomes penView, mosaicPaintView becomes mosaicView, rvList becomes mosaicList and
     * sbSize becomes sizeSeekBar. The eraser and pen are both ImageView, so the compiler does not
     * check their order.
     */
    public ActivityPhotoMosaicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBaseBinding2 topPart
        , ImageViewTouch imageViewTouch
        , ImageView ivEraser
        , ImageView ivPen
        , MosaicPaintView mosaicPaintView
        , StkRecycleView rvList
        , SeekBar sbSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.imageViewTouch = imageViewTouch;
        this.eraserView = ivEraser;
        this.penView = ivPen;
        this.mosaicView = mosaicPaintView;
        this.mosaicList = rvList;
        this.sizeSeekBar = sbSize;
    }
}
