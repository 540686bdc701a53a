/*
 * Abstract binding base for an image crop page. It holds a crop view, a zoomable image view, a
 * list and topPart, the ImageTextBaseBinding2 of an included layout. Each field is set once from
 * the constructor argument of the same role.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class CropBindingBase extends ViewDataBinding {
    @NonNull
    public final CropImageView cropImage;
    /**
     * A nested binding, not a view; CropPageBinding registers it with setContainedBinding.
     */
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageViewTouch imageZoom;
    @NonNull
    public final StkRecycleView recycler;

    public CropBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CropImageView cropImage
        , ImageTextBaseBinding2 topPart
        , ImageViewTouch imageZoom
        , StkRecycleView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cropImage = cropImage;
        this.topPart = topPart;
        this.imageZoom = imageZoom;
        this.recycler = recycler;
    }

}
