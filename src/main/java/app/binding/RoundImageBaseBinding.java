/*
 * Keeps one RoundImageView as a public final field, set once by the constructor; the image item
 * binding fills it from the ivImage view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class RoundImageBaseBinding extends ViewDataBinding {
    
    public final RoundImageView roundImage;
    

    public RoundImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView roundImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundImage = roundImage;
    }
}
