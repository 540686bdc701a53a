/*
 * Holds typed references to a rounded image and three text views of a data-bound item layout,
 * stored once by the constructor after ViewDataBinding is initialised with the binding component,
 * root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemTextBinding extends ViewDataBinding {
    
    public final RoundImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ItemTextBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView imageView,TextView firstText,TextView secondText,TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
