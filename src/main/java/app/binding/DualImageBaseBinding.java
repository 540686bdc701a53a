package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds two image views, both final and set only here, in parameter order ivImage then ivImage2.
 */
public abstract class DualImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivImage2;
    public DualImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ImageView ivImage2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivImage2 = ivImage2;
    }
}
