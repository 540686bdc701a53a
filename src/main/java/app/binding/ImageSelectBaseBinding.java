/*
 * Base binding for a selectable image cell. It keeps a RoundImageView for the picture and an
 * ivSelector ImageView as public final fields, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ImageSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivImage;
    @NonNull
    public final ImageView ivSelector;
    public ImageSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivImage, ImageView ivSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
    }
}
