/*
 * Holds typed references to a rounded image and a selector image of a data-bound layout, assigned
 * once by the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageSelectorBinding extends ViewDataBinding {
    
    public final RoundImageView imageView;
    public final ImageView selectorView;

    public ImageSelectorBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView imageView,ImageView selectorView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.selectorView = selectorView;
    }
}
