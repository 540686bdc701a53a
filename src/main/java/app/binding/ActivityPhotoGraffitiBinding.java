/*
 * Holds the typed views of the graffiti layout, set once by a subclass through the constructor.
 * Several fields carry names other than their view ids: flPhoto is stored as graffitiContainer,
 * ivImage as imageView, rvPenColor as recycler and sbSize as seekBar.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for the graffiti screen: the drawing over the photo in its container, the pen and eraser
 * icons, the colour grid, the size bar and the top bar.
 */
public abstract class ActivityPhotoGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final FrameLayout graffitiContainer;
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageView ivEraser;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivPen;
    @NonNull
    public final StkRecycleView recycler;
    @NonNull
    public final SeekBar seekBar;

    /**
     * Three ImageView arguments come in a row. Swapping the eraser, image and pen views would
     * compile but store each icon in the wrong field, so the subclass call must keep this order.
     */
    public ActivityPhotoGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawingView drawingView
        , FrameLayout flPhoto
        , ImageTextBaseBinding2 topPart
        , ImageView ivEraser
        , ImageView ivImage
        , ImageView ivPen
        , StkRecycleView rvPenColor
        , SeekBar sbSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawingView = drawingView;
        this.graffitiContainer = flPhoto;
        this.topPart = topPart;
        this.ivEraser = ivEraser;
        this.imageView = ivImage;
        this.ivPen = ivPen;
        this.recycler = rvPenColor;
        this.seekBar = sbSize;
    }
}
