package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base with an icon and two text lines; the fields are final and set only by the constructor.
 */
public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
    
    public final ImageView iconView;
    
    public final TextView titleText;
    
    public final TextView subtitleText;
    

    public ImageTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
