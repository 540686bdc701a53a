/*
 * Base binding type whose constructor forwards the binding component, root and field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageItemBinding2 extends ViewDataBinding {
    

    public ImageItemBinding2(Object bindingComponent, View root, int localFieldCount, RoundImageView imageView,ImageView selectorView) {
        super(bindingComponent, root, localFieldCount);
    }
}
